/*
 * Shows one booking's details and lets the user share it, cancel it, call the people linked to it,
 * and, when near the pickup point, take it over or report that no one is there. onCreate sets the
 * layout, binds the views, injects dependencies and reads the current user. It then takes the
 * booking from the sticky BookingSelectedEvent and draws it later through showBooking, which first
 * resets the panels and buttons and then turns them back on according to the booking's status,
 * shared, accepted and finished flags and the user's role. Cancel, share and reload raise a
 * loading overlay through showLoading, run the request on the io scheduler and deliver the result
 * on the main thread to subscriber classes that receive this activity. Permission results with
 * codes 1 to 3 retry the call to the client, the author or the driver.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.RestLocation;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.events.BookingReloadedCurrentEvent;
import com.obrodor.obrodor.ui.events.BookingSelectedEvent;
import com.obrodor.obrodor.ui.utils.CropCircleTransformation;
import com.obrodor.obrodor.ui.utils.DateUtils;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class BookingViewActivity extends BaseActivity {

    /**
     * restRepository, localRepository and picasso are filled by the component call in
     * injectAndSetUpToolbar and are null before it runs.
     */
    @Inject
    RestRepository restRepository;

    @Inject
    LocalRepository localRepository;

    @Inject
    Picasso picasso;

    /**
     * Read once from localRepository during setup. It may be null; isCurrentUserAuthor then
     * returns false, and shareBooking closes the screen.
     */
    private User currentUser;
    /**
     * Set in onCreate from the sticky event and again by every showBooking call. It stays null if
     * the screen opened without a selection, which the reload handler and the permission callbacks
     * check.
     */
    Booking booking;



    /**
     * Created while the activity is being constructed on the main thread, so the runnables it
     * posts run on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Null until onCreateOptionsMenu runs. showBooking and showLoading can run before that, so
     * every use checks for null.
     */
    MenuItem cancelMenuItem;

    @InjectView(R.id.scrollViewBookingView)
    ScrollView scrollView;
    @InjectView(R.id.relativeLayoutLoading)
    RelativeLayout relativeLayoutLoading;
    @InjectView(R.id.toolbarBookingView)
    Toolbar toolbar;
    @InjectView(R.id.textViewBookingViewName)
    TextView textViewName;
    @InjectView(R.id.textViewBookingViewTelephone)
    TextView textViewTelephone;
    @InjectView(R.id.linearLayoutBookingViewClientDetails)
    LinearLayout linearLayoutClientDetails;
    @InjectView(R.id.textViewBookingViewDate)
    TextView textViewDate;
    @InjectView(R.id.textViewBookingViewMonth)
    TextView textViewMonth;
    @InjectView(R.id.textViewBookingViewHour)
    TextView textViewHour;
    @InjectView(R.id.textViewBookingViewTimeOfTheDay)
    TextView textViewTimeDay;
    @InjectView(R.id.textViewBookingViewType)
    ImageView imageViewVehicleType;
    @InjectView(R.id.textViewBookingViewVehicleType)
    TextView textViewVehicleType;
    @InjectView(R.id.textBookingViewSponsored)
    TextView textViewSponsored;
    @InjectView(R.id.textViewBookingViewPickupAddress)
    TextView textViewPickupAddress;
    @InjectView(R.id.textViewBookingViewDestinationAddress)
    TextView textViewDestinationAddress;
    @InjectView(R.id.textViewBookingViewAnnotation)
    TextView textViewAnnotation;
    @InjectView(R.id.buttonBookingViewShare)
    Button buttonShare;
    @InjectView(R.id.linearLayoutBookingViewProposing)
    LinearLayout linearLayoutContainerProposing;
    @InjectView(R.id.linearLayoutBookingViewProposedAuthor)
    LinearLayout linearLayoutContainerAuthor;
    /**
     * Set by showBooking for a shared booking and never cleared in this class, so each
     * showLoading(false) afterwards brings the proposing panel back.
     */
    boolean isProposingShown = false;
    @InjectView(R.id.textViewBookingViewProposedAuthor)
    TextView textViewProposedAuthor;
    @InjectView(R.id.imageViewBookingViewProposedAuthor)
    ImageView imageViewProposedAuthor;
    /**
     * Set only by showAuthorPanel, so that showLoading(false) restores the author panel it hid.
     */
    private boolean isAuthorShown = false;
    @InjectView(R.id.linearLayoutBookingViewProposedDriver)
    LinearLayout linearLayoutContainerDriver;
    @InjectView(R.id.textViewBookingViewProposedDriver)
    TextView textViewAcceptedDriver;
    @InjectView(R.id.imageViewBookingViewProposedDriver)
    ImageView imageViewAcceptedDriver;
    /**
     * Set only by showDriverPanel, for the same restore step in showLoading(false).
     */
    private boolean isDriverShown = false;
    @InjectView(R.id.buttonBookingViewTakeOver)
    Button buttonTakeOver;
    @InjectView(R.id.buttonBookingViewNoOneHere)
    Button buttonNoOneHere;

    /**
     * Must run after ButterKnife.inject because setSupportActionBar needs the bound toolbar.
     * getSupportActionBar returns that bar only after setSupportActionBar. The component injection
     * must come before localRepository is read.
     */
    private void injectAndSetUpToolbar() {
        ((ObroDorApplication) getApplication()).getComponent().injectBookingViewActivity(this);
        setSupportActionBar(toolbar);
        setUpToolbarTitle(getString(R.string.booking));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.currentUser = localRepository.getUserObject();
    }

    /**
     * content is a string resource id. Zero or a negative value shows nothing, so a caller can
     * pass 0 to mean no message. The snackbar is anchored to the activity's content root.
     */
    void showSnackbar(int content) {
        if (content > 0) {
            View layout = this.findViewById(android.R.id.content);
            Snackbar.make(layout, content, Snackbar.LENGTH_LONG).show();
        }

    }

    /**
     * Hides all three panels and disables both proximity buttons first, so a redraw, for example
     * after a reload, starts from a blank state and only the branches below turn things back on.
     * The blocks run in order, so later ones win: the finished block disables everything, even if
     * the accepted block enabled it.
     */
    final void showBooking(Booking booking, boolean showMenu) {
        this.booking = booking;

        linearLayoutContainerProposing.setVisibility(View.GONE);
        linearLayoutContainerAuthor.setVisibility(View.GONE);
        linearLayoutContainerDriver.setVisibility(View.GONE);

        buttonNoOneHere.setEnabled(false);
        buttonTakeOver.setEnabled(false);

        // A null name or phone leaves the view's earlier text in place, so a redraw with missing
        // fields keeps the old values.
        if (booking.getClientName() != null) {
            textViewName.setText(booking.getClientName());
        }
        if (booking.getPhone() != null) {
            textViewTelephone.setText(booking.getPhone());
        }

        // Each part has its own try block, so one part that fails to format shows only that part
        // as "-". A null departure time leaves all three parts unchanged.
        String departureTime = booking.getDepartureTime();
        if (departureTime != null) {
            try {
                textViewDate.setText(DateUtils.formatDayOfMonth(departureTime, null));
            } catch (Exception e) {
                textViewDate.setText("-");
            }

            try {
                textViewMonth.setText(DateUtils.formatMonth(departureTime, null));
            } catch (Exception e) {
                textViewMonth.setText("-");
            }

            try {
                textViewHour.setText(DateUtils.formatTime(departureTime, null));
            } catch (Exception e) {
                textViewHour.setText("-");
            }

        }
        // A car type outside the three cases matches nothing and leaves both text and icon as they
        // were. Only a null or empty type falls back to the standard icon, and in that case the
        // text is not set.
        if (!TextUtils.isEmpty(booking.getCarType())) {
            switch (booking.getCarType()) {
                case "standard":
                    textViewVehicleType.setText(R.string.vehicle_standard);
                    imageViewVehicleType.setImageResource(R.drawable.ico_reservation_type_standard);
                    break;
                case "business":
                    textViewVehicleType.setText(R.string.vehicle_business);
                    imageViewVehicleType.setImageResource(R.drawable.ico_reservation_type_affaire);
                    break;
                case "van":
                    textViewVehicleType.setText(R.string.vehicle_van);
                    imageViewVehicleType.setImageResource(R.drawable.ico_reservation_type_van);
                    break;
            }

        } else {
            imageViewVehicleType.setImageResource(R.drawable.ico_reservation_type_standard);
        }


        // The regulated value is a string. Only "true", in any letter case, shows the sponsored
        // label: "TRUE" shows it, while "1" hides it.
        if (!TextUtils.isEmpty(booking.getRegulated()) && booking.getRegulated().equalsIgnoreCase("true")) {
            textViewSponsored.setVisibility(View.VISIBLE);
        } else {
            textViewSponsored.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(booking.getDepartureAddress())) {
            textViewPickupAddress.setText(booking.getDepartureAddress());
        }
        // The pickup address becomes clickable only when coordinates exist. No branch removes the
        // listener, so on a redraw without coordinates the earlier listener stays.
        if (booking.getDepartureLocation() != null)
            textViewPickupAddress.setOnClickListener(new DepartureWazeClickListener(this, booking));

        if (!TextUtils.isEmpty(booking.getArrivalAddress())) {
            textViewDestinationAddress.setText(booking.getArrivalAddress());
        }
        if (booking.getArrivalLocation() != null)
            textViewDestinationAddress.setOnClickListener(new ArrivalAddressClickListener(this, booking));

        if (!TextUtils.isEmpty(booking.getComments())) {
            textViewAnnotation.setText(booking.getComments());
        }

        // The client-details listener receives the booking as it is at this call, and a later
        // showBooking replaces it.
        buttonShare.setOnClickListener(new ShareClickListener(this));
        linearLayoutClientDetails.setOnClickListener(new CallClientClickListener(this, booking));

        // With showMenu false the share button disappears. The cancel item is hidden only if the
        // menu already exists.
        if (!showMenu) {
            buttonShare.setVisibility(View.GONE);
            if (cancelMenuItem != null) {
                cancelMenuItem.setVisible(false);
            }
        }

        // Both spellings of the cancelled status are treated the same way.
        if (booking.getStatus() != null) {
            if (booking.getStatus().equals("cancelled") || booking.getStatus().equals("canceled")) {
                buttonShare.setEnabled(false);
                if (cancelMenuItem != null) {
                    cancelMenuItem.setVisible(false);
                }
            }
        }

        // Se la prenotazione è condivisa
        if (booking.isShared()) {
            // This block runs after the status check. For a shared booking, the author's cancel
            // item is therefore set visible even when the status branch above hid it.
            buttonShare.setEnabled(false);
            linearLayoutContainerProposing.setVisibility(View.VISIBLE);
            isProposingShown = true;
            if (cancelMenuItem != null) {
                if (!isCurrentUserAuthor()) {
                    cancelMenuItem.setVisible(false);
                } else {
                    cancelMenuItem.setVisible(true);
                }
            }
        }

        // Se condivisione sia stata accettata
        if (booking.isAccepted()) {
            // If the user is both driver and author, only the proximity buttons apply and no panel
            // is shown. Otherwise panels appear only for the origins "taxi" and "taxi_sharing": a
            // non-author sees the author panel and may get the proximity buttons, while the author
            // sees the driver panel.
            boolean isDriverAndAuthor = booking.isDriver(currentUser.getId()) && booking.isAuthor(currentUser.getId());

            if (isDriverAndAuthor) {// l'utente è sia autista che autore
                enableProximityButtons();
            } else {
                if ("taxi".equals(booking.getOrigin()) || "taxi_sharing".equals(booking.getOrigin())) {
                    // se l'utente non è l'autore della prenotazione
                    if (!isCurrentUserAuthor()) {
                        showAuthorPanel();
                        enableProximityButtons();
                    } else {
                        showDriverPanel();
                    }
                }
                // Once the booking is accepted, its author cannot share it again, whatever its
                // origin.
                if (isCurrentUserAuthor()) {
                    buttonShare.setEnabled(false);
                }
            }
        }

        // Se la prenotazione sia stata completata
        if (booking.isFinished()) {
            // Runs last, so a finished booking ends with all three buttons disabled and no cancel
            // item, whatever the blocks above set.
            buttonShare.setEnabled(false);
            buttonTakeOver.setEnabled(false);
            buttonNoOneHere.setEnabled(false);
            if (cancelMenuItem != null) {
                cancelMenuItem.setVisible(false);
            }
        }
    }

    /**
     * Asks for confirmation before calling, and a null number shows no dialog. The OK button is
     * handled by CallNumberListener, which receives the number.
     */
    void callNumber(final String phoneNumber) {
        if (phoneNumber != null) {
            new AlertDialog.Builder(this).setTitle(R.string.booking_view_call_number)
                    .setPositiveButton(android.R.string.ok, new CallNumberListener(this, phoneNumber))
                    .setNegativeButton(android.R.string.cancel, new DismissDialogListener(this)).show();
        }
    }

    /**
     * true hides the panels and the content behind the overlay. false restores the content and
     * brings back only the panels whose shown flags are set. The cancel item changes only if it
     * exists and is enabled. When the proposing panel comes back, both proximity buttons are
     * disabled again and stay off until showBooking runs enableProximityButtons.
     */
    void showLoading(boolean loading) {
        if (loading) {
            if (cancelMenuItem != null && cancelMenuItem.isEnabled()) {
                cancelMenuItem.setVisible(false);
            }
            linearLayoutContainerProposing.setVisibility(View.GONE);
            linearLayoutContainerDriver.setVisibility(View.GONE);
            linearLayoutContainerAuthor.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            relativeLayoutLoading.setVisibility(View.VISIBLE);
        } else {
            if (cancelMenuItem != null && cancelMenuItem.isEnabled()) {
                cancelMenuItem.setVisible(true);
            }

            if (isProposingShown) {
                linearLayoutContainerProposing.setVisibility(View.VISIBLE);
                buttonNoOneHere.setEnabled(false);
                buttonTakeOver.setEnabled(false);
            }
            if (isAuthorShown) {
                linearLayoutContainerAuthor.setVisibility(View.VISIBLE);
            }
            if (isDriverShown) {
                linearLayoutContainerDriver.setVisibility(View.VISIBLE);
            }
            scrollView.setVisibility(View.VISIBLE);
            relativeLayoutLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Annulla la prenotazione.
     */
    final void cancelBooking() {
        // The loading overlay goes up before the request is sent. The outcome is handled by
        // CancelBookingSubscriber.
        showLoading(true);
        // cache() replays the single result to any later subscriber without sending the request
        // again. subscribeOn keeps the request off the main thread, and observeOn delivers the
        // result to the subscriber on the UI thread.
        restRepository.cancelBooking(booking.getId())
                .cache()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CancelBookingSubscriber(this));

    }


    /**
     * Needs both the last known device location and the pickup coordinates; if either is missing,
     * both buttons stay disabled. Take-over is enabled within 500 metres, since distanceTo returns
     * metres. No-one-here also needs the departure time to have passed. For example, at 320 m with
     * departure 10:00 and the clock at 09:55, only take-over is on, and from 10:00 both are on.
     */
    private void enableProximityButtons() {
        Location lastPosition = localRepository.getLastLocation();
        RestLocation bookingPoint = booking.getDepartureLocation();

        if (bookingPoint != null && lastPosition != null) {
            Location destinationLocation = new Location("");
            destinationLocation.setLatitude(bookingPoint.getLatitude());
            destinationLocation.setLongitude(bookingPoint.getLongitude());
            Timber.d("Distance " + lastPosition.distanceTo(destinationLocation));
            if (lastPosition.distanceTo(destinationLocation) < 500) {
                buttonTakeOver.setEnabled(true);
                buttonTakeOver.setOnClickListener(new TakeoverClickListener(this));

                // The current time is compared with the departure time parsed in the device's
                // default time zone. If parsing fails, convertedBookingDate stays null and
                // no-one-here stays disabled.
                Date runningDate = GregorianCalendar.getInstance().getTime();
                Date convertedBookingDate = null;
                try {
                    convertedBookingDate = DateUtils.parseIsoDate(booking.getDepartureTime(), TimeZone.getDefault());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (convertedBookingDate != null && runningDate.getTime() >= convertedBookingDate.getTime()) {
                    buttonNoOneHere.setEnabled(true);
                    buttonNoOneHere.setOnClickListener(new CancelBookingClickListener(this));
                }
            }
        }
    }

    /**
     * Without a driver, nothing changes and the flag stays false. Name and picture are each
     * optional. The picture is resized to a square of the small dimension, cropped to a circle,
     * and shows a placeholder while it loads. Setting isDriverShown lets showLoading restore the
     * panel, and tapping the panel calls the driver.
     */
    private void showDriverPanel() {
        User driver = booking.getDriver();
        if (driver != null) {
            if (!TextUtils.isEmpty(driver.getFullName())) {
                textViewAcceptedDriver.setText(getString(R.string.booking_received_accepted, driver.getFullName()));
            }

            if (driver.getProfilePicture() != null && driver.getProfilePicture().getIcon() != null) {
                int iconDimension = getResources().getDimensionPixelSize(R.dimen.small);
                picasso.load(driver.getProfilePicture().getIcon())
                        .resize(iconDimension, iconDimension)
                        .placeholder(R.drawable.ic_account_circle_black_24dp)
                        .transform(new CropCircleTransformation())
                        .into(imageViewAcceptedDriver);
            }

            isDriverShown = true;
            linearLayoutContainerDriver.setVisibility(View.VISIBLE);
            linearLayoutContainerDriver.setOnClickListener(new CallUserClickListener(this, driver));

        }

    }

    /**
     * Works like showDriverPanel, but for the author. It sets isAuthorShown for showLoading, and
     * tapping the panel calls the author.
     */
    private void showAuthorPanel() {
        User author = booking.getAuthor();
        if (author != null) {
            if (!TextUtils.isEmpty(author.getFullName())) {
                textViewProposedAuthor.setText(getString(R.string.booking_received_proposed, author.getFullName()));
            }

            if (author.getProfilePicture() != null && author.getProfilePicture().getIcon() != null) {
                int iconDimension = getResources().getDimensionPixelSize(R.dimen.small);
                picasso.load(author.getProfilePicture().getIcon())
                        .resize(iconDimension, iconDimension)
                        .placeholder(R.drawable.ic_account_circle_black_24dp)
                        .transform(new CropCircleTransformation())
                        .into(imageViewProposedAuthor);
            }

            isAuthorShown = true;
            linearLayoutContainerAuthor.setVisibility(View.VISIBLE);
            linearLayoutContainerAuthor.setOnClickListener(new CallAuthorClickListener(this, author));
        }
    }

    /**
     * Order matters: layout, then view binding, then injection, because injectAndSetUpToolbar
     * needs toolbar. The booking is stored immediately so that the menu and permission callbacks
     * can see it, while drawing is deferred by 600 ms through handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_view);
        ButterKnife.inject(this);
        injectAndSetUpToolbar();

        // getStickyEvent only reads the event. If the event or its booking is missing, booking
        // stays null and nothing is drawn.
        BookingSelectedEvent event = eventBus.getStickyEvent(BookingSelectedEvent.class);
        if (event != null && event.booking != null){
            this.booking = event.booking;
            handler.postDelayed(new BookingSelectedRunnable(this, event), 600);
        }


    }

    /**
     * May run before the delayed showBooking. Because onCreate already stored the booking, the
     * author check here already sees it. The cancelled status is not checked here; it is handled
     * when the item is selected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.booking_view, menu);
        cancelMenuItem = menu.findItem(R.id.menu_booking_view_cancel);
        if (!isCurrentUserAuthor()) {
            if (cancelMenuItem != null) {
                cancelMenuItem.setVisible(false);
            }
        }
        return true;
    }

    /**
     * Reloads the current booking from the server with the overlay shown. Without a booking (the
     * screen was opened with no selection) there is nothing to reload.
     */
    public void onEventMainThread(BookingReloadedCurrentEvent event) {
        if (booking == null) return;
        showLoading(true);
        // Unlike cancelBooking there is no cache(). The result goes to BookingLoadSubscriber,
        // which receives this activity.
        restRepository.getBooking(booking.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookingLoadSubscriber(this));
    }

    /**
     * Condivide la prenotazione.
     */
    final void shareBooking() {
        // The share button is disabled and the overlay shown before any request is sent. Author
        // and non-author send the same request and differ only in the subscriber that handles the
        // result. Without a current user the activity finishes while the overlay is still showing.
        buttonShare.setEnabled(false);
        showLoading(true);
        if (currentUser != null) {

            if (isCurrentUserAuthor()) {
                restRepository.shareBooking(booking.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ShareSubscriber(this));

            } else {
                restRepository.shareBooking(booking.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NonAuthorShareSubscriber(this));
            }

        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home navigates up to the parent screen. For the cancel item, a non-author's click hides
        // the item, a cancelled booking hides it and stops without a dialog, and otherwise a
        // yes/no dialog appears whose yes goes to CancelBookingConfirmListener.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                break;
            case R.id.menu_booking_view_cancel:
                if (!isCurrentUserAuthor()) {
                    item.setVisible(false);
                } else {

                    if (booking.getStatus() != null) {
                        if (booking.getStatus().equals("cancelled") || booking.getStatus().equals("canceled")) {
                            buttonShare.setEnabled(false);
                            if (cancelMenuItem != null) {
                                cancelMenuItem.setVisible(false);
                            }

                            break;
                        }
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.booking_view_cancel_booking).setPositiveButton(R.string.yes, new CancelBookingConfirmListener(this))
                            .setNegativeButton(R.string.no, new DismissDialogListener(this))
                            .show();
                }
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    // true se l'utente corrente è l'autore della prenotazione
    private boolean isCurrentUserAuthor() {
        // Returns false when either the booking or the user is missing, so before a booking is
        // loaded every author-only action treats the user as a non-author.
        boolean result = false;
        if (booking != null && currentUser != null) {
            result = booking.isAuthor(currentUser.getId());
        }


        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Codes 1, 2 and 3 select the phone of the client, the author or the driver. Only the
        // first permission and result are checked, and a denial does nothing. The number is read
        // from the booking at callback time, not when the request was made.
        if (requestCode == 1) {
            if (Manifest.permission.CALL_PHONE.equals(permissions[0])) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (booking != null && booking.getPhone() != null) {
                        callNumber(booking.getPhone());
                    }
                }
            }
        }
        if (requestCode == 2) {
            if (Manifest.permission.CALL_PHONE.equals(permissions[0])) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (booking != null && booking.getAuthor() != null && booking.getAuthor().getPhone() != null) {
                        callNumber(booking.getAuthor().getPhone());
                    }
                }
            }
        }

        if (requestCode == 3) {
            if (Manifest.permission.CALL_PHONE.equals(permissions[0])) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (booking != null && booking.getDriver() != null && booking.getDriver().getPhone() != null) {
                        callNumber(booking.getDriver().getPhone());
                    }
                }
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Handles a pending reload event, if there is one, and then removes it from eventBus.
        BookingReloadedCurrentEvent event = eventBus.getStickyEvent(BookingReloadedCurrentEvent.class);
        if (event != null) {
            onEventMainThread(event);
            // Removing the event keeps a later resume from reloading again for the same event.
            eventBus.removeStickyEvent(event);
        }
    }
}
