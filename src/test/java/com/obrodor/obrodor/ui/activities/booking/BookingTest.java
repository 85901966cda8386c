/*
 * Gives the booking tests one way to reach the list and to act on it. Bookings of other users are
 * made straight on the backend through as(user). The list is built by Robolectric after Bookings
 * is tapped in the map's drawer, then kept in listing. leaveList and backToList pause and resume
 * it around the screens opened over it, as the host would. shown and click find views by their
 * text, and tick moves the main looper's clock so posted and delayed work runs.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the booking tests share: other users through the REST client, and reaching the screens. */
abstract class BookingTest extends AppTest {

    /** The bookings list, as the host holds it. */
    static ActivityController<BookingListActivity> listing;

    /** A booking this user makes on the backend, leaving from (lat, lon) this many minutes from now. */
    static Booking book(User author, String client, double lat, double lon, int minutes) {
        // A new formatter each call, set to UTC so the trailing Z is true. The departure is now
        // plus minutes * 60000L, computed in long; for example, 120 gives 7,200,000 ms, two hours
        // ahead.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The client name is inserted as is, so it must not contain a quote or backslash. It also
        // forms the address texts "From <client>" and "To <client>". Coordinates go longitude
        // first as GeoJSON requires, and the arrival is always the same point.
        String json = "{\"client_name\":\"" + client + "\",\"phone\":\"+33612345678\",\"car_type\":\"standard\","
                + "\"departure_address\":\"From " + client + "\",\"departure_location\":{\"type\":\"Point\",\"coordinates\":[" + lon + "," + lat + "]},"
                + "\"arrival_address\":\"To " + client + "\",\"arrival_location\":{\"type\":\"Point\",\"coordinates\":[2.35,48.85]},"
                + "\"departure_time\":\"" + iso.format(new Date(System.currentTimeMillis() + minutes * 60000L)) + "\"}";
        return as(author).makeBooking(json).toBlocking().single();
    }

    /** A booking of this author, from the usual pickup, that the author shares and this driver accepts. */
    static Booking accepted(User author, User driver, String client, int minutes) {
        // The usual pickup is 48.86, 2.34. Share and accept then go out in that order, each
        // waiting for its answer before the next.
        Booking booking = book(author, client, 48.86, 2.34, minutes);
        as(author).shareBooking(booking.getId()).toBlocking().single();
        as(driver).acceptBooking(booking.getId()).toBlocking().single();
        return booking;
    }

    /** Opens the map screen as this user, at (lat, lon) if given, then Bookings in its drawer. */
    static BookingListActivity openBookings(User me, double... at) throws Exception {
        CourseActivity course = signedIn(me);
        // With no coordinates the permission and location steps are skipped.
        if (at.length > 0) {
            // the driver allows the location the map asks for
            shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            // The result callback is called directly with request code 1 and both permissions
            // granted, since the grant alone does not call it.
            course.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(at[0]);
            location.setLongitude(at[1]);
            location.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) course.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
            // The tick lets the map handle the simulated fix before the drawer opens.
            tick(1000);
        }
        // The slider's parent is the DrawerLayout. It opens without animation, and the tick lets
        // it settle before Bookings is tapped by its text.
        View drawer = course.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_slider_layout);
        ((DrawerLayout) drawer.getParent()).openDrawer(drawer, false);
        tick(1000);
        click(drawer, course.getString(R.string.bookings));
        // The tap only records the start request. The list itself is built from
        // startOf(BookingListActivity.class) and set up here, then kept for leaveList and
        // backToList.
        listing = Robolectric.buildActivity(BookingListActivity.class, startOf(BookingListActivity.class)).setup();
        return listing.get();
    }

    /** The host leaves the list for a screen opened from it (the list pauses), or comes back to it. */
    static void leaveList() {
        listing.pause();
    }

    static void backToList(Activity from) {
        // The screen on top finishes before the list resumes, then a second passes so the list can
        // reload.
        from.finish();
        listing.resume();
        tick(1000);
    }

    /** Opens this booking from the Active tab of the list. */
    static BookingViewActivity open(BookingListActivity list, String client) throws Exception {
        // The row is found by its client text in the Active list.
        click(list.findViewById(R.id.recylerViewBookingListActive), client);
        leaveList();
        BookingViewActivity view = next(BookingViewActivity.class);
        shown(view.findViewById(R.id.scrollViewBookingView), client);
        return view;
    }

    /** Waits (letting time pass) until the view showing this text is shown under root, and returns it. */
    static View shown(View root, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        // Each poll ticks 100 ms and searches anew, because screens may rebuild their views. The
        // list is cleared first so stale matches do not pile up. Only the first match counts, and
        // it must be shown, not merely present.
        waitFor(() -> {
            tick(100);
            found.clear();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty() && found.get(0).isShown();
        });
        return found.get(0);
    }

    /** Taps the view showing this text (or the clickable view around it), then lets the app run. */
    static void click(View root, String text) throws Exception {
        View view = shown(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // A disabled target fails the test instead of silently ignoring the tap.
        assertTrue(text + " can be tapped", view.isEnabled());
        view.performClick();
        tick(1000);
    }

    /** Answers the dialog on screen with its positive button. */
    static void confirm() throws Exception {
        // Takes the latest dialog; the cast throws if it is not an AlertDialog of the support
        // library.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tick(1000);
    }

    /** Lets this much time pass on the main thread. */
    static void tick(long ms) {
        // idleFor moves the main looper's clock forward by ms and runs everything that falls due
        // by then, delayed posts included.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
