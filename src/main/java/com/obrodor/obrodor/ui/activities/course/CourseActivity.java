/*
 * Runs the main map screen where markers are fetched around the user, shown with an icon for their
 * remaining lifetime, and taken over, reported, deleted or dropped; distress ("taxi_distress")
 * markers get their own sent and view panels. onCreate loads the stored user and either shows the
 * expired layout or calls initCourse, which resets state, restores a saved bundle and asks for the
 * map; onMapReady then wires the marker, location and camera callbacks. Location and camera
 * changes issue MarkerAroundMeCommand, and server answers come back through the onEventMainThread
 * handlers, which rebuild markerTimers. markerTimers, keyed by server id or temporary UUID, is
 * shared by every path: refreshMarkers redraws the map from it and updateMapFocus sizes a hidden
 * search circle from the nearest entry to pick the zoom. googleMap stays null until onMapReady, so
 * most map code checks it first.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.RestLocation;
import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.DrawerBaseActivity;
import com.obrodor.obrodor.ui.commands.MarkerAroundMeCommand;
import com.obrodor.obrodor.ui.commands.MarkerCloseCommand;
import com.obrodor.obrodor.ui.commands.MarkerCreateCommand;
import com.obrodor.obrodor.ui.commands.MarkerDeleteCommand;
import com.obrodor.obrodor.ui.commands.MarkerReportCommand;
import com.obrodor.obrodor.ui.commands.ShowWelcomeActivityCommand;
import com.obrodor.obrodor.ui.commands.UpdateLocationCommand;
import com.obrodor.obrodor.ui.commands.UserOfflineCommand;
import com.obrodor.obrodor.ui.commands.UserOnlineCommand;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.GcmNotificationEvent;
import com.obrodor.obrodor.ui.events.MarkerAroundMeEvent;
import com.obrodor.obrodor.ui.events.MarkerCreateEvent;
import com.obrodor.obrodor.ui.events.MarkerDeleteEvent;
import com.obrodor.obrodor.ui.events.MarkerReportEvent;
import com.obrodor.obrodor.ui.events.RemoveMarkerEvent;
import com.obrodor.obrodor.ui.events.SosMarkerCreatedEvent;
import com.obrodor.obrodor.ui.events.SosMarkerUpdateEvent;
import com.obrodor.obrodor.ui.fragments.course.BaliseTutorialDialogFragment;
import com.obrodor.obrodor.ui.fragments.course.ClientTutorialDialogFragment;
import com.obrodor.obrodor.ui.utils.CropCircleTransformation;
import com.obrodor.obrodor.ui.utils.LocaleUtils;
import com.obrodor.obrodor.ui.utils.SwipeTouchListener;
import com.obrodor.obrodor.ui.utils.VersionUtils;
import com.devspark.robototextview.widget.RobotoButton;
import com.devspark.robototextview.widget.RobotoTextView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class CourseActivity extends DrawerBaseActivity implements OnMapReadyCallback{
    /**
     * Filled by injectDependencies at the top of onCreate; onCreate reads the stored user from it
     * and initCourse reads the marker lifetime and the maximum action distance.
     */
    LocalRepository localRepository;
    RestRepository restRepository;
    @InjectView(R.id.toolbarCourse) @Optional Toolbar toolbarCourse;
    @InjectView(R.id.courseOverlay) @Optional  View courseOverlay;
    @InjectView(R.id.coursePresenceCustomer) @Optional  LinearLayout coursePresenceCustomer;
    @InjectView(R.id.coursePresenceCustomerText1) @Optional  RobotoTextView coursePresenceCustomerText1;
    @InjectView(R.id.coursePresenceCustomerTextTitle) @Optional RobotoTextView coursePresenceCustomerTextTitle;
    @InjectView(R.id.imageViewSosViewClose) @Optional ImageView imageViewSosViewClose;
    @InjectView(R.id.imageViewFabAddMarker) @Optional ImageView imageViewAddMarker;
    @InjectView(R.id.imageViewAddMarkerClose) @Optional ImageView imageViewAddMarkerClose;
    @InjectView(R.id.frameLayoutAddMarker) @Optional FrameLayout frameLayoutAddMarker;
    @InjectView(R.id.buttonAddMarkerCancel) @Optional Button buttonAddMarkerCancel;
    @InjectView(R.id.linearLayoutAddMarkerClient) @Optional LinearLayout linearLayoutAddMarkerClient;
    @InjectView(R.id.linearLayoutAddMarkerSos) @Optional LinearLayout linearLayoutAddMarkerSos;
    @InjectView(R.id.frameLayoutSosView)
    @Optional
    FrameLayout frameLayoutSosView;
    @InjectView(R.id.textViewSosViewName)
    @Optional
    TextView textViewSosViewName;
    @InjectView(R.id.textViewSosViewDetails)
    @Optional
    TextView textViewSosViewDetails;
    @InjectView(R.id.imageViewSosViewDriverPicture)
    @Optional
    ImageView imageViewSosViewDriverPicture;
    @InjectView(R.id.textViewSosViewDetails1)
    @Optional
    TextView textViewSosViewDetails1;
    @InjectView(R.id.textViewSosViewAnnotation)
    @Optional
    TextView textViewSosViewAnnotation;
    @InjectView(R.id.textViewSosViewAddress)
    @Optional
    TextView textViewSosViewAddress;
    @InjectView(R.id.linearLayoutSosViewAddress)
    @Optional
    LinearLayout linearLayoutSosViewAddress;
    @InjectView(R.id.buttonSosViewCall)
    @Optional
    Button buttonSosViewCall;
    @InjectView(R.id.imageViewSosSentClose)
    @Optional
    ImageView imageViewSosSentClose;
    @InjectView(R.id.editTextSosSentAnnotation)
    @Optional
    EditText editTextSosAnnotation;
    @InjectView(R.id.textViewSosSentAddress)
    @Optional
    TextView textViewSosAddress;
    @InjectView(R.id.textViewSosSentTimeRemaining)
    @Optional
    TextView textViewSosTimeRemaining;
    @InjectView(R.id.textViewInactiveDetail1) @Optional TextView textViewInactiveDetail1;
    @InjectView(R.id.myLocation) @Optional ImageView myLocation;
    @InjectView(R.id.courseMapWrapper) @Optional FrameLayout courseMapWrapper;
    @InjectView(R.id.courseInfo) @Optional FrameLayout courseInfo;
    @InjectView(R.id.courseInfoClose) @Optional ImageView courseInfoClose;
    @InjectView(R.id.courseInfoAddress) @Optional RobotoTextView courseInfoAddress;
    @InjectView(R.id.courseInfoTakeOver) @Optional LinearLayout courseInfoTakeOver;
    @InjectView(R.id.courseInfoReportMarker) @Optional RobotoButton courseInfoReportMarker;
    @InjectView(R.id.courseInfoDistance) @Optional RobotoTextView courseInfoDistance;
    @InjectView(R.id.button_no) @Optional RobotoButton customerNotifButtonNoReportMarker;
    @InjectView(R.id.button_yes) @Optional RobotoButton customerNotifButtonYesTakeOver;
    @InjectView(R.id.linearLayoutSosSentRemove)
    @Optional
    LinearLayout linearLayoutSosSentRemove;
    @InjectView(R.id.linearLayoutSosSentAddress)
    @Optional
    LinearLayout linearLayoutSosSentAddress;
    @InjectView(R.id.frameLayoutSosSent) @Optional FrameLayout frameLayoutSosSent;
    @InjectView(R.id.courseSwipingLayout) @Optional FrameLayout courseSwipingLayout;
    @InjectView(R.id.courseSwipingLayoutTitle) @Optional RobotoTextView courseSwipingLayoutTitle;
    @InjectView(R.id.courseSwipingLayoutDescription) @Optional  RobotoTextView courseSwipingLayoutDescription;
    @InjectView(R.id.courseInfoTimer) @Optional RobotoTextView courseInfoTimer;
    @InjectView(R.id.textViewCourseExpiredUser) @Optional TextView textViewCourseExpiredUser;
    @InjectView(R.id.linearLayoutCourseInfoAddress) @Optional LinearLayout linearLayoutCourseInfoAddress;
    @InjectView(R.id.courseRoot) @Optional LinearLayout courseRoot;
    FrameLayout mapFrame;
    FrameLayout listFrame;
    int swipeStartX;
    private User user;
    /**
     * Recomputed from the current orientation in onResume and reset to false in initCourse.
     */
    private boolean landscape;
    /**
     * While true, onMarkerClick ignores taps. When set, onSaveInstanceState records it under
     * keyDialogDocument.
     */
    private boolean documentDialogOpen;
    /**
     * True in the active state. It gates refreshMarkers, onCameraChanged, the GCM snackbar and the
     * camera recentring in updateMapFocus, and it is saved under "map:active".
     */
    boolean mapActive;
    /**
     * Built at the end of initCourse with a 15000 ms duration and a 15000 ms interval. It is
     * cancelled before each MarkerAroundMeCommand and restarted when the MarkerAroundMeEvent
     * answer arrives, whatever its status.
     */
    CountDownTimer markerRefreshTimer;
    /**
     * Full marker lifetime in seconds: formatExpiration adds it to the current time, and
     * getMarkerIcon splits it into four equal bands.
     */
    float expirationTime;
    /**
     * Limit in metres, compared with computeDistance output before a take-over, report or delete
     * from the info panel is allowed.
     */
    private float maxDistanceAction;
    int markerCount;
    /**
     * False until the camera is first moved by updateMapFocus or onLocationChanged. After that,
     * updateMapFocus only recentres while focusOnUser and mapActive hold and no info panel is
     * open.
     */
    private boolean cameraFitted;
    /**
     * Set when the put-marker or SOS dialog is opened. Together with a known userLocation, it
     * makes onSaveInstanceState store that location so initCourse reopens the dialog after
     * recreation.
     */
    boolean markerDialogShowing;
    boolean infoPanelShown;
    boolean sosSentShown;
    boolean sosViewShown;
    /**
     * Counts down to the shown marker's expiration in 1 s ticks; showInfoPanel cancels the old one
     * before starting a new one, and onPause cancels it.
     */
    CountDownTimer infoTimer;
    /**
     * Same role as infoTimer for the SOS sent panel, replaced in showSosSentPanel and cancelled in
     * onPause.
     */
    CountDownTimer sosSentTimer;
    boolean sosExtendDialogBlocked;
    /**
     * UUIDs of markers dropped locally whose create request has not been answered yet. The
     * create-event handlers remove an id whatever the outcome, and MarkerAroundMeEvent keeps these
     * entries across its rebuild.
     */
    List<String> temporaryIds;
    /**
     * Id of a marker removed locally through RemoveMarkerEvent. MarkerAroundMeEvent keeps it off
     * the map while the server still returns it and clears it once the server stops listing it; a
     * failed MarkerDeleteEvent clears it at once.
     */
    private String removedMarkerId;
    // Markers
    private RestMarker closestMarker;
    private  ArrayList<String> markerIdsToSave;
    private String listMarkerIds;
    private List<String> listMarkerIdList;
    /**
     * True while the presence banner is shown for a close marker. It stops later near-range passes
     * of updateMapFocus from hiding the banner, and the farther ranges reset it to false.
     */
    boolean markerListPending;

    /** Map variables **/
    private GoogleApiClient googleApiClient;
    private SupportMapFragment mapFragment;
    /**
     * Null until onMapReady, so refreshMarkers, updateMapFocus, onCameraChanged and the lifecycle
     * hooks check it before touching the map.
     */
    GoogleMap googleMap;
    /**
     * Last accepted user position. onLocationChanged replaces it only on the first fix or after a
     * move of at least minMoveDistance metres, and it stays null until a fix arrives.
     */
    LatLng userLocation;
    /**
     * Server markers are keyed by String.valueOf(id), while markers not yet confirmed by the
     * server are keyed by their temporary UUID. The key is also the map marker's title: the value
     * compared with selectedMarker.getTitle() and set with .title() when a map marker is built.
     */
    Map<String, Pair<RestMarker, CountDownTimer>> markerTimers;
    /**
     * Map markers currently drawn. removeMarkers removes each from the map and empties the list
     * before refreshMarkers adds fresh ones.
     */
    List<Marker> markersOnMap = new ArrayList<>(5);
    /**
     * Only read in the SOS create handler, where its first entry is given the server id as its
     * title when the new SOS marker is not the selected one.
     */
    private List<Marker> sosMarkersOnMap = new ArrayList<>(5);
    /**
     * Marker last tapped; its title is a markerTimers key. refreshMarkers replaces it with the
     * newly added Marker at the same position and title.
     */
    Marker selectedMarker;
    /**
     * True while the camera follows the user. onCameraChanged clears it when the zoom differs from
     * computeZoom or the user leaves the visible area, and the myLocation icon mirrors it.
     */
    boolean focusOnUser;
    /**
     * Created hidden by updateMapFocus around the user. Only its radius matters: computeZoom turns
     * it into the camera zoom.
     */
    private Circle searchCircle;
    boolean markerSelectionPending = false;

    private boolean locationFetching = false;
    /**
     * Set by enableLocationUpdates and cleared by disableLocationUpdates.
     */
    boolean locationUpdatesEnabled = false;

    private final String TAG = CourseActivity.class.getSimpleName();
    /**
     * Bundle keys used by onSaveInstanceState and read back in initCourse.
     */
    private final String keyMapFocus = "map:focus";
    private final String keyMarkers = "markers";
    private final String keyDialogMarker = "dialog:marker";
    private final String keyDialogDocument = "dialog:document";

    /**
     * Zoom used by computeZoom when no search circle exists yet, giving 16.8 after its 0.2
     * reduction.
     */
    private final int defaultZoom = 17;
    private final int expiryDelayMs = 15000;
    /**
     * Metres the user must move before onLocationChanged accepts a new position.
     */
    private final int minMoveDistance = 50;
    /**
     * Used as both the duration and the tick interval of markerRefreshTimer.
     */
    private final int countdownIntervalMs = 15000;
    /**
     * Search-circle radii in metres chosen by updateMapFocus; radiusXLarge times 2.5, which is
     * 15000 m, is used when there are no markers or the nearest one is beyond farRadiusLimit.
     */
    private final int radiusSmall = 300;
    private final int radiusMedium = 800;
    private final int radiusLarge = 3000;
    private final int radiusXLarge = 6000;
    /**
     * Distance thresholds for the nearest marker in updateMapFocus: up to 150 m gives a 300 m
     * circle, up to 300 m gives 800, up to 2000 m gives 3000, up to 3000 m gives 6000, and
     * anything farther gives 15000.
     */
    private final int nearRadius = 150;
    private final int midRadius = 300;
    private final int farRadius = 2000;
    private final int farRadiusLimit = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because localRepository is read on the next line.
        injectDependencies();


        // Get User
        user = localRepository.getUserObject();
        // Without a stored user, the screen either opens the welcome activity (when launched with
        // a "notification" extra) or finishes. Both paths return before setContentView, so no view
        // is bound and initCourse never runs.
        if ( user == null) {
            Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;

            if (bundle != null && bundle.containsKey("notification")) {
                new ShowWelcomeActivityCommand(this).execute();
            }
            else {
                finish();
            }
            return;
        }
        else {
            // Fallback user status
            if(user.getStatus() == null){
                user.setStatus("testing");
            }
        }

        // Ask for GPS permission
        if (VersionUtils.isAtLeastMarshmallow()) {
            // Both branches request fine and coarse location with request code 1, which
            // onRequestPermissionsResult matches. The request is asynchronous, so the layout is
            // still built here without waiting for the answer.
            if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                }
            }
        }

        // ButterKnife bind all views
        if("expired".equalsIgnoreCase(user.getStatus())){
            setContentView(R.layout.activity_course_expired);
        }
        else{
            setContentView(R.layout.activity_course_v2);
        }
        ButterKnife.inject(this);

        setSupportActionBar(toolbarCourse);

        setUpToolbarTitle(null);

        // An expired user only gets the document click listener. initCourse is skipped, so no map,
        // timers or marker state exist on this path.
        if(user.getStatus().equalsIgnoreCase("expired")){

            textViewCourseExpiredUser.setOnClickListener(new DocumentModificationClickListener(this));

        }
        else {

            // On recreation the saved bundle is passed, otherwise the launch extras, so initCourse
            // looks up its restore keys in whichever bundle applies.
            initCourse(savedInstanceState == null ?
                    getIntent().getExtras() : savedInstanceState);
        }
    }


    public void onEventMainThread(GcmNotificationEvent event) {
        // The snackbar is shown only in the active map state and only when both title and body are
        // present; it stays for 10000 ms.
        if (event != null && mapActive && event.title != null && event.body != null) {
            Snackbar.make(findViewById(android.R.id.content), event.body, 10000).show();
        }
    }

    /**
     * Rebuilds markerTimers from a server answer and keeps two kinds of entries with their running
     * timers: the selected marker, when a panel is open and the server still returns it, and the
     * markers still waiting for a create answer. Example: temporaryIds holds "u1", the info panel
     * shows "12", and the server returns 12 and 15. Afterwards "12" and "u1" keep their old pairs
     * and only "15" gets a new pair and timer.
     */
    public void onEventMainThread(MarkerAroundMeEvent event) {
        if (event.status == BaseEvent.STATUS_SUCCESS) {
            // Check whether the focused marker is still returned
            boolean containsSelected = false;
            // The selected marker is looked for only while one of the three panels is open.
            // Otherwise it is cleared and rebuilt like any other marker.
            if (infoPanelShown || sosSentShown || sosViewShown) {
                if (selectedMarker != null) {
                    timber.log.Timber.d("Marker focused: " + selectedMarker.getTitle());
                    for (int e = 0; e < event.markers.size(); e++) {
                        RestMarker restMarker = event.markers.get(e);
                        timber.log.Timber.d("Marker focused: " + selectedMarker.getTitle());
                        timber.log.Timber.d("Marker compared: " + String.valueOf(restMarker.getId()));
                        if (String.valueOf(restMarker.getId()).equals(selectedMarker.getTitle())) {
                            containsSelected = true;
                            break;
                        }
                    }
                }
            }

            // Get the selected marker pair
            Pair<RestMarker, CountDownTimer> selectedPair = null;
            if (containsSelected) {
                // Taking the pair out before clearMarkerTimers keeps its countdown from being
                // cancelled.
                selectedPair = markerTimers.remove(selectedMarker.getTitle());
            }

            // Clear markers
            Map<String, Pair<RestMarker, CountDownTimer>> temporaryPairs =
                    new HashMap<>(temporaryIds.size());
            // Temporary entries, like the selected one, are taken out before clearMarkerTimers
            // cancels and empties the rest, so they come back with their timers still running.
            for (int i = 0; i < temporaryIds.size(); i++) {
                temporaryPairs.put(temporaryIds.get(i),
                        markerTimers.remove(temporaryIds.get(i)));
            }
            clearMarkerTimers();

            // Add selected marker back
            if (selectedPair != null) {
                markerTimers.put(selectedMarker.getTitle(), selectedPair);
            }

            // Add temporary markers back
            if (temporaryIds.size() > 0) {
                for (Map.Entry<String, Pair<RestMarker, CountDownTimer>> entry : temporaryPairs.entrySet()) {
                    markerTimers.put(entry.getKey(), entry.getValue());
                }
            }

            // Then add the other markers
            boolean removedPresent = false;
            for (int i = 0; i < event.markers.size(); i++) {
                RestMarker restMarker = event.markers.get(i);
                // Ids already present, which are the kept selected marker or a temporary key, are
                // skipped, so the kept pair is not replaced. Each newly added server marker gets
                // setStatus(4) and a freshly started expiration timer.
                if (!markerTimers.containsKey(String.valueOf(restMarker.getId()))) {
                    // A marker removed locally stays hidden while the server still lists it, and
                    // removedPresent records that it was seen.
                    if (removedMarkerId == null || !removedMarkerId.equals(String.valueOf(restMarker.getId()))) {
                        restMarker.setStatus(4);
                        markerTimers.put(String.valueOf(restMarker.getId()), new Pair<>(restMarker, createMarkerTimer(restMarker).start()));
                    } else if (removedMarkerId != null && removedMarkerId.equals(String.valueOf(restMarker.getId()))) {
                        removedPresent = true;
                    }
                }
            }
            // Once an answer no longer contains the removed id, the id is forgotten, so a marker
            // with that id would be drawn again later.
            if (!removedPresent) removedMarkerId = null;
            refreshMarkers();
            updateMapFocus();
        }

        // Reset marker timer
        markerRefreshTimer.cancel();
        // The refresh timer restarts after every response, successful or not.
        markerRefreshTimer.start();
        // Removing the sticky event keeps it from being delivered again when the activity
        // registers with the bus later.
        eventBus.removeStickyEvent(event);
    }

    public void onEventMainThread(final MarkerCreateEvent event) {
        // The temporary id leaves temporaryIds whatever the outcome, so the next
        // MarkerAroundMeEvent no longer protects it.
        temporaryIds.remove(event.temporaryId);
        if (event.status == BaseEvent.STATUS_SUCCESS) {
            // On success the same pair is moved to the server id key. The selected marker's title
            // is renamed too, so title lookups into markerTimers keep matching.
            if (markerTimers.containsKey(event.temporaryId)) {
                Pair<RestMarker, CountDownTimer> pair = markerTimers.get(event.temporaryId);
                pair.first.setId(event.id);
                markerTimers.remove(event.temporaryId);
                markerTimers.put(String.valueOf(event.id), pair);
                if (selectedMarker != null && selectedMarker.getTitle().equals(event.temporaryId)) {
                    selectedMarker.setTitle(String.valueOf(event.id));
                }
            }
        } else {
            // On failure the local marker's timer is cancelled and its entry dropped. If the info
            // panel is showing that marker, it is closed through its close button.
            markerTimers.get(event.temporaryId).second.cancel();
            markerTimers.remove(event.temporaryId);
            if (infoPanelShown &&
                    selectedMarker != null && selectedMarker.getTitle().equals(event.temporaryId)) {
                courseInfoClose.callOnClick();
            }
            Toast.makeText(this, getString(R.string.course_balise_not_created), Toast.LENGTH_SHORT).show();
        }
        refreshMarkers();
        updateMapFocus();
        eventBus.removeStickyEvent(event);
    }

    public void onEventMainThread(MarkerDeleteEvent event) {

        // Only failure is handled: clearing removedMarkerId lets the next marker refresh draw the
        // marker again. On success the id stays set until the server stops returning it.
        if (event.status == BaseEvent.STATUS_FAILURE) {
            removedMarkerId = null;
            Toast.makeText(this, getString(R.string.course_balise_not_deleted), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(MarkerReportEvent event) {

        if (event.status == BaseEvent.STATUS_SUCCESS) {
            Toast.makeText(this, getString(R.string.course_balise_reported), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.course_balise_not_reported), Toast.LENGTH_SHORT).show();

        }
        eventBus.removeStickyEvent(event);
    }

    /**
     * Also called directly by reportMarker for the user's own markers, so the marker disappears
     * before the server answers. removedMarkerId then keeps the next MarkerAroundMeEvent from
     * bringing it back.
     */
    public void onEventMainThread(RemoveMarkerEvent event) {
        if (markerTimers.containsKey(event.markerId)) {
            removedMarkerId = event.markerId;
            markerTimers.get(event.markerId).second.cancel();
            markerTimers.remove(event.markerId);
            if (infoPanelShown &&
                    selectedMarker != null && selectedMarker.getTitle().equals(event.markerId)) {
                courseInfoClose.callOnClick();
            }
            refreshMarkers();
            updateMapFocus();
        }
        eventBus.removeStickyEvent(event);
    }

    /**
     * Same rekeying as the MarkerCreateEvent handler. When the new SOS marker is not the selected
     * one, the first entry of sosMarkersOnMap is retitled with the server id before the redraw.
     */
    public void onEventMainThread(SosMarkerCreatedEvent event) {
        temporaryIds.remove(event.temporaryId);
        if (event.status == BaseEvent.STATUS_SUCCESS) {
            if (markerTimers.containsKey(event.temporaryId)) {
                Pair<RestMarker, CountDownTimer> pair = markerTimers.get(event.temporaryId);
                pair.first.setId(event.id);
                markerTimers.remove(event.temporaryId);
                markerTimers.put(String.valueOf(event.id), pair);
                if (selectedMarker != null && selectedMarker.getTitle().equals(event.temporaryId)) {
                    selectedMarker.setTitle(String.valueOf(event.id));
                } else if (sosMarkersOnMap.size() > 0) {
                    sosMarkersOnMap.get(0).setTitle(String.valueOf(event.id));
                    refreshMarkers();
                }
            }
        } else {
            markerTimers.get(event.temporaryId).second.cancel();
            markerTimers.remove(event.temporaryId);
            // A failed SOS create also closes the SOS sent panel when the info panel was showing
            // that marker.
            if (infoPanelShown &&
                    selectedMarker != null && selectedMarker.getTitle().equals(event.temporaryId)) {
                courseInfoClose.callOnClick();
                hideSosSentPanel();
            }
            Toast.makeText(this, getString(R.string.course_balise_not_created), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the comments are copied from the server copy into the local marker; its timer and other
     * fields stay as they are.
     */
    public void onEventMainThread(SosMarkerUpdateEvent event) {
        if (event.status == BaseEvent.STATUS_SUCCESS &&
                markerTimers.containsKey(event.markerId)) {
            markerTimers.get(event.markerId).first.setComments(event.restMarker.getComments());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        disableLocationUpdates();
        if (sosSentTimer != null) {
            sosSentTimer.cancel();
        }
        if (infoTimer != null) {
            infoTimer.cancel();
        }
        if (markerRefreshTimer != null) {
        }

        if (googleMap != null) {
            googleMap.setOnMyLocationChangeListener(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Code 1 matches the request from onCreate. Only the first result, fine location, is
        // checked. If the map is not ready yet, onMapReady checks the permission itself.
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (googleMap != null) googleMap.setMyLocationEnabled(true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        enableLocationUpdates();
        // Orientation can change while the activity is paused, so it is read again on every
        // resume.
        landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (googleMap != null) {
            googleMap.setOnMyLocationChangeListener(new MyLocationChangeListener(this));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("map:active", mapActive);
        savedInstanceState.putBoolean(keyMapFocus, focusOnUser);
        // Only the RestMarker values are saved. initCourse builds new timers from each marker's
        // stored expiration, so the remaining time follows the clock rather than restarting.
        if (markerTimers != null && markerTimers.size() > 0) {
            ArrayList<RestMarker> markersArray = new ArrayList<>();
            for (Map.Entry<String, Pair<RestMarker, CountDownTimer>> entry : markerTimers.entrySet()) {
                markersArray.add(entry.getValue().first);
            }
            savedInstanceState.putParcelableArrayList(keyMarkers, markersArray);
        }
        // The position is written as "lat lon" with Locale.ENGLISH so the decimal separator is a
        // dot. initCourse splits on the space and parses it back, for example "48.856600
        // 2.352200".
        if (markerDialogShowing && userLocation != null) {
            savedInstanceState.putString(keyDialogMarker,
                    String.format(Locale.ENGLISH, "%f %f", userLocation.latitude, userLocation.longitude));
        }
        if (documentDialogOpen) {
            savedInstanceState.putBoolean(keyDialogDocument, true);
        }
    }

    /**
     * Sends a screen view named "HOME_MAPVIEW". Any exception from the tracker is printed and
     * swallowed, so analytics cannot break the calling UI path; the four event trackers below work
     * the same way.
     */
    private void trackMapView() {
        try{
            Tracker tracker = ((ObroDorApplication) getApplication()).getTracker();
            tracker.setScreenName("HOME_MAPVIEW");
            tracker.send(new HitBuilders.ScreenViewBuilder().build());

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Event with category "HOME_MAPVIEW" and action "delete_balise", sent after deleting one of
     * the user's own markers.
     */
    private void trackDeleteMarker() {
        try{
            Tracker tracker = ((ObroDorApplication) getApplication()).getTracker();
            tracker.setScreenName("HOME_MAPVIEW");
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("HOME_MAPVIEW")
                    .setAction("delete_balise")
                    .build());

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Event with action "drop_balise", sent after a new marker is queued for creation in
     * takeOverMarker.
     */
    final void trackDropMarker() {
        try{
            Tracker tracker = ((ObroDorApplication) getApplication()).getTracker();
            tracker.setScreenName("HOME_MAPVIEW");
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("HOME_MAPVIEW")
                    .setAction("drop_balise")
                    .build());

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Event with action "report_balise", sent after reporting another user's marker from the info
     * panel.
     */
    private void trackReportMarker() {
        try{
            Tracker tracker = ((ObroDorApplication) getApplication()).getTracker();
            tracker.setScreenName("HOME_MAPVIEW");
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("HOME_MAPVIEW")
                    .setAction("report_balise")
                    .build());

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Event with action "take_balise". It is sent by both take-over paths, and also by the
     * closest-marker report path in reportMarker.
     */
    private void trackTakeMarker() {
        try{
            Tracker tracker = ((ObroDorApplication) getApplication()).getTracker();
            tracker.setScreenName("HOME_MAPVIEW");
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("HOME_MAPVIEW")
                    .setAction("take_balise")
                    .build());

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The flag is set before LocationUpdateRunnable is posted to handler2, so the runnable sees
     * updates enabled when it runs.
     */
    private void enableLocationUpdates() {
        locationUpdatesEnabled = true;

        handler2.post(new LocationUpdateRunnable(this));
    }

    /**
     * Only clears the flag; nothing already posted to handler2 is removed here.
     */
    private void disableLocationUpdates() {
        locationUpdatesEnabled = false;
    }

    /**
     * Zoom is 16 minus log2(radius / 500), truncated to an int, minus 0.2. For example, radius
     * 3000 gives 16 − log2(6) ≈ 13.4, so 13 and then 12.8; radius 15000 gives 10.8. With no
     * circle, the result is 16.8. onCameraChanged compares the camera zoom with this value
     * exactly.
     */
    private float computeZoom(Circle circle) {
        int zoom = defaultZoom;
        if (circle != null) {
            double scaleRadius = circle.getRadius() / 500;

            zoom = (int) (16 - Math.log(scaleRadius) / Math.log(2));
        }
        return zoom - 0.2f;
    }

    /**
     * Straight-line distance in whole metres from Location.distanceTo, truncated toward zero. It
     * returns -1 when either point is null or any exception occurs, and callers treat -1 as
     * unknown.
     */
    private int computeDistance(LatLng one, LatLng two) {
        try {
            if (one == null || two == null) return -1;
            Location locationOne = new Location("a");
            locationOne.setLatitude(one.latitude);
            locationOne.setLongitude(one.longitude);

            Location locationTwo = new Location("b");
            locationTwo.setLatitude(two.latitude);
            locationTwo.setLongitude(two.longitude);

            return (int) locationOne.distanceTo(locationTwo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Milliseconds left until the marker's ISO-8601 expiration, parsed with Joda-Time. Past times
     * and an empty or null expiration give 0. Only epoch milliseconds are compared, so the UTC
     * calendar zone does not change the result. For example, an expiration 90 s ahead gives 90000.
     */
    private long computeExpirationMillis(RestMarker restMarker) {
        long diff = 0;
        if (!TextUtils.isEmpty(restMarker.getExpiration())) {
            org.joda.time.DateTime time = org.joda.time.format.ISODateTimeFormat.dateTimeParser().parseDateTime(restMarker.getExpiration());
            Calendar currentTime = Calendar.getInstance();
            currentTime.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date currentDate = currentTime.getTime();

            if (time.getMillis() - currentDate.getTime() > 0) {
                diff = time.getMillis() - currentDate.getTime();
            }
        }
        return diff;
    }

    /**
     * Current UTC time plus expiryTime seconds, with the fraction truncated to an int. The 'Z' is
     * a literal, so the formatter's UTC zone is what makes the text a UTC time.
     */
    String formatExpiration(float expiryTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar currentTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        currentTime.add(Calendar.SECOND, (int) expiryTime);
        return dateFormat.format(currentTime.getTime());
    }

    /**
     * Synchronous Geocoder lookup of the first result, joining up to three address lines. Lines A,
     * B and C give "A\nB, C", and A and C alone give "A\nC". The exact point (0, 0), an empty
     * result (get(0) throws) or any geocoder error all give "N/C".
     */
    private String getAddressFromLocation(LatLng location) {
        try {
            if (location.latitude != 0.0 || location.longitude != 0.0) {
                Geocoder geocoder = new Geocoder(this);
                List<Address> addresses = geocoder.getFromLocation(
                        location.latitude, location.longitude, 1);
                Address address = addresses.get(0);

                StringBuilder addressText = new StringBuilder();
                if (address.getAddressLine(0) != null) {
                    addressText.append(address.getAddressLine(0));
                    if (address.getAddressLine(1) != null || address.getAddressLine(2) != null) {
                        addressText.append("\n");
                    }
                }
                if (address.getAddressLine(1) != null) {
                    addressText.append(address.getAddressLine(1));
                    if (address.getAddressLine(2) != null) {
                        addressText.append(", ");
                    }
                }
                if (address.getAddressLine(2) != null) {
                    addressText.append(address.getAddressLine(2));
                }
                return addressText.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "N/C";
    }


    private void injectDependencies() {
        ((ObroDorApplication) getApplication()).getComponent().injectCourseActivity(CourseActivity.this);
    }

    /**
     * Must run after ButterKnife.inject, since the listener setup below dereferences bound views.
     * It resets all screen state before any saved bundle is applied on top.
     */
    private void initCourse(Bundle savedInstanceState) {

        // Get variables
        expirationTime =  localRepository.getCourseExpirationTime();
        maxDistanceAction = localRepository.getCourseMaxDistanceAction();

        // Init variables
        landscape = false;
        documentDialogOpen = false;
        mapActive = false;
        markerListPending =false;
        selectedMarker = null;
        userLocation = null;
        focusOnUser = true;
        cameraFitted = false;
        markerDialogShowing = false;
        searchCircle = null;
        markerCount = 0;
        temporaryIds = new ArrayList<>();
        removedMarkerId = null;
        infoPanelShown = false;
        markerTimers = new HashMap<>();
        setupAddMarkerListeners();
        setupSosSentListeners();
        setupSosViewListeners();

        setupDrawerBase(savedInstanceState);

        // Create a GoogleApiClient instance
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .build();

        // Get the map
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        // The map arrives later in onMapReady. Until then googleMap is null, so refreshMarkers and
        // updateMapFocus do nothing.
        mapFragment.getMapAsync(this);

        // Show tutorial
        if (localRepository.courseTutorialMustBeDisplayed()) {
            final BaliseTutorialDialogFragment baliseTutorialDialogFragment = new BaliseTutorialDialogFragment();
            final ClientTutorialDialogFragment clientTutorialDialogFragment = new ClientTutorialDialogFragment();


            handler2.postDelayed(new ShowTutorialRunnable(this, baliseTutorialDialogFragment, clientTutorialDialogFragment), 500);

            localRepository.courseTutorialHasBeenDisplayed();
        }

        // Initialize map
        myLocation.setImageResource(R.drawable.icon_map_location_inactif);
        // The location button starts scaled to zero and inactive; hideCoursePresence and
        // setActiveState bring it back when the map is active.
        hideMyLocationButton();

        //Setup swiping layout
        courseSwipingLayout.setOnTouchListener(new SwipeTouchListener(new CourseSlideListener(this)));

        // Setup buttons onclick
        myLocation.setOnClickListener(new LocationToggleListener(this));

        courseInfoClose.setOnClickListener(new CloseInfoPanelListener(this));

        courseInfoTakeOver.setOnClickListener(new TakeOverMarkerListener(this));

        courseInfoReportMarker.setOnClickListener(new ReportMarkerListener(this));

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("map:active")) {
                mapActive = savedInstanceState.getBoolean("map:active");
                // The saved state is reapplied before the map exists, so setActiveState's
                // refreshMarkers and updateMapFocus return early here.
                if (mapActive) {
                    setActiveState();
                } else {
                    setInactiveState();
                }
            }
            if (savedInstanceState.containsKey(keyMapFocus)) {
                focusOnUser = savedInstanceState.getBoolean(keyMapFocus);
                myLocation.setImageResource(focusOnUser ?
                        R.drawable.icon_map_location_actif : R.drawable.icon_map_location_inactif);
            }
            if (savedInstanceState.containsKey(keyMarkers)) {
                // Saved markers are keyed by String.valueOf(getId()). An unconfirmed marker saved
                // with id -1 is restored under "-1" rather than under its temporary UUID.
                markerTimers.clear();
                ArrayList<RestMarker> markersArray = savedInstanceState.getParcelableArrayList(keyMarkers);
                for (int i = 0; i < markersArray.size(); i++) {
                    RestMarker restMarker = markersArray.get(i);
                    markerTimers.put(
                            String.valueOf(restMarker.getId()),
                            new Pair<>(restMarker, createMarkerTimer(restMarker).start())
                    );
                }
                refreshMarkers();
            }
            // Reopens the put-marker dialog with the saved position as userLocation, before any
            // new GPS fix arrives.
            if (savedInstanceState.containsKey(keyDialogMarker)) {
                String[] latLng = savedInstanceState.getString(keyDialogMarker).split(" ");
                userLocation = new LatLng(Double.valueOf(latLng[0]), Double.valueOf(latLng[1]));
                showPutMarkerDialog();
            }
        }

        // The duration equals the interval, so the refresh timer ticks once per 15 s run.
        markerRefreshTimer = new MarkerRefreshTimer(this, countdownIntervalMs, countdownIntervalMs);

        // Both runnables go through runWhenLaidOut, so they run after a layout pass rather than
        // now, when view sizes are not yet known.
        OverlayLayoutSetupRunnable overlayRunnable = new OverlayLayoutSetupRunnable(CourseActivity.this);
        runWhenLaidOut(courseSwipingLayout, overlayRunnable);

        InfoPanelSlideRunnable infoRunnable = new InfoPanelSlideRunnable(CourseActivity.this);
        runWhenLaidOut(courseInfo, infoRunnable);
        // The notification yes and no buttons get the same listener types as the info panel's
        // take-over and report buttons.
        customerNotifButtonYesTakeOver.setOnClickListener(new TakeOverMarkerListener(this));
        customerNotifButtonNoReportMarker.setOnClickListener(new ReportMarkerListener(this));
        coursePresenceCustomer.setOnClickListener(new HideCoursePresenceListener(this));
        trackMapView();

    }

    /**
     * Fills and slides in the info panel for a marker picked from markerTimers. Markers created by
     * "me" get a grey take-over button and a delete label instead of report. The address is filled
     * asynchronously by InfoAddressCallback, and the camera is fitted to the marker and the user
     * in the area left above the panel.
     */
    private void showInfoPanel(Pair<RestMarker, CountDownTimer> pair) {
        hideAllPanels();
        if (userLocation == null && computeDistance(userLocation, selectedMarker.getPosition()) == -1) {
            courseInfoDistance.setText("N/C");
        } else {
            courseInfoDistance.setText(String.valueOf(computeDistance(userLocation, selectedMarker.getPosition())));
        }
        reverseGeocodeAndShow(selectedMarker.getPosition(), new InfoAddressCallback(this));
        courseInfoTakeOver.setBackgroundResource(pair.first.getCreatedBy().equalsIgnoreCase("me") ? R.drawable.button_grey : R.drawable.button_green_fluo);
        courseInfoReportMarker.setText(pair.first.getCreatedBy().equalsIgnoreCase("me") ? R.string.course_info_delete : R.string.course_info_report);

        if (infoTimer != null) {
            infoTimer.cancel();
        }
        long infoTimerMillis = computeExpirationMillis(pair.first);
        // Counts down from the marker's remaining lifetime in 1 s ticks; a marker that has already
        // expired gets a 0 ms timer.
        infoTimer = new InfoPanelCountdownTimer(this, infoTimerMillis, 1000).start();

        // The slide-in runs only when the panel is hidden. It starts one panel height below and
        // moves to 0 over 200 ms, while the map wrapper rises by half the panel height, so a
        // second tap only refreshes the contents.
        if (!infoPanelShown) {
            infoPanelShown = true;
            courseInfo.setVisibility(View.VISIBLE);
            courseInfo.setTranslationY(courseInfo.getHeight());
            com.nineoldandroids.view.ViewPropertyAnimator.animate(courseInfo).cancel();
            com.nineoldandroids.view.ViewPropertyAnimator.animate(courseInfo).translationY(0.0F).setDuration(200L).setListener(new CourseInfoRevealListener(this)).start();
            com.nineoldandroids.view.ViewPropertyAnimator.animate(courseMapWrapper).cancel();
            com.nineoldandroids.view.ViewPropertyAnimator.animate(courseMapWrapper).translationY(-(courseInfo.getHeight() / 2)).setDuration(200L).setListener(new CourseMapShiftListener(this)).start();

        }

        linearLayoutCourseInfoAddress.setOnClickListener(new WazeDialogClickListener(this));

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(selectedMarker.getPosition());
        if (userLocation != null) {
            builder.include(userLocation);
        }

        // The bounds are fitted into the wrapper width by the wrapper height minus the panel
        // height, with 100 px padding. Any exception from the camera update is printed and
        // ignored.
        try {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), courseMapWrapper.getWidth(),
                    courseMapWrapper.getHeight() - courseInfo.getHeight(), 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether the camera still follows the user and, once it does not, asks the server for
     * the markers in the visible area. It returns without a query while focus is kept, so panning
     * or zooming away is what triggers marker fetches here.
     */
    void onCameraChanged(CameraPosition cameraPosition) {
        if (googleMap != null && userLocation != null && mapActive) {

            // Any zoom other than the exact computeZoom value ends focus, so a pinch zoom
            // immediately switches to manual browsing.
            if (googleMap.getCameraPosition().zoom != computeZoom(searchCircle)) {
                focusOnUser = false;
            } else {
                LatLngBounds bounds;
                LatLng upperRight = googleMap.getProjection().fromScreenLocation(new Point(courseMapWrapper.getWidth(), 0));
                LatLng bottomLeft = googleMap.getProjection().fromScreenLocation(new Point(0, courseMapWrapper.getHeight()));

                // LatLngBounds takes the southern corner first, so the corner with the lower
                // latitude is passed first whatever the projection returns.
                if (bottomLeft.latitude > upperRight.latitude) {
                    bounds = new LatLngBounds(upperRight, bottomLeft);
                } else {
                    bounds = new LatLngBounds(bottomLeft, upperRight);
                }

                if (!bounds.contains(userLocation)) {
                    focusOnUser = false;
                }
            }
            if (!focusOnUser) {
                myLocation.setImageResource(R.drawable.icon_map_location_inactif);
            } else {
                return;
            }

            // Here upperRight is the screen's (0,0) pixel and bottomLeft is its bottom-right
            // pixel; the branch below orders them for the command.
            LatLng upperRight = googleMap.getProjection().fromScreenLocation(new Point(0, 0));
            LatLng bottomLeft = googleMap.getProjection().fromScreenLocation(new Point(courseMapWrapper.getWidth(), courseMapWrapper.getHeight()));
            // The refresh timer is cancelled before the query and restarted by the
            // MarkerAroundMeEvent handler when the answer arrives.
            markerRefreshTimer.cancel();
            // Corners are sent as "longitude,latitude" strings with Locale.ENGLISH so the decimal
            // separator is always a dot. The northern corner always goes first, as west-north,
            // whatever the screen orientation of the projection.
            if (bottomLeft.latitude > upperRight.latitude) {
                new MarkerAroundMeCommand(CourseActivity.this,
                        String.format(Locale.ENGLISH, "%f,%f", bottomLeft.longitude, bottomLeft.latitude),
                        String.format(Locale.ENGLISH, "%f,%f", upperRight.longitude, upperRight.latitude),
                        (float) userLocation.latitude, (float) userLocation.longitude).execute();
            } else {
                new MarkerAroundMeCommand(CourseActivity.this,
                        String.format(Locale.ENGLISH, "%f,%f", upperRight.longitude, upperRight.latitude),
                        String.format(Locale.ENGLISH, "%f,%f", bottomLeft.longitude, bottomLeft.latitude),
                        (float) userLocation.latitude, (float) userLocation.longitude).execute();
            }
        }
    }

    /**
     * Runs the lookup on the thread-pool executor, so several address lookups can run side by side
     * instead of queueing on AsyncTask's default serial executor.
     */
    private void reverseGeocodeAndShow(LatLng markerPosition, AddressCallback callback) {
        new ReverseGeocodeTask(this, markerPosition, callback)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Opens the panel for the user's own distress marker. The comment editor, the close button,
     * navigation and delete are all bound to this exact pair and map marker, so edits go to the
     * marker being shown.
     */
    private void showSosSentPanel(Marker marker, Pair<RestMarker, CountDownTimer> reportPair) {
        hideAllPanels();

        // Coordinates are stored as latitude at index 0 and longitude at index 1, matching the
        // array built in takeOverMarker.
        reverseGeocodeAndShow(
                new LatLng(
                        reportPair.first.getLocation().getCoordinates()[0],
                        reportPair.first.getLocation().getCoordinates()[1]
                ),
                new SosAddressCallback(this)
        );
        editTextSosAnnotation.setText(reportPair.first.getComments());
        editTextSosAnnotation.setOnEditorActionListener(new SosCommentEditorListener(this, reportPair));
        imageViewSosSentClose.setOnClickListener(new SosCommentSaveListener(this, reportPair));
        if (!sosSentShown) {
            showSosSentPanelPosition();
        }
        if (sosSentTimer != null) {
            sosSentTimer.cancel();
        }
        // Replaces any previous SOS countdown with one that runs to this marker's expiration in 1
        // s ticks.
        long timerDiffMillis = computeExpirationMillis(reportPair.first);
        sosSentTimer = new SosCountdownTimer(this,
                timerDiffMillis, 1000, reportPair).start();

        linearLayoutSosSentAddress.setOnClickListener(new MarkerNavigateDialogListener(this, reportPair));
        linearLayoutSosSentRemove.setOnClickListener(new DeleteSosMarkerListener(this, reportPair, marker));
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(selectedMarker.getPosition());
        if (userLocation != null) {
            builder.include(userLocation);
        }

        try {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), courseMapWrapper.getWidth(),
                    courseMapWrapper.getHeight() - courseInfo.getHeight(), 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the panel by marker type: "enduser" or "train" opens the info panel, while
     * "taxi_distress" with a creator opens the sent panel for "me" and the view panel for anyone
     * else. Other types still become selectedMarker without a panel. Returning true consumes the
     * tap, so the map skips its default centring and info window.
     */
    boolean onMarkerClick(Marker marker) {
        if (!documentDialogOpen) {
            timber.log.Timber.d(marker.getTitle());
            selectedMarker = marker;
            timber.log.Timber.d(selectedMarker.getTitle());
            if (selectedMarker != null && markerTimers.containsKey(selectedMarker.getTitle())) {
                Pair<RestMarker, CountDownTimer> pair = markerTimers.get(selectedMarker.getTitle());
                if (pair.first.getMarkerType() != null && (pair.first.getMarkerType().equals("enduser") || pair.first.getMarkerType().equals("train"))) {
                    showInfoPanel(pair);
                } else if (pair.first.getMarkerType() != null && pair.first.getMarkerType().equals("taxi_distress") && !TextUtils.isEmpty(pair.first.getCreatedBy())) {
                    if (pair.first.getCreatedBy().equalsIgnoreCase("me")) {
                        showSosSentPanel(marker, pair);
                    } else {
                        showSosViewPanel(pair);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Chooses one of four icons by the quarter of the lifetime left. With expirationTime 3600:
     * more than 2700 s gives balise_100, more than 1800 s gives balise_75, more than 900 s gives
     * balise_50, and anything lower, including 0, gives balise_25.
     */
    int getMarkerIcon(RestMarker restMarker) {
        long expirationSeconds = (long) this.expirationTime;
        long intervalSeconds = expirationSeconds / 4;
        long currentExpirationSeconds = computeExpirationMillis(restMarker) / 1000;

        if (currentExpirationSeconds > expirationSeconds - intervalSeconds) {
            return R.drawable.balise_100;
        } else if (currentExpirationSeconds > expirationSeconds - intervalSeconds * 2) {
            return R.drawable.balise_75;
        } else if (currentExpirationSeconds > intervalSeconds) {
            return R.drawable.balise_50;
        } else {
            return R.drawable.balise_25;
        }
    }

    /**
     * Hides the add-marker, SOS sent and SOS view panels and the add-marker button. The info panel
     * is not touched here.
     */
    private void hideAllPanels() {
        hideAddMarkerPanel();
        hideSosSentPanel();
        hideSosViewPanel();
        hideAddMarkerButton();
    }

    private void setupDrawerBase(Bundle savedInstanceState) {
        setupDrawer(toolbarCourse, savedInstanceState, user, new DrawerStateListener(this));
    }

    /**
     * Fills the panel from the creator's user details. The car description is brand, model, colour
     * for a French locale and colour, brand, model otherwise. The driver picture is loaded with
     * Picasso, resized to R.dimen.medium1, circle-cropped, with the account icon as placeholder
     * and error image.
     */
    private void showSosViewPanel(Pair<RestMarker, CountDownTimer> markerPair) {
        hideAllPanels();
        User user = markerPair.first.getUserDetail();
        String subTextFormat = getString(R.string.sos_sent_car_details);
        String subText =
                LocaleUtils.isFrenchLocale() ?
                        String.format(subTextFormat, user.getCar().getBrand() + " " + user.getCar().getModel() + " " + user.getCar().getColor()) :
                        String.format(subTextFormat, user.getCar().getColor() + " " + user.getCar().getBrand() + " " + user.getCar().getModel());
        textViewSosViewName.setText(user.getFullName());
        textViewSosViewDetails.setText(subText);
        textViewSosViewDetails1.setText(user.getCar().getParkingNumber());
        textViewSosViewAnnotation.setText(markerPair.first.getComments());
        reverseGeocodeAndShow(
                new LatLng(
                        markerPair.first.getLocation().getCoordinates()[0],
                        markerPair.first.getLocation().getCoordinates()[1]
                ),
                new SosViewAddressCallback(this)
        );
        buttonSosViewCall.setOnClickListener(new CallUserListener(this, markerPair));
        linearLayoutSosViewAddress.setOnClickListener(new DetailNavigateDialogListener(this, markerPair));
        final int iconSize = (int) getResources().getDimension(R.dimen.medium1);
        if (user.getProfilePicture() != null && user.getProfilePicture().getIcon() != null) {
            com.squareup.picasso.Picasso.with(this).load(user.getProfilePicture().getIcon())
                    .resize(iconSize, iconSize).centerCrop().transform(new CropCircleTransformation())
                    .placeholder(R.drawable.account_ico_account).error(R.drawable.account_ico_account).into(imageViewSosViewDriverPicture);
        } else {
            imageViewSosViewDriverPicture.setImageResource(R.drawable.account_ico_account);
        }
        if (!sosViewShown) {
            showSosViewPanelPosition();
        }
    }

    /**
     * A fix is accepted only on the first fix or after a move of at least 50 m; smaller moves are
     * dropped entirely. With the info panel open, the camera is refitted to the user and the
     * selected marker; otherwise updateMapFocus recentres. The first accepted fit also sets
     * cameraFitted.
     */
    void onLocationChanged(LatLng location) {

        if (userLocation == null ||
                computeDistance(userLocation, location) >= minMoveDistance) {
            userLocation = location;

            if (infoPanelShown && selectedMarker != null) {
                courseInfoDistance.setText(String.valueOf(computeDistance(userLocation, selectedMarker.getPosition())));
            }

            if (!cameraFitted) {
                if (googleMap != null && infoPanelShown && selectedMarker != null) {
                    cameraFitted = true;
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    builder.include(userLocation);
                    builder.include(selectedMarker.getPosition());

                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), courseMapWrapper.getWidth(),
                            courseMapWrapper.getHeight() - courseInfo.getHeight(), 100));
                } else {
                    updateMapFocus();
                }

            } else {
                if (googleMap != null && infoPanelShown && selectedMarker != null) {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    builder.include(userLocation);
                    builder.include(selectedMarker.getPosition());
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), courseMapWrapper.getWidth(),
                            courseMapWrapper.getHeight() - courseInfo.getHeight(), 100));
                } else {
                    updateMapFocus();
                }

            }

        }
    }


    /**
     * Timer to the marker's expiration with 1 s ticks. It is not started here: callers call
     * start(), and with 0 ms remaining CountDownTimer calls onFinish straight away on start.
     */
    CountDownTimer createMarkerTimer(RestMarker restMarker) {
        return new MarkerExpirationTimer(this, computeExpirationMillis(restMarker), 1000, restMarker);
    }

    final void showAddMarkerButton() {
        showAddMarkerButtonPosition();
    }

    /**
     * Opens the put-marker dialog at the current userLocation; without a fix it shows the
     * GPS-unavailable toast.
     */
    void onLocationRequested(LatLng location) {
        if (userLocation != null) {
            showPutMarkerDialog();
        } else {
            Toast.makeText(this, getString(R.string.course_error_gps_unavailable), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as createMarkerTimer but built as a SosMarkerExpiryTimer; callers start it.
     */
    final CountDownTimer createSosMarkerTimer(RestMarker restMarker) {
        return new SosMarkerExpiryTimer(this, computeExpirationMillis(restMarker), 1000, restMarker);
    }

    private void setupAddMarkerListeners() {
        // The close icon and the cancel button share one listener, so both close the panel the
        // same way.
        final CloseAddMarkerPanelListener closePanelListener = new CloseAddMarkerPanelListener(this);

        imageViewAddMarker.setOnClickListener(new ShowAddMarkerPanelListener(this));
        imageViewAddMarkerClose.setOnClickListener(closePanelListener); //close panel
        buttonAddMarkerCancel.setOnClickListener(closePanelListener); //close panel
        linearLayoutAddMarkerClient.setOnClickListener(new ClientOptionClickListener(this));
        linearLayoutAddMarkerSos.setOnClickListener(new SosOptionClickListener(this));

    }

    /**
     * Puts the panel one height below its place, then in 200 ms slides it to 0 while the map
     * wrapper rises by half the panel height. Heights are 0 before layout, so an early call slides
     * nothing.
     */
    final void showAddMarkerPanel() {
        frameLayoutAddMarker.setTranslationY(frameLayoutAddMarker.getHeight());
        frameLayoutAddMarker.setVisibility(View.VISIBLE);
        ObjectAnimator fabTranslate =
                ObjectAnimator.ofFloat(frameLayoutAddMarker, "translationY", 0);
        ObjectAnimator mapTranslate = ObjectAnimator.ofFloat(courseMapWrapper, "translationY",
                -frameLayoutAddMarker.getHeight() / 2);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.playTogether(mapTranslate, fabTranslate);
        animatorSet.start();
    }

    /**
     * Reverse of showAddMarkerPanel. AddMarkerAnimatorListener is attached to the set, so it sees
     * the end of the slide-out.
     */
    final void hideAddMarkerPanel() {
        ObjectAnimator mapTranslate =
                ObjectAnimator.ofFloat(frameLayoutAddMarker, "translationY", frameLayoutAddMarker.getHeight());
        ObjectAnimator fabTranslate = ObjectAnimator.ofFloat(courseMapWrapper, "translationY", 0);
        mapTranslate.cancel();
        fabTranslate.cancel();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(mapTranslate, fabTranslate);
        animatorSet.addListener(new AddMarkerAnimatorListener(this));
        animatorSet.start();
    }

    private void setupSosSentListeners() {

        CloseSosSentPanelListener closePanelListener = new CloseSosSentPanelListener(this);

        imageViewSosSentClose.setOnClickListener(closePanelListener);
    }

    /**
     * Closes the other panels first, then slides the SOS sent panel up from one height below while
     * the map rises by half its height, and finally marks it shown.
     */
    private void showSosSentPanelPosition() {
        hideAllPanels();
        frameLayoutSosSent.setVisibility(View.INVISIBLE);
        frameLayoutSosSent.setTranslationY(frameLayoutSosSent.getHeight());
        frameLayoutSosSent.setVisibility(View.VISIBLE);
        ObjectAnimator fabTranslate =
                ObjectAnimator.ofFloat(frameLayoutSosSent, "translationY", 0);
        ObjectAnimator mapTranslate = ObjectAnimator.ofFloat(courseMapWrapper, "translationY",
                -frameLayoutSosSent.getHeight() / 2);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.playTogether(mapTranslate, fabTranslate);
        animatorSet.start();
        sosSentShown = true;
    }

    /**
     * The flag is cleared before the animation, so a new show call is not blocked. The panel
     * slides 50 px beyond its own height while the map returns to 0.
     */
    final void hideSosSentPanel() {
        sosSentShown = false;
        ObjectAnimator mapTranslate =
                ObjectAnimator.ofFloat(frameLayoutSosSent, "translationY", frameLayoutSosSent.getHeight() + 50);
        ObjectAnimator fabTranslate = ObjectAnimator.ofFloat(courseMapWrapper, "translationY", 0);
        mapTranslate.cancel();
        fabTranslate.cancel();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(mapTranslate, fabTranslate);
        animatorSet.addListener(new SosSentAnimatorListener(this));
        animatorSet.start();
    }

    private void setupSosViewListeners() {

        imageViewSosViewClose.setOnClickListener(new CloseSosViewPanelListener(this));
    }

    /**
     * Slides the SOS view panel up from one height below while the map rises by half its height,
     * then marks it shown.
     */
    private void showSosViewPanelPosition() {
        frameLayoutSosView.setTranslationY(frameLayoutSosView.getHeight());
        frameLayoutSosView.setVisibility(View.VISIBLE);
        ObjectAnimator fabTranslate =
                ObjectAnimator.ofFloat(frameLayoutSosView, "translationY", 0);
        ObjectAnimator mapTranslate = ObjectAnimator.ofFloat(courseMapWrapper, "translationY",
                -frameLayoutSosView.getHeight() / 2);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.playTogether(mapTranslate, fabTranslate);
        animatorSet.start();
        sosViewShown = true;
    }

    /**
     * Clears the flag first, then slides the panel down by its height and the map back to 0.
     */
    final void hideSosViewPanel() {
        sosViewShown = false;
        ObjectAnimator mapTranslate =
                ObjectAnimator.ofFloat(frameLayoutSosView, "translationY", frameLayoutSosView.getHeight());
        ObjectAnimator fabTranslate = ObjectAnimator.ofFloat(courseMapWrapper, "translationY", 0);
        mapTranslate.cancel();
        fabTranslate.cancel();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(mapTranslate, fabTranslate);
        animatorSet.addListener(new SosViewAnimatorListener(this));
        animatorSet.start();
    }

    private void hideAddMarkerButton() {
        imageViewAddMarker.setVisibility(View.INVISIBLE);
    }

    /**
     * Bottom margin is the swiping layout height plus twice R.dimen.mini, which keeps the button
     * above that layout. For example, a 120 px layout and an 8 px mini give a 136 px margin.
     */
    private void showAddMarkerButtonPosition() {
        float extraBottomMargin = getResources().getDimension(R.dimen.mini) * 2;
        float tabsHeight = courseSwipingLayout.getHeight();
        float availableHeight = tabsHeight + extraBottomMargin;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageViewAddMarker.getLayoutParams();
        layoutParams.bottomMargin = (int) availableHeight;
        imageViewAddMarker.setLayoutParams(layoutParams);
        imageViewAddMarker.setVisibility(View.VISIBLE);
    }
    /**
     * In the active state the map frame slides to 0 and the list frame moves one width to the
     * left; otherwise the opposite, both over 200 ms.
     */
    final void switchMapFrames() {
        com.nineoldandroids.view.ViewPropertyAnimator.animate(mapFrame).cancel();
        com.nineoldandroids.view.ViewPropertyAnimator.animate(listFrame).cancel();
        if (mapActive) {
            com.nineoldandroids.view.ViewPropertyAnimator.animate(mapFrame).translationX(0.0F).setDuration(200L).start();
            com.nineoldandroids.view.ViewPropertyAnimator.animate(listFrame).translationX((float) -listFrame.getWidth()).setDuration(200L).start();
        }
        else {
            com.nineoldandroids.view.ViewPropertyAnimator.animate(listFrame).translationX(0.0F).setDuration(200L).start();
            com.nineoldandroids.view.ViewPropertyAnimator.animate(mapFrame).translationX((float) -mapFrame.getWidth()).setDuration(200L).start();
        }
    }

    /**
     * The message includes the geocoded address of userLocation, which may be "N/C".
     * markerDialogShowing lets a recreation reopen this dialog.
     */
    final void showPutMarkerDialog() {
        if (userLocation != null) {
            markerDialogShowing = true;
            new AlertDialog.Builder(this)
                    .setTitle(R.string.course_dialog_put_balise_title)
                    .setMessage(String.format(getString(R.string.course_dialog_put_balise_message), getAddressFromLocation(userLocation)))
                    .setNegativeButton(getString(R.string.no), new CancelAddMarkerDialogListener(this))
                    .setPositiveButton(getString(R.string.yes), new AddMarkerDialogListener(this))
                    .show();
        } else {
            Toast.makeText(this, getString(R.string.course_error_gps_unavailable), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as showPutMarkerDialog, with the SOS message and the SOS confirm and cancel
     * listeners.
     */
    final void showPutSosDialog() {
        if (userLocation != null) {
            markerDialogShowing = true;
            new AlertDialog.Builder(this)
                    .setTitle(R.string.course_dialog_put_balise_title)
                    .setMessage(String.format(getString(R.string.course_dialog_put_balise_sos_message), getAddressFromLocation(userLocation)))
                    .setNegativeButton(getString(R.string.no), new CancelSosDialogListener(this))
                    .setPositiveButton(getString(R.string.yes), new SosConfirmDialogListener(this))
                    .show();
        } else {
            Toast.makeText(this, getString(R.string.course_error_gps_unavailable), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancels every timer before clearing the map, so no countdown keeps running for an entry that
     * is gone.
     */
    private void clearMarkerTimers() {
        for (Map.Entry<String, Pair<RestMarker, CountDownTimer>> entry : markerTimers.entrySet()) {
            entry.getValue().second.cancel();
        }
        markerTimers.clear();
    }

    /**
     * Redraws every marker from markerTimers, and only when the map is ready and active.
     * "taxi_distress" markers get the SOS icon and the others an icon for their remaining life.
     * Each map marker's title is its markerTimers key, which onMarkerClick uses to find the pair.
     */
    final void refreshMarkers() {
        if (googleMap != null && mapActive) {
            removeMarkers();
            for (Map.Entry<String, Pair<RestMarker, CountDownTimer>> entry : markerTimers.entrySet()) {
                RestMarker restMarker = entry.getValue().first;
                int iconId;
                // The selected marker is rebuilt from its own position and title, and
                // selectedMarker is pointed at the new Marker, because removeMarkers just removed
                // the old one.
                if (selectedMarker != null && selectedMarker.getTitle().equals(entry.getKey())) {

                    if (restMarker.getMarkerType() != null && restMarker.getMarkerType().equals("taxi_distress")) {
                        iconId = R.drawable.marker_sos;
                    } else {
                        iconId = getMarkerIcon(restMarker);
                    }
                    selectedMarker = googleMap.addMarker(new MarkerOptions()
                            .position(selectedMarker.getPosition())
                            .title(selectedMarker.getTitle())
                            .icon(BitmapDescriptorFactory.fromResource(iconId)));
                    markersOnMap.add(selectedMarker);
                } else {

                    if (restMarker.getMarkerType() != null && restMarker.getMarkerType().equals("taxi_distress")) {
                        iconId = R.drawable.marker_sos;
                    } else {
                        iconId = getMarkerIcon(restMarker);
                    }
                    Marker marker = googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(restMarker.getLocation().getCoordinates()[0], restMarker.getLocation().getCoordinates()[1]))
                            .title(entry.getKey())
                            .icon(BitmapDescriptorFactory.fromResource(iconId)));
                    markersOnMap.add(marker);
                }
            }
        }
    }

    private void removeMarkers() {

        // Nothing is removed while the map is null; the list is cleared only after each marker has
        // been removed from the map.
        if (markersOnMap != null && googleMap != null && markersOnMap.size() > 0) {
            for (int i = 0; i < markersOnMap.size(); i++) {
                markersOnMap.get(i).remove();
            }
            markersOnMap.clear();
        }

    }

    /**
     * Recentres on the user and sizes the hidden search circle from the nearest marker, so
     * computeZoom shows a matching area. After the first fit, it only acts while focusOnUser and
     * mapActive hold and no info panel is open. In the near range it may also show the presence
     * banner for the closest marker.
     */
    final void updateMapFocus() {
        if (googleMap == null || userLocation == null) return;

        if (cameraFitted && (!focusOnUser || !mapActive || infoPanelShown)) {
            return;
        }
        cameraFitted = true;

        // The circle is created once, hidden, with a 15000 m radius, and later calls only move its
        // centre to the user.
        if (searchCircle == null) {
            CircleOptions circleOptions = new CircleOptions().center(userLocation).radius(radiusXLarge * 2.5d);
            searchCircle = googleMap.addCircle(circleOptions);
            searchCircle.setVisible(false);
        }
        else {
            searchCircle.setCenter(userLocation);
        }
        if (markerTimers == null || markerTimers.size() == 0) {
            searchCircle.setRadius(radiusXLarge * 2.5f);
            hideCoursePresence();

        } else {
            // Distances of -1 are skipped once a real distance is known. The first value counts
            // even when it is -1, so a -1 result here means no usable distance was found yet.
            int closestDistance = -1;

            for (Map.Entry<String, Pair<RestMarker, CountDownTimer>> entry : markerTimers.entrySet()) {
                RestMarker restMarker = entry.getValue().first;
                LatLng location = new LatLng(restMarker.getLocation().getCoordinates()[0], restMarker.getLocation().getCoordinates()[1]);
                int distance = computeDistance(userLocation, location);
                if (closestDistance != -1) {
                    if (distance != -1 && distance < closestDistance) {
                        closestDistance = distance;
                    }
                } else {
                    closestDistance = distance;
                }
            }
            // Radius choice by nearest distance: for example, a marker at 120 m gives a 300 m
            // circle and zoom 15.8, one at 1200 m gives 3000 and zoom 12.8, and one at 5000 m
            // gives 15000 and zoom 10.8. Every range except the near one also hides the presence
            // banner.
            if (closestDistance == -1) {
                searchCircle.setRadius(radiusXLarge * 2.5f);
                hideCoursePresence();
                markerListPending=false;

            } else if (closestDistance <= nearRadius) {
                searchCircle.setRadius(midRadius);
                closestMarker = null;
                // A second scan stores the nearest marker itself in closestMarker, keeping the
                // first entry with the smallest known distance.
                int closestDistanceNew = -1;

                for (Map.Entry<String, Pair<RestMarker, CountDownTimer>> entry : markerTimers.entrySet()) {
                    RestMarker restMarker = entry.getValue().first;
                    LatLng location = new LatLng(Double.valueOf(restMarker.getLocation().getCoordinates()[0]), Double.valueOf(restMarker.getLocation().getCoordinates()[1]));
                    int distance = computeDistance(userLocation, location);
                    if (distance != -1) {
                        if (closestDistanceNew != -1) {
                            if (distance < closestDistanceNew) {
                                closestDistanceNew = distance;
                                closestMarker = entry.getValue().first;
                            }
                        } else {
                            closestDistanceNew = distance;
                            closestMarker = entry.getValue().first;
                        }
                    }
                }
                if (closestMarker != null) {
                    // Only markers not created by "me" and not of type "taxi_distress" can raise
                    // the presence banner.
                    if (!closestMarker.getCreatedBy().equalsIgnoreCase("me") && !closestMarker.getMarkerType().equalsIgnoreCase("taxi_distress")) {
                        listMarkerIds = localRepository.getListMarker();
                        if (listMarkerIds != null) {
                            // The stored list is a comma-joined string of ids. split drops the
                            // trailing empty piece, so "42," gives ["42"].
                            listMarkerIdList= new ArrayList<>(Arrays.asList(listMarkerIds.split(",")));
                            for (String s : listMarkerIdList) {
                                // Each stored id that differs from the closest marker's id shows
                                // the banner and overwrites the stored list with just the closest
                                // id plus a comma. For example, stored "42," with closest 57 gives
                                // the banner and "57,". A match hides the banner unless one is
                                // pending.
                                if (!Integer.toString(closestMarker.getId()).equalsIgnoreCase(s)) {
                                    showCoursePresence();
                                    markerListPending = true;
                                    markerIdsToSave = new ArrayList<>();
                                    markerIdsToSave.add(Integer.toString(closestMarker.getId()));
                                    String listMarkerIds = "";
                                    for (String markerId : markerIdsToSave) {
                                        listMarkerIds += markerId + ",";
                                    }
                                    localRepository.setListMarker(listMarkerIds);
                                    // HideCoursePresenceRunnable is posted 10000 ms later.
                                    handler2.postDelayed(new HideCoursePresenceRunnable(CourseActivity.this), 10000);
                                }
                                else {
                                    if(!markerListPending) {
                                        hideCoursePresence();
                                    }
                                }
                            }
                        } else {
                            // With nothing stored yet, the first close marker always raises the
                            // banner and its id becomes the whole stored list.
                            showCoursePresence();
                            markerListPending = true;
                            markerIdsToSave = new ArrayList<>();
                            markerIdsToSave.add(Integer.toString(closestMarker.getId()));
                            String listMarkerIds = "";
                            for (String markerId : markerIdsToSave) {
                                listMarkerIds += markerId + ",";
                            }
                            localRepository.setListMarker(listMarkerIds);

                            new Handler().postDelayed(new HideCoursePresenceRunnable(CourseActivity.this), 10000);

                        }
                    } else {
                        if(!markerListPending) {
                            hideCoursePresence();
                        }
                    }
                } else {
                    if(!markerListPending) {
                        hideCoursePresence();
                    }
                }
            } else if (closestDistance <= midRadius) {
                searchCircle.setRadius(radiusMedium);
                hideCoursePresence();
                markerListPending = false;


            } else if (closestDistance <= farRadius) {
                searchCircle.setRadius(radiusLarge);
                hideCoursePresence();
                markerListPending = false;


            } else if (closestDistance <= farRadiusLimit) {
                searchCircle.setRadius(radiusXLarge);
                hideCoursePresence();
                markerListPending = false;


            } else {
                searchCircle.setRadius(radiusXLarge * 2.5f);
                hideCoursePresence();
                markerListPending = false;


            }
        }
        // The camera targets the user at the zoom derived from the circle radius; onCameraChanged
        // treats exactly this zoom as still focused.
        CameraPosition position = new CameraPosition.Builder()
                .target(userLocation).zoom(computeZoom(searchCircle)).build();
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
    }

    /**
     * Slides the banner up by its own height over 180 ms, and in the active state brings back the
     * location button it covered.
     */
    final void hideCoursePresence() {
        com.nineoldandroids.view.ViewPropertyAnimator.animate(coursePresenceCustomer).cancel();
        int distanceToMove = -coursePresenceCustomer.getHeight();
        com.nineoldandroids.view.ViewPropertyAnimator.animate(coursePresenceCustomer).translationY(distanceToMove).setDuration(180L).start();
        if (mapActive) {
            showMyLocationButton();
        }
    }

    /**
     * Starts the banner one height above and slides it down to 0 over 180 ms, hiding the location
     * button while it shows.
     */
    private void showCoursePresence() {
        com.nineoldandroids.view.ViewPropertyAnimator.animate(coursePresenceCustomer).cancel();
        coursePresenceCustomer.setVisibility(View.VISIBLE);
        coursePresenceCustomer.setTranslationY(-coursePresenceCustomer.getHeight());
        com.nineoldandroids.view.ViewPropertyAnimator.animate(coursePresenceCustomer).translationY(0.0F).setDuration(180L).start();
        hideMyLocationButton();
    }

    /**
     * Scales the location button back to full size over 200 ms, cancelling any running scale
     * animation first.
     */
    private void showMyLocationButton() {
        com.nineoldandroids.view.ViewPropertyAnimator.animate(myLocation).cancel();
        com.nineoldandroids.view.ViewPropertyAnimator.animate(myLocation)
                .scaleX(1.0f).scaleY(1.0f).setDuration(200L).setListener(new MyLocationShowListener(this)).start();
    }

    /**
     * Scales the location button to zero over 200 ms; MyLocationHideListener is attached for the
     * end of that animation.
     */
    private void hideMyLocationButton() {
        com.nineoldandroids.view.ViewPropertyAnimator.animate(myLocation).cancel();
        com.nineoldandroids.view.ViewPropertyAnimator.animate(myLocation)
                .scaleX(0.0f).scaleY(0.0f).setDuration(200L).setListener(new MyLocationHideListener(this)).start();
    }

    /**
     * Switches to offline mode: stops location updates, hides the add button, location button and
     * banner, slides the frames, fades the overlay in, removes everything drawn on the map and
     * then sends UserOfflineCommand.
     */
    final void setInactiveState() {
        mapActive = false;
        textViewInactiveDetail1.setVisibility(View.VISIBLE);
        courseSwipingLayoutTitle.setText(R.string.course_swiping_layout_inactive_title);
        courseSwipingLayoutDescription.setText(R.string.course_swiping_layout_inactive_description);
        courseSwipingLayoutDescription.setTextColor(getResources().getColor(R.color.grey));
        hideCoursePresence();
        disableLocationUpdates();
        hideAddMarkerButton();
        if (listFrame != null) {
            com.nineoldandroids.view.ViewPropertyAnimator.animate(listFrame).cancel();
            com.nineoldandroids.view.ViewPropertyAnimator.animate(listFrame).translationX(0.0F).setDuration(200L).start();
        }
        if (mapFrame != null) {
            com.nineoldandroids.view.ViewPropertyAnimator.animate(mapFrame).cancel();
            com.nineoldandroids.view.ViewPropertyAnimator.animate(mapFrame).translationX((float) mapFrame.getWidth()).setDuration(200L).start();
        }
        com.nineoldandroids.view.ViewPropertyAnimator.animate(courseOverlay).cancel();
        com.nineoldandroids.view.ViewPropertyAnimator.animate(courseOverlay).alpha(1f).setDuration(200L).setListener(new CourseOverlayFadeInListener(this)).start();
        hideMyLocationButton();
        hideCoursePresence();
        if (googleMap != null) {
            googleMap.clear();
        }
        // When a location is known and the zoom is above 17, the camera zooms out to 17 around its
        // current target.
        if (userLocation != null && googleMap != null && googleMap.getCameraPosition().zoom > 17) {
            CameraPosition cameraPosition = new CameraPosition.Builder().target(googleMap.getCameraPosition().target).zoom(17).build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }


        new UserOfflineCommand(this).execute();
    }


    /**
     * Switches to online mode: restores the texts, the add button and the location button, fades
     * the overlay out and redraws the markers. With a known location, it also queries the markers
     * in view and sends the position before UserOnlineCommand.
     */
    final void setActiveState() {

        mapActive = true;

        textViewInactiveDetail1.setVisibility(View.GONE);
        courseSwipingLayoutTitle.setText(R.string.course_swiping_layout_active_title);
        courseSwipingLayoutDescription.setText(R.string.course_swiping_layout_active_description);
        courseSwipingLayoutDescription.setTextColor(getResources().getColor(R.color.white));
        hideCoursePresence();
        showAddMarkerButtonPosition();
        enableLocationUpdates();
        if (mapFrame != null) {
            com.nineoldandroids.view.ViewPropertyAnimator.animate(mapFrame).cancel();
            com.nineoldandroids.view.ViewPropertyAnimator.animate(mapFrame).translationX(0.0F).setDuration(200L).start();
        }
        if (listFrame != null) {
            com.nineoldandroids.view.ViewPropertyAnimator.animate(listFrame).cancel();
            com.nineoldandroids.view.ViewPropertyAnimator.animate(listFrame).translationX((float) listFrame.getWidth()).setDuration(200L).start();
        }
        com.nineoldandroids.view.ViewPropertyAnimator.animate(courseOverlay).cancel();
        com.nineoldandroids.view.ViewPropertyAnimator.animate(courseOverlay).alpha(0f).setDuration(200L).setListener(new CourseOverlayFadeOutListener(this)).start();
        showMyLocationButton();
        refreshMarkers();
        updateMapFocus();

        if (userLocation != null) {
            // Here upperRight is the screen's (0,0) pixel and bottomLeft its bottom-right pixel,
            // passed in that order; the refresh timer is cancelled until the answer's handler
            // restarts it.
            LatLng upperRight = googleMap.getProjection().fromScreenLocation(new Point(0, 0));
            LatLng bottomLeft = googleMap.getProjection().fromScreenLocation(new Point(courseMapWrapper.getWidth(),
                    courseMapWrapper.getHeight()));
            markerRefreshTimer.cancel();

            new MarkerAroundMeCommand(CourseActivity.this,
                    String.format(Locale.ENGLISH, "%f,%f", upperRight.longitude, upperRight.latitude),
                    String.format(Locale.ENGLISH, "%f,%f", bottomLeft.longitude, bottomLeft.latitude),
                    (float) userLocation.latitude, (float) userLocation.longitude).execute();

            new UpdateLocationCommand(CourseActivity.this, (float) userLocation.latitude, (float) userLocation.longitude).execute();
        }
        new UserOnlineCommand(this).execute();
    }

    /**
     * From the info panel, it closes the selected marker when it was not created by "me" and lies
     * within maxDistanceAction: with a 100 m limit, 80 m proceeds and 120 m shows the toast.
     * Without the panel, it closes the nearest marker and drops a new local one at the user's
     * position.
     */
    final void takeOverMarker() {
        if (infoPanelShown) {
            if (userLocation != null) {
                if (selectedMarker != null && markerTimers.containsKey(selectedMarker.getTitle())) {
                    if (!markerTimers.get(selectedMarker.getTitle()).first.getCreatedBy().equalsIgnoreCase("me")) {
                        if (computeDistance(userLocation, selectedMarker.getPosition()) <= maxDistanceAction) {
                            new MarkerCloseCommand(CourseActivity.this, selectedMarker.getTitle()).execute();
                            trackTakeMarker();
                            courseInfoClose.callOnClick();
                        } else {
                            Toast.makeText(CourseActivity.this, getString(R.string.course_error_not_close_enough), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    courseInfoClose.callOnClick();
                }
            } else {
                Toast.makeText(CourseActivity.this, getString(R.string.course_error_gps_unavailable), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Take over the closest marker and drop a new one at the user's position
            closestMarker = null;
            int closestDistance = -1;
            for (Map.Entry<String, Pair<RestMarker, CountDownTimer>> entry : markerTimers.entrySet()) {
                RestMarker restMarker = entry.getValue().first;
                LatLng location = new LatLng(Double.valueOf(restMarker.getLocation().getCoordinates()[0]),
                        Double.valueOf(restMarker.getLocation().getCoordinates()[1]));
                int distance = computeDistance(userLocation, location);
                if (distance != -1 && (closestDistance == -1 || distance < closestDistance)) {
                    closestMarker = entry.getValue().first;
                    closestDistance = distance;
                }
            }
            if (closestMarker != null) {
                timber.log.Timber.d("J'ai trouv\u00e9 le marker le plus proche !");
                new MarkerCloseCommand(CourseActivity.this, Integer.toString(closestMarker.getId())).execute();
                trackTakeMarker();
                if (userLocation != null) {
                    // The new marker gets id -1 and a UUID as its temporary key. It is registered
                    // in temporaryIds and markerTimers and drawn at once, before
                    // MarkerCreateCommand; the create handler later moves it to the server id.
                    double[] coordinates = {userLocation.latitude, userLocation.longitude};
                    RestLocation restLocation = new RestLocation();
                    restLocation.setType("Point");
                    restLocation.setCoordinates(coordinates);
                    RestMarker restMarker = new RestMarker();
                    restMarker.setId(-1);
                    restMarker.setTemporaryId(UUID.randomUUID().toString());
                    restMarker.setLocation(restLocation);
                    restMarker.setCreatedBy("me");
                    restMarker.setExpiration(formatExpiration(expirationTime));
                    temporaryIds.add(restMarker.getTemporaryId());
                    markerTimers.put(String.valueOf(restMarker.getTemporaryId()),
                            new Pair<>(restMarker, createMarkerTimer(restMarker).start()));
                    if (googleMap != null && mapActive) {
                        markersOnMap.add(googleMap.addMarker(new MarkerOptions()
                                .position(userLocation)
                                .title(restMarker.getTemporaryId())
                                .icon(BitmapDescriptorFactory.fromResource(getMarkerIcon(restMarker)))));
                    }
                    updateMapFocus();
                    new MarkerCreateCommand(CourseActivity.this, restMarker.getTemporaryId(),
                            (float) userLocation.latitude, (float) userLocation.longitude).execute();
                    trackDropMarker();
                }
            } else {
                Toast.makeText(CourseActivity.this, getString(R.string.course_error_gps_unavailable), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * From the info panel, within maxDistanceAction, the user's own marker is deleted on the
     * server and removed locally at once through RemoveMarkerEvent, while anyone else's marker is
     * reported. Without the panel, the nearest marker is reported, and nothing happens if none has
     * a known distance.
     */
    final void reportMarker() {
        if (infoPanelShown) {
            if (userLocation != null) {
                if (selectedMarker != null && markerTimers.containsKey(selectedMarker.getTitle())) {
                    if (computeDistance(userLocation, selectedMarker.getPosition()) <= maxDistanceAction) {
                        if (markerTimers.get(selectedMarker.getTitle()).first.getCreatedBy().equalsIgnoreCase("me")) {
                            new MarkerDeleteCommand(CourseActivity.this, selectedMarker.getTitle()).execute();
                            onEventMainThread(new RemoveMarkerEvent(selectedMarker.getTitle()));
                            trackDeleteMarker();
                        } else {
                            new MarkerReportCommand(CourseActivity.this, selectedMarker.getTitle()).execute();
                            trackReportMarker();
                        }
                        courseInfoClose.callOnClick();
                    } else {
                        Toast.makeText(CourseActivity.this, getString(R.string.course_error_not_close_enough), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    courseInfoClose.callOnClick();
                }
            } else {
                Toast.makeText(CourseActivity.this, getString(R.string.course_error_gps_unavailable), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Report the closest marker
            closestMarker = null;
            int closestDistance = -1;
            for (Map.Entry<String, Pair<RestMarker, CountDownTimer>> entry : markerTimers.entrySet()) {
                RestMarker restMarker = entry.getValue().first;
                LatLng location = new LatLng(Double.valueOf(restMarker.getLocation().getCoordinates()[0]),
                        Double.valueOf(restMarker.getLocation().getCoordinates()[1]));
                int distance = computeDistance(userLocation, location);
                if (distance != -1 && (closestDistance == -1 || distance < closestDistance)) {
                    closestMarker = entry.getValue().first;
                    closestDistance = distance;
                }
            }
            if (closestMarker != null) {
                Log.d(TAG, "J'ai trouv\u00e9 le marker le plus proche !");
                new MarkerReportCommand(CourseActivity.this, Integer.toString(closestMarker.getId())).execute();
                trackTakeMarker();
            }
        }
    }

    /**
     * Registers a global-layout listener on the view, so the action runs after a layout pass, when
     * sizes are known.
     */
    public void runWhenLaidOut(View view, Runnable action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutRunnableListener(this, view, action));
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // The built-in location button is turned off because the myLocation image view takes its
        // place. Without the location permission the layer waits for onRequestPermissionsResult.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            googleMap.setMyLocationEnabled(true);
        // The built-in location button stays off; the bundled padding and the marker, location,
        // camera and long-press listeners are set only here, so none of those callbacks run before
        // the map is ready.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.setPadding(1, 1, 1, 1);
        googleMap.setOnMarkerClickListener(new MarkerClickListener(this));
        googleMap.setOnMyLocationChangeListener(new MyLocationChangeListener(this));
        googleMap.setOnCameraChangeListener(new CameraChangeListener(this));
        googleMap.setOnMapLongClickListener(new MapLongClickListener(this));

    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; only a back press with the drawer closed leaves the
        // screen.
        if (drawer != null && drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else {
            super.onBackPressed();
        }
    }


}
