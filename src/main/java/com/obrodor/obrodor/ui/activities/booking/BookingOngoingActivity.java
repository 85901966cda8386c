/*
 * Shows a booking that is under way: the pickup and destination addresses and a drop-off button.
 * onCreate inflates the layout, binds the views and sets up the toolbar and component injection,
 * then reads the booking from a sticky BookingOnGoingEvent on the event bus. The drop-off button
 * gets a BookingOngoingFinishListener holding this activity and the booking. setLoading and
 * showNetworkError are package-visible, so other code in this package can toggle the loading state
 * and report failures.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.events.BookingOnGoingEvent;

public class BookingOngoingActivity extends BaseActivity {
    @InjectView(R.id.toolbarOngoingBooking)
    Toolbar toolbar;

    @InjectView(R.id.scrollViewBookingOnGoingView)
    ScrollView scrollContainer;
    @InjectView(R.id.relativeLayoutLoading)
    RelativeLayout relativeLayoutLoading;

    @InjectView(R.id.textViewViewBookingOnGoingDestination)
    TextView textViewDestination;
    @InjectView(R.id.textViewViewBookingOnGoingPickupAddress)
    TextView textViewPickup;

    @InjectView(R.id.buttonBookingOngoingDropOff)
    Button buttonDropOff;

    RestRepository restRepository;

    private void setUpToolbarAndInject() {
        setSupportActionBar(toolbar);
        setUpToolbarTitle(getString(R.string.riding_ongoing));
        ((ObroDorApplication) getApplication())
                .getComponent()
                .injectBookingOngoingActivity(this);
    }

    /**
     * A null booking does nothing, leaving the address views at their layout defaults and the
     * drop-off button without a listener.
     */
    private void showBooking(Booking booking) {
        if(booking != null) {
            textViewDestination.setText(booking.getArrivalAddress());
            textViewPickup.setText(booking.getDepartureAddress());
            buttonDropOff.setOnClickListener(new BookingOngoingFinishListener(this, booking));
        }
    }

    /**
     * Swaps the content and the loading overlay, so that after any call exactly one of the two is
     * visible.
     */
    void setLoading(boolean loading) {
        if(loading) {
            scrollContainer.setVisibility(View.GONE);
            relativeLayoutLoading.setVisibility(View.VISIBLE);
        } else {
            scrollContainer.setVisibility(View.VISIBLE);
            relativeLayoutLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the loading overlay first, so the content is visible again under the snackbar.
     */
    final void showNetworkError() {
        setLoading(false);
        Snackbar.make(findViewById(android.R.id.content), R.string.generic_network_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHandleGcmEvent(false);
        setContentView(R.layout.activity_booking_ongoing);
        // Views must be bound before setUpToolbarAndInject, which passes the injected toolbar to
        // setSupportActionBar.
        ButterKnife.inject(this);
        setUpToolbarAndInject();


        // When no such event has been posted, the screen keeps its layout defaults and the
        // drop-off button does nothing.
        BookingOnGoingEvent bookingOnGoingEvent = eventBus.getStickyEvent(BookingOnGoingEvent.class);
        if(bookingOnGoingEvent != null)
            showBooking(bookingOnGoingEvent.booking);
    }
}
