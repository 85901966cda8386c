/*
 * Exercises the driver map screen under Robolectric against the backend. Each test signs a driver
 * in, feeds simulated GPS fixes and swipes the panel to go online. It then taps markers,
 * long-presses the map or answers dialogs. Results are checked in the activity's own fields and in
 * what other drivers see through their own REST clients. Markers are placed relative to this
 * test's own latitude, so markers left by earlier tests stay out of range. Main-looper time is
 * advanced explicitly with idleFor, which fires the 15 second refresh and report timers and the
 * marker expiry timers.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.SosRestMarker;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.fragments.course.BaliseTutorialDialogFragment;
import com.obrodor.obrodor.ui.fragments.course.ClientTutorialDialogFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import retrofit.client.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On a common phone screen, where the info panel leaves room for the map's camera fits. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CourseActivityTest extends AppTest {

    /**
     * Static, so the count carries from one test method to the next even though each test runs on
     * a fresh instance.
     */
    private static int places;
    /** This test's own spot, far from the markers the other tests left on the backend. */
    private double lat, lon = 2.35;
    private User me;
    private CourseActivity course;

    @Before
    public void place() {
        // Successive tests get latitudes 40, 41, 42 and so on, one degree or about 111 km apart,
        // far beyond the 0.1 degree offsets the tests use.
        lat = 40 + places++;
    }

    /** A driver left online by an earlier session opens the app: the map screen puts them offline. */
    private CourseActivity open(boolean tutorialSeen) throws Exception {
        // Location permission is granted before launch so the screen never stops on a permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        me = driver();
        // A separate REST client puts the driver online on the backend. The wait at the end can
        // then only succeed if the map screen itself turns the driver offline.
        RestRepository rest = new RestRepository();
        rest.setAuthorizationHeader(me.getEmail() + ":secret1");
        rest.userOnline().toBlocking().single();
        // Saving the user locally is what makes the launched app start signed in; the tutorial
        // flag decides whether the tutorial dialogs appear.
        app().getComponent().localRepository().saveUser(me);
        if (tutorialSeen) app().getComponent().localRepository().courseTutorialHasBeenDisplayed();
        launch();
        course = next(CourseActivity.class);
        // presence returns an array whose first slot is the online flag and whose second is the
        // last reported position as a double array.
        waitFor(() -> !(Boolean) backend.presence(me.getEmail())[0]);
        return course;
    }

    private void locate(double latitude, double longitude) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Both the wall-clock time and the elapsed-realtime stamp are set to now, so the fix
        // carries current timestamps.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        waitFor(() -> true);
    }

    private static void touch(View view, int action, float x, float y, long down) {
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. Passing the
        // same down time to every event makes them one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** The finger swipes right across the swipe panel. */
    private void swipe() throws Exception {
        View panel = course.courseSwipingLayout;
        long down = SystemClock.uptimeMillis();
        // Down near the left edge, a move through the middle and up near the right edge, all 10 px
        // from the top, make a left-to-right swipe.
        touch(panel, MotionEvent.ACTION_DOWN, 2, 10, down);
        touch(panel, MotionEvent.ACTION_MOVE, panel.getWidth() / 2f, 10, down);
        touch(panel, MotionEvent.ACTION_UP, panel.getWidth() - 2, 10, down);
        waitFor(() -> true);
    }

    /** Opens the map, gives my position and goes online. */
    private void online() throws Exception {
        open(true);
        locate(lat, lon);
        swipe();
        // Online means both the activity's mapActive flag and the backend presence flag are true.
        waitFor(() -> course.mapActive && (Boolean) backend.presence(me.getEmail())[0]);
    }

    /** Lets this much time pass on the main looper (timers, delayed posts, animations). */
    private void pass(int seconds) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        waitFor(() -> true);
    }

    private View mapView() {
        // Touches go to the map fragment's view, which is where the map receives them.
        return course.getSupportFragmentManager().findFragmentById(R.id.mapFragment).getView();
    }

    private void tap(Marker marker) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The projection turns the marker's latitude and longitude into the screen pixel where the
        // tap must land.
        Point at = course.googleMap.getProjection().toScreenLocation(marker.getPosition());
        long down = SystemClock.uptimeMillis();
        touch(mapView(), MotionEvent.ACTION_DOWN, at.x, at.y, down);
        touch(mapView(), MotionEvent.ACTION_UP, at.x, at.y, down);
        waitFor(() -> true);
    }

    private void longPress() throws Exception {
        View map = mapView();
        long down = SystemClock.uptimeMillis();
        touch(map, MotionEvent.ACTION_DOWN, map.getWidth() / 2f, map.getHeight() / 2f, down);
        // Holding the finger down for one second of looper time is longer than the platform's
        // default long-press timeout of 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(map, MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f, down);
        waitFor(() -> true);
    }

    private Marker onMap(Object id) {
        for (Marker marker : course.markersOnMap) {
            // Markers are matched by a title equal to the id as text. Taking Object lets the same
            // lookup accept int server ids and temporaryIds entries. The result is null when
            // nothing matches.
            if (marker.getTitle().equals(String.valueOf(id))) return marker;
        }
        return null;
    }

    private void reply(int which) throws Exception {
        // The latest dialog must be showing. `which` is one of the DialogInterface.BUTTON_
        // constants.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(which).performClick();
        waitFor(() -> true);
    }

    /** The activity the app started last with this action. */
    private Intent started(String action) {
        Intent intent, found = null;
        // Drains the whole started-activity queue and keeps the last intent with the matching
        // action. Every other intent in the queue is consumed with it.
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction())) found = intent;
        }
        assertNotNull(found);
        return found;
    }

    /** Another driver, through the REST client. */
    private static RestRepository other() {
        // Registers a new driver on every call, so two calls never share an account.
        User other = driver();
        RestRepository rest = new RestRepository();
        rest.setAuthorizationHeader(other.getEmail() + ":secret1");
        return rest;
    }

    private static JSONObject json(Response response) throws Exception {
        // A Scanner delimited by \A, the start of input, returns the whole body as one token. An
        // empty body would throw instead.
        return new JSONObject(new Scanner(response.getBody().in(), "UTF-8").useDelimiter("\\A").next());
    }

    /** Another driver drops a marker this far north of my spot; its id. */
    private int markerNorth(double dLat) throws Exception {
        // The float cast limits precision. Near latitude 40 a float step is 2^-18, about 3.8e-6
        // degrees, which is why the position checks allow 1e-5.
        return json(other().createMarker((float) (lat + dLat), (float) lon).toBlocking().single()).getInt("id");
    }

    /** The ids of the live markers the backend shows another driver around my spot. */
    private List<Integer> aroundMe(RestRepository rest) throws Exception {
        JSONArray results = json(rest.getMarkersAround(null, null, (float) lat, (float) lon).toBlocking().single()).getJSONArray("results");
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < results.length(); i++) ids.add(results.getJSONObject(i).getInt("id"));
        return ids;
    }

    /** My live SOS as another driver sees them. */
    private List<SosRestMarker> mySos(RestRepository rest) {
        List<SosRestMarker> mine = new ArrayList<>();
        for (SosRestMarker sos : rest.getSosMarkersAround().toBlocking().single().getSosMarkers()) {
            // Only SOS markers created by my driver are kept, so other drivers' SOS around the
            // spot do not count.
            if (sos.getCreatedBy().equals(me.getId())) mine.add(sos);
        }
        return mine;
    }

    /** The point of a "waze://?q=lat,lon" link the app opened. */
    private double[] wazePoint() {
        String[] q = started(Intent.ACTION_VIEW).getDataString().replace("waze://?q=", "").split(",");
        return new double[]{Double.parseDouble(q[0]), Double.parseDouble(q[1])};
    }

    @Test
    public void swipingThePanelPutsTheDriverOnlineThenOffline() throws Exception {
        online();
        // A second swipe toggles the driver back offline.
        swipe();
        assertFalse(course.mapActive);
        waitFor(() -> !(Boolean) backend.presence(me.getEmail())[0]);
    }

    @Test
    public void whileOnlineTheLocationIsReportedEvery15Seconds() throws Exception {
        online();
        waitFor(() -> backend.presence(me.getEmail())[1] != null);
        // The first fix, at this test's latitude, is what the backend receives first.
        assertEquals(lat, ((double[]) backend.presence(me.getEmail())[1])[0], 1e-4);
        locate(lat + 0.01, lon);
        // A new fix 0.01 degrees north is not sent at once; the backend still holds the old
        // latitude until the next 15 second report.
        assertEquals(lat, ((double[]) backend.presence(me.getEmail())[1])[0], 1e-4);
        pass(15);
        waitFor(() -> Math.abs(((double[]) backend.presence(me.getEmail())[1])[0] - (lat + 0.01)) < 1e-4);
        // The local repository keeps the latest fix independently of the report timer.
        assertEquals(lat + 0.01, app().getComponent().localRepository().getLastLocation().getLatitude(), 1e-9);
    }

    @Test
    public void markersAroundMeComeOnGoingOnlineOnTheRefreshTimerAndOnCameraMoves() throws Exception {
        // 0.002 degrees north is about 222 m away, close enough to load as soon as the driver goes
        // online.
        int near = markerNorth(0.002);
        online();
        waitFor(() -> onMap(near) != null);
        // The icon is chosen from the marker data held first in the markerTimers pair; a marker
        // that was just created maps to balise_100.
        assertEquals(R.drawable.balise_100, course.getMarkerIcon(course.markerTimers.get(String.valueOf(near)).first));
        // `later` appears only after the 15 second refresh. `far`, 0.1 degrees or about 11 km
        // north, stays out until the camera moves there.
        int later = markerNorth(-0.002);
        int far = markerNorth(0.1);
        pass(15);
        waitFor(() -> onMap(later) != null);
        assertNull(onMap(far));
        // Recentres the camera on the far marker at the current zoom, which triggers a fetch
        // around the new centre.
        course.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(lat + 0.1, lon), course.googleMap.getCameraPosition().zoom)));
        waitFor(() -> onMap(far) != null);
    }

    /** The host's geocoder, a network lookup: it finds one address and notes whether the main thread waited for it. */
    @Implements(Geocoder.class)
    public static class Geocoding {
        /**
         * Volatile because the geocoder may be called on a background thread while the test thread
         * reads the flag.
         */
        static volatile boolean onMainThread;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // With |=, one call on the main thread leaves the flag true for the rest of the test.
            onMainThread |= Looper.myLooper() == Looper.getMainLooper();
            Address address = new Address(Locale.FRANCE);
            address.setAddressLine(0, "1 rue de Rivoli");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = Geocoding.class)
    public void tappingAMarkerShowsItsDistanceAddressAndCountdownAndNavigatesWithWaze() throws Exception {
        int id = markerNorth(0.002);
        online();
        waitFor(() -> onMap(id) != null);
        // The flag is static and outlives earlier calls, so it is reset before the tap being
        // checked.
        Geocoding.onMainThread = false;
        tap(onMap(id));
        assertTrue(course.infoPanelShown);
        assertEquals(View.VISIBLE, course.courseInfo.getVisibility());
        int distance = Integer.parseInt(course.courseInfoDistance.getText().toString());
        // 0.002 degrees of latitude is about 222 m, so the window 210 to 235 allows for float
        // rounding of the marker position.
        assertTrue(distance > 210 && distance < 235);
        waitFor(() -> "1 rue de Rivoli".equals(course.courseInfoAddress.getText().toString()));
        // The address arrived, yet the geocoder never ran on the main thread.
        assertFalse(Geocoding.onMainThread);
        pass(1);
        // One second into a fresh marker the countdown must read between 29m00s and 29m59s. The
        // actual text is used as the failure message.
        assertTrue(course.courseInfoTimer.getText().toString(), course.courseInfoTimer.getText().toString().matches("29m[0-5]\\ds"));
        course.linearLayoutCourseInfoAddress.performClick();
        // The positive button confirms opening Waze; wazePoint then reads the link it started.
        reply(DialogInterface.BUTTON_POSITIVE);
        assertEquals(lat + 0.002, wazePoint()[0], 1e-5);
        // With neither Waze nor a store to open, nothing opens and the map stays
        shadowOf(app()).checkActivities(true);
        course.linearLayoutCourseInfoAddress.performClick();
        reply(DialogInterface.BUTTON_POSITIVE);
        // With checkActivities on, a startActivity that no installed activity resolves throws
        // ActivityNotFoundException instead of being queued. The queue therefore stays empty.
        assertNull(shadowOf(app()).getNextStartedActivity());
        course.courseInfoClose.performClick();
        assertFalse(course.infoPanelShown);
    }

    @Test
    public void aClientMarkerIsDroppedFromTheAddButtonOrALongPress() throws Exception {
        RestRepository other = other();
        online();
        course.imageViewAddMarker.performClick();
        course.linearLayoutAddMarkerClient.performClick();
        reply(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> aroundMe(other).size() == 1);
        int first = aroundMe(other).get(0);
        waitFor(() -> course.markerTimers.containsKey(String.valueOf(first)) && onMap(first) != null);
        // Once the server id is known, no temporary id is left waiting.
        assertTrue(course.temporaryIds.isEmpty());
        longPress();
        reply(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> aroundMe(other).size() == 2);
        // The backend's result order is not relied on; the new id is whichever one is not `first`.
        int second = aroundMe(other).get(0) == first ? aroundMe(other).get(1) : aroundMe(other).get(0);
        waitFor(() -> course.markerTimers.containsKey(String.valueOf(second)) && onMap(second) != null);
        assertEquals(2, course.markersOnMap.size());
    }

    @Test
    public void aMarkerOrSosTheServerRefusesIsTakenOffTheMapWithAMessage() throws Exception {
        online();
        // A wrong password saved locally makes the app's next create requests fail, so the server
        // refuses both the marker and the SOS.
        me.setPassword("wrong");
        app().getComponent().localRepository().saveUser(me);
        course.imageViewAddMarker.performClick();
        course.linearLayoutAddMarkerClient.performClick();
        reply(DialogInterface.BUTTON_POSITIVE);
        // A refused marker is dropped from markerTimers as well as from the map.
        waitFor(() -> course.markerTimers.isEmpty());
        assertEquals(course.getString(R.string.course_balise_not_created), ShadowToast.getTextOfLatestToast());
        // Clears the first toast so the SOS check cannot pass on the marker's message.
        ShadowToast.reset();
        course.imageViewAddMarker.performClick();
        course.linearLayoutAddMarkerSos.performClick();
        reply(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> course.markerTimers.isEmpty());
        assertEquals(course.getString(R.string.course_balise_not_created), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMarkerIsTakenOverOnlyWithinTheAllowedDistance() throws Exception {
        RestRepository other = other();
        // `near` is 0.0018 degrees north, about 200 m, and `far` is 0.0054 degrees, about 600 m.
        // The take-over limit must lie between them.
        int near = json(other.createMarker((float) (lat + 0.0018), (float) lon).toBlocking().single()).getInt("id");
        int far = json(other.createMarker((float) (lat + 0.0054), (float) lon).toBlocking().single()).getInt("id");
        online();
        waitFor(() -> onMap(near) != null && onMap(far) != null);
        tap(onMap(far));
        course.courseInfoTakeOver.performClick();
        assertEquals(course.getString(R.string.course_error_not_close_enough), ShadowToast.getTextOfLatestToast());
        tap(onMap(near));
        course.courseInfoTakeOver.performClick();
        // Taking over removes only the near marker from the backend and closes the info panel.
        waitFor(() -> !aroundMe(other).contains(near));
        assertTrue(aroundMe(other).contains(far));
        assertFalse(course.infoPanelShown);
    }

    @Test
    public void anotherDriversMarkerIsReportedAndMyOwnIsDeleted() throws Exception {
        RestRepository other = other();
        int theirs = markerNorth(0.002);
        online();
        waitFor(() -> onMap(theirs) != null);
        tap(onMap(theirs));
        // On another driver's marker the button reads report; on my own it reads delete.
        assertEquals(course.getString(R.string.course_info_report), course.courseInfoReportMarker.getText().toString());
        course.courseInfoReportMarker.performClick();
        waitFor(() -> course.getString(R.string.course_balise_reported).equals(ShadowToast.getTextOfLatestToast()));
        longPress();
        reply(DialogInterface.BUTTON_POSITIVE);
        // Two markers are now around the spot: theirs, and the one just dropped by the long press.
        waitFor(() -> aroundMe(other).size() == 2);
        int mine = aroundMe(other).get(0);
        waitFor(() -> onMap(mine) != null);
        tap(onMap(mine));
        assertEquals(course.getString(R.string.course_info_delete), course.courseInfoReportMarker.getText().toString());
        course.courseInfoReportMarker.performClick();
        // My marker leaves the map at once, before the backend confirms the delete.
        assertNull(onMap(mine));
        waitFor(() -> !aroundMe(other).contains(mine));
        course.myLocation.performClick();
        // After a refresh the reported marker is still drawn and the deleted one does not come
        // back.
        pass(15);
        waitFor(() -> onMap(theirs) != null);
        assertNull(onMap(mine));
    }

    @Test
    public void markersExpireOnTheMapAtTheirExpiration() throws Exception {
        int id = markerNorth(0.002);
        online();
        waitFor(() -> onMap(id) != null);
        // After 1700 s the marker is still drawn. 101 s more, 1801 s in all, passes the 30 minutes
        // the 29m countdown started from, and it goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1700));
        assertNotNull(onMap(id));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        assertNull(onMap(id));
        assertFalse(course.markerTimers.containsKey(String.valueOf(id)));
    }

    private int sendSos(RestRepository other) throws Exception {
        course.imageViewAddMarker.performClick();
        course.linearLayoutAddMarkerSos.performClick();
        reply(DialogInterface.BUTTON_POSITIVE);
        // Waits until the backend lists exactly one SOS of mine and the app holds its timer under
        // the server id.
        waitFor(() -> mySos(other).size() == 1);
        int id = mySos(other).get(0).getId();
        waitFor(() -> course.markerTimers.containsKey(String.valueOf(id)));
        return id;
    }

    @Test
    public void anSosIsSent() throws Exception {
        RestRepository other = other();
        online();
        int id = sendSos(other);
        assertEquals("me", course.markerTimers.get(String.valueOf(id)).first.getCreatedBy());
        assertEquals("taxi_distress", course.markerTimers.get(String.valueOf(id)).first.getMarkerType());
    }

    @Test
    public void mySosCommentIsEditedItIsExtendedThenDeleted() throws Exception {
        RestRepository other = other();
        online();
        int id = sendSos(other);
        // A refresh draws the SOS as a map marker, which tap needs.
        pass(15);
        waitFor(() -> onMap(id) != null);
        tap(onMap(id));
        pass(1);
        assertEquals(View.VISIBLE, course.frameLayoutSosSent.getVisibility());
        // A translation of 0 means the SOS-sent panel has slid fully into place.
        assertEquals(0f, course.frameLayoutSosSent.getTranslationY(), 0.1f);
        course.editTextSosAnnotation.setText("Flat tyre");
        // The Done action on the keyboard is what sends the comment to the backend.
        course.editTextSosAnnotation.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> "Flat tyre".equals(mySos(other).get(0).getComments()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1500));
        Marker drawn = onMap(id);
        // Near the end of its life the SOS marker is redrawn as a different Marker object, and the
        // extend dialog appears.
        waitFor(() -> onMap(id) != drawn);
        assertEquals(course.getString(R.string.sos_sent_extend), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        reply(DialogInterface.BUTTON_POSITIVE);
        // Extending creates a new SOS with a new id that carries the comment over.
        waitFor(() -> mySos(other).size() == 1 && mySos(other).get(0).getId() != id);
        int extended = mySos(other).get(0).getId();
        assertEquals("Flat tyre", mySos(other).get(0).getComments());
        waitFor(() -> course.markerTimers.containsKey(String.valueOf(extended)));
        course.linearLayoutSosSentRemove.performClick();
        waitFor(() -> mySos(other).isEmpty());
        // After removal and a refresh, neither the marker nor its timer remains.
        pass(15);
        assertNull(onMap(extended));
        assertFalse(course.markerTimers.containsKey(String.valueOf(extended)));
    }

    @Test
    public void anotherDriversSosCanBeCalledAndNavigatedTo() throws Exception {
        RestRepository other = other();
        // The other driver's own account supplies the name and phone the SOS panel must show.
        User driver = other.loginAccount().toBlocking().single();
        int id = json(other.createSosMarker("Flat tyre", (float) (lat + 0.002), (float) lon).toBlocking().single()).getInt("id");
        online();
        waitFor(() -> onMap(id) != null);
        tap(onMap(id));
        pass(1);
        assertEquals(View.VISIBLE, course.frameLayoutSosView.getVisibility());
        assertEquals(0f, course.frameLayoutSosView.getTranslationY(), 0.1f);
        assertEquals(driver.getFullName(), course.textViewSosViewName.getText().toString());
        assertEquals("Flat tyre", course.textViewSosViewAnnotation.getText().toString());
        course.buttonSosViewCall.performClick();
        assertEquals("tel:" + driver.getPhone(), started(Intent.ACTION_CALL).getDataString());
        course.linearLayoutSosViewAddress.performClick();
        reply(DialogInterface.BUTTON_POSITIVE);
        double[] point = wazePoint();
        assertEquals(lat + 0.002, point[0], 1e-5);
        assertEquals(lon, point[1], 1e-5);
    }

    @Test
    public void theNearbyCustomerBannerReportsOrTakesOverTheClosestMarker() throws Exception {
        RestRepository other = other();
        // 0.0005 degrees north is about 56 m, close enough for the nearby customer banner.
        int id = markerNorth(0.0005);
        online();
        waitFor(() -> onMap(id) != null);
        assertEquals(View.VISIBLE, course.coursePresenceCustomer.getVisibility());
        pass(1);
        assertEquals(0f, course.coursePresenceCustomer.getTranslationY(), 0.1f);
        // The No button reports the marker, while Yes takes it over.
        course.customerNotifButtonNoReportMarker.performClick();
        waitFor(() -> course.getString(R.string.course_balise_reported).equals(ShadowToast.getTextOfLatestToast()));
        course.customerNotifButtonYesTakeOver.performClick();
        // the marker dropped in its place is on the map at once, among those the refreshes redraw
        assertNotNull(onMap(course.temporaryIds.get(0)));
        // On the backend the original marker is gone, and the driver's new marker is the only one
        // left.
        waitFor(() -> !aroundMe(other).contains(id) && aroundMe(other).size() == 1);
        int mine = aroundMe(other).get(0);
        pass(15);
        waitFor(() -> onMap(mine) != null && onMap(id) == null);
        course.coursePresenceCustomer.performClick();
        pass(1);
        // Tapping the banner slides it up by its own height, out of view.
        assertEquals(-course.coursePresenceCustomer.getHeight(), course.coursePresenceCustomer.getTranslationY(), 0.1f);
    }

    @Test
    public void theFirstRunShowsBothTutorialDialogsOnce() throws Exception {
        open(false);
        pass(1);
        // Both tutorials use the same fragment tag, dialog_tuto_1, so the second replaces the
        // first under that tag.
        Fragment first = course.getSupportFragmentManager().findFragmentByTag("dialog_tuto_1");
        assertTrue(first instanceof BaliseTutorialDialogFragment);
        first.getView().findViewById(R.id.buttonTutorialDialogOk).performClick();
        waitFor(() -> true);
        Fragment second = course.getSupportFragmentManager().findFragmentByTag("dialog_tuto_1");
        assertTrue(second instanceof ClientTutorialDialogFragment);
        second.getView().findViewById(R.id.buttonTutorialDialogOk).performClick();
        waitFor(() -> course.getSupportFragmentManager().findFragmentByTag("dialog_tuto_1") == null);
        // Dismissing both dialogs records that the tutorial no longer has to be shown.
        assertFalse(app().getComponent().localRepository().courseTutorialMustBeDisplayed());
    }
}
