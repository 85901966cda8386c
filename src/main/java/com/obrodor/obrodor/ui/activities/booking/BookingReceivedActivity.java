/*
 * Binds its views with ButterKnife and then injects restRepository and picasso through the
 * application component, so neither may be used before onCreate reaches that call. The booking is
 * rendered by showBooking, either straight from the sticky event or once
 * BookingReceivedLoadCallback receives it, and setLoading switches between the overlay and the
 * content in the meantime. The accept and decline listeners and the countdown timer all hold this
 * activity, and onDestroy cancels the timer so it stops after the screen is gone.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.events.NewBookingSharedEvent;
import com.obrodor.obrodor.ui.utils.CropCircleTransformation;
import com.obrodor.obrodor.ui.utils.DateUtils;
import com.squareup.picasso.Picasso;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A booking another driver shared with this one. It comes either from the NEW_BOOKING extras
 * (related_object_id, loaded from the server) or from the sticky NewBookingSharedEvent. The driver
 * accepts or declines it before the countdown runs out; when it does, the screen closes.
 */
public class BookingReceivedActivity extends BaseActivity {

    /**
     * Time the driver has to answer, and the tick of the seconds shown.
     */
    static final long COUNTDOWN_MILLIS = 30000;
    static final long COUNTDOWN_INTERVAL = 1000;

    @InjectView(R.id.toolbarBookingReceived)
    Toolbar toolbar;
    @InjectView(R.id.scrollViewBookingReceived)
    ScrollView scrollView;
    @InjectView(R.id.relativeLayoutLoading)
    RelativeLayout relativeLayoutLoading;
    @InjectView(R.id.imageViewBookingReceivedAuthor)
    ImageView imageViewAuthor;
    @InjectView(R.id.textViewBookingReceivedAuthor)
    TextView textViewAuthor;
    @InjectView(R.id.textViewBookingReceivedTime)
    TextView textViewTime;
    @InjectView(R.id.textViewBookingReceivedPickupAddress)
    TextView textViewPickupAddress;
    @InjectView(R.id.textViewBookingReceivedDestinationAddress)
    TextView textViewDestinationAddress;
    @InjectView(R.id.linearLayoutBookingReceivedAccept)
    LinearLayout linearLayoutAccept;
    @InjectView(R.id.textViewBookingReceivedAccept)
    TextView textViewAccept;
    @InjectView(R.id.textViewBookingReceivedSeconds)
    TextView textViewSeconds;
    @InjectView(R.id.buttonBookingReceivedDecline)
    Button buttonDecline;

    /**
     * Set by the component in setUpToolbarAndInject, not by ButterKnife; null until that call.
     */
    RestRepository restRepository;

    Picasso picasso;

    /**
     * Only one timer exists at a time: showBooking cancels the previous one before replacing it,
     * and onDestroy cancels the last one.
     */
    private BookingReceivedCountdownTimer countdownTimer;

    /**
     * Uses the injected toolbar, so it must run after ButterKnife.inject.
     */
    private void setUpToolbarAndInject() {
        setSupportActionBar(toolbar);
        setUpToolbarTitle(getString(R.string.booking_received));
        ((ObroDorApplication) getApplication())
                .getComponent()
                .injectBookingReceivedActivity(this);
    }

    /**
     * Exactly one of the content and the loading overlay is visible at any time.
     */
    void setLoading(boolean loading) {
        if (loading) {
            scrollView.setVisibility(View.GONE);
            relativeLayoutLoading.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            relativeLayoutLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the screen, wires accept and decline to this booking and starts the countdown. The
     * booking counts as shown, so the missed-shared check does not offer it again.
     */
    void showBooking(Booking booking) {
        // Marked before any view is filled, so a failure further down still leaves the booking
        // recorded as shown.
        localRepository.setBookingBeenShown(booking.getId());

        User author = booking.getAuthor();
        // With no author, or with an empty name, the author text keeps what the layout defines;
        // the image changes only when an icon is present.
        if (author != null) {
            if (!TextUtils.isEmpty(author.getFullName())) {
                textViewAuthor.setText(getString(R.string.booking_received_proposed, author.getFullName()));
            }
            if (author.getProfilePicture() != null && author.getProfilePicture().getIcon() != null) {
                // The icon is resized to the small dimension in pixels on both sides and cropped
                // to a circle; the placeholder shows until it loads.
                int iconDimension = getResources().getDimensionPixelSize(R.dimen.small);
                picasso.load(author.getProfilePicture().getIcon())
                        .resize(iconDimension, iconDimension)
                        .placeholder(R.drawable.ic_account_circle_black_24dp)
                        .transform(new CropCircleTransformation())
                        .into(imageViewAuthor);
            }
        }
        // Any exception while formatting the departure time is caught and shown as a dash, so the
        // rest of the screen still fills.
        try {
            textViewTime.setText(DateUtils.formatWeekdayDateTime(booking.getDepartureTime(), null));
        } catch (Exception e) {
            textViewTime.setText("-");
        }
        textViewPickupAddress.setText(booking.getDepartureAddress());
        textViewDestinationAddress.setText(booking.getArrivalAddress());

        // Both listeners capture this booking, so a later showBooking call replaces them with
        // listeners for the new booking.
        linearLayoutAccept.setOnClickListener(new BookingReceivedAcceptListener(this, booking));
        buttonDecline.setOnClickListener(new BookingReceivedDeclineListener(this, booking));

        // Cancelling first keeps two timers from running at once if showBooking runs again.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new BookingReceivedCountdownTimer(this, COUNTDOWN_MILLIS, COUNTDOWN_INTERVAL);
        countdownTimer.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No other booking popup or missed-shared check while this one waits for an answer.
        setHandleGcmEvent(false);
        setContentView(R.layout.activity_booking_received);
        ButterKnife.inject(this);
        // restRepository is set only by this call, so the branch below that uses it must come
        // after it.
        setUpToolbarAndInject();

        // The id extra wins: when both the id and a sticky event exist, the booking is loaded from
        // the server and the event is ignored.
        String bookingId = getIntent().getStringExtra("related_object_id");
        NewBookingSharedEvent event = eventBus.getStickyEvent(NewBookingSharedEvent.class);
        if (!TextUtils.isEmpty(bookingId)) {
            setLoading(true);
            // The request runs on an io thread and its result is observed on the main thread, so
            // the callback can touch views.
            restRepository.getBooking(bookingId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BookingReceivedLoadCallback(this));
        } else if (event != null && event.booking != null) {
            // The event's booking is shown at once, with no loading state and no request.
            showBooking(event.booking);
        } else {
            // With neither source there is nothing to show, so the screen closes right away.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is still null if the screen closed before any booking was shown.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }
}
