/*
 * Translucent, frameless dialog for an upcoming booking, showing its departure time and address.
 * The booking is handed in through setBooking. onCreateView inflates the layout and binds the
 * views. onActivityCreated injects dependencies, clears any sticky accept/decline result,
 * registers a layout listener, then fills the header and wires the two buttons. Unlike the
 * start-ride dialog, it stays cancelable and closes on an outside touch.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.ui.events.BookingAcceptDeclineResultEvent;
import com.obrodor.obrodor.ui.utils.DateUtils;
import com.squareup.picasso.Picasso;

public class BookingUpcomingNotificationDialogFragment extends DialogFragment {

    Booking booking;

    @InjectView(R.id.linearLayoutBookingPopupContainer)
    LinearLayout linearLayoutContainer;
    @InjectView(R.id.imageViewBigAssCalendarIcon)
    ImageView imageViewCalendarIcon;
    @InjectView(R.id.buttonPopupPink)
    Button buttonPink;
    @InjectView(R.id.buttonPopupGreen)
    Button buttonGreen;
    @InjectView(R.id.textViewPopupHeader2)
    TextView textviewHeader2;
    @InjectView(R.id.textViewUpcomingPopupHeader3)
    TextView textviewHeader3;
    @InjectView(R.id.imageViewBookingPopupProfile)
    ImageView imageProfile;

    Picasso picasso;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(
                R.layout.fragment_dialog_booking_start_notification,
                container, false);
        ButterKnife.inject(this, dialogView);
        // getDialog() must already exist during view creation, which holds when the fragment is
        // shown as a dialog; outside touches then dismiss it.
        getDialog().setCanceledOnTouchOutside(true);
        return dialogView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void setupViews() {

        // With no booking, or if formatting throws, the header gets no text or click listener; the
        // exception is printed and the buttons are still wired.
        if (booking != null) {
            try {
                String text = getString(R.string.popup_booking_address_time_details_header1,
                        DateUtils.formatTime(booking.getDepartureTime(), null),
                        booking.getDepartureAddress());


                textviewHeader2.setText(text);
                textviewHeader2.setVisibility(View.VISIBLE);

                textviewHeader2.setOnClickListener(new UpcomingWazeClickListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        buttonPink.setOnClickListener(new UpcomingShowBookingsClickListener(this));

        buttonGreen.setOnClickListener(new UpcomingDismissClickListener(this));

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host's application class to be ObroDorApplication.
        ObroDorApplication app = (ObroDorApplication) getActivity().getApplication();
        app.getComponent().injectBookingUpcomingNotificationDialogFragment(this);


        // Clears any sticky BookingAcceptDeclineResultEvent on the default bus, so later
        // subscribers do not receive a stale result.
        de.greenrobot.event.EventBus.getDefault().removeStickyEvent(BookingAcceptDeclineResultEvent.class);

        // Registered before setupViews; UpcomingLayoutListener runs on the next layout pass.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new UpcomingLayoutListener(this));

        setupViews();
    }

    /**
     * Takes effect only if called before onActivityCreated, the one place setupViews runs.
     */
    public void setBooking(Booking booking) {
        this.booking = booking;
    }
}
