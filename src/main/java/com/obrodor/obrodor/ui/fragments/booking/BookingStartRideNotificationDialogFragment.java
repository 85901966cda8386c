/*
 * Translucent, frameless, non-cancelable dialog for starting a booked ride. The booking is handed
 * in through setBooking before onActivityCreated. onCreateView inflates the layout and binds the
 * views. onActivityCreated injects dependencies, drops any sticky accept/decline result, registers
 * a layout listener and then runs setupViews. setupViews fills the header with departure time and
 * address and gives each of the three buttons its own click listener. showError and setLoading
 * toggle the error text and a busy state with disabled buttons.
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
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.ui.events.BookingAcceptDeclineResultEvent;
import com.obrodor.obrodor.ui.commands.UserOfflineCommand;
import com.obrodor.obrodor.ui.utils.DateUtils;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Picasso;

public class BookingStartRideNotificationDialogFragment extends DialogFragment {

    /**
     * When null, the header keeps whatever the layout defines; it is read only in setupViews.
     */
    Booking booking;

    @InjectView(R.id.progressWheelDialog)
    ProgressWheel progressWheelDialog;
    @InjectView(R.id.linearlayoutPopupButtonContainer)
    LinearLayout linearLayoutButtonContainer;
    @InjectView(R.id.linearLayoutBookingPopupContainer)
    LinearLayout linearLayoutContainer;
    @InjectView(R.id.imageViewBigAssCalendarIcon)
    ImageView imageViewCalendarIcon;
    @InjectView(R.id.buttonPopupPink)
    Button buttonPink;
    @InjectView(R.id.buttonPopupPink2)
    Button buttonPink2;
    @InjectView(R.id.buttonPopupGreen)
    Button buttonGreen;
    @InjectView(R.id.textViewPopupHeader2)
    TextView textviewHeader2;
    @InjectView(R.id.imageViewBookingPopupProfile)
    ImageView imageProfile;
    @InjectView(R.id.textViewPopupError)
    TextView textViewError;

    Picasso picasso;

    RestRepository restRepository;

    final void setUserOffline() {
        new UserOfflineCommand(getActivity()).execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(
                R.layout.fragment_dialog_booking_start_ride,
                container, false);
        // Binding here means every view field is set before onActivityCreated runs setupViews.
        ButterKnife.inject(this, dialogView);
        return dialogView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
        // Back presses and outside touches do not dismiss this dialog.
        setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void setupViews() {

        if (booking != null) {
            // Any exception while formatting the time or building the text is printed and
            // swallowed, leaving the header without text or click listener; the buttons below are
            // wired either way.
            try {
                String text = getString(R.string.popup_booking_address_time_details_header1,
                        DateUtils.formatTime(booking.getDepartureTime(), null),
                        booking.getDepartureAddress());


                textviewHeader2.setText(text);
                textviewHeader2.setVisibility(View.VISIBLE);

                textviewHeader2.setOnClickListener(new StartRideWazeClickListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        buttonPink.setOnClickListener(new StartRideCancelClickListener(this));

        buttonGreen.setOnClickListener(new StartRideTakeoverClickListener(this));

        buttonPink2.setOnClickListener(new StartRideBookingsListClickListener(this));

    }

    /**
     * Positive values are treated as string resource IDs and shown; 0 or a negative value hides
     * the error, as setLoading(true) does with showError(0).
     */
    void showError(int id) {
        if (id > 0) {
            textViewError.setText(id);
            textViewError.setVisibility(View.VISIBLE);
        } else {
            textViewError.setVisibility(View.GONE);
        }
    }

    /**
     * true clears any error, disables all three buttons and shows the progress wheel; false hides
     * the wheel and re-enables the buttons but leaves any error shown meanwhile.
     */
    void setLoading(boolean isLoading) {
        if (isLoading) {
            showError(0);

            buttonGreen.setEnabled(false);
            buttonPink.setEnabled(false);
            buttonPink2.setEnabled(false);
            progressWheelDialog.setVisibility(View.VISIBLE);
        } else {
            progressWheelDialog.setVisibility(View.GONE);

            buttonGreen.setEnabled(true);
            buttonPink.setEnabled(true);
            buttonPink2.setEnabled(true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host's application class to be ObroDorApplication.
        ObroDorApplication app = (ObroDorApplication) getActivity().getApplication();
        app.getComponent().injectBookingStartRideNotificationDialogFragment(this);

        // Removes any sticky BookingAcceptDeclineResultEvent from the default bus, so subscribers
        // registering after this dialog opens do not receive the old result.
        de.greenrobot.event.EventBus.getDefault().removeStickyEvent(BookingAcceptDeclineResultEvent.class);

        // Added once the view exists and before setupViews, so StartRideLayoutListener runs on the
        // next layout pass.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new StartRideLayoutListener(this));


        setupViews();
    }

    /**
     * Must be called before onActivityCreated; a later call stores the booking, but the views are
     * not refreshed, since setupViews runs only from there.
     */
    public void setBooking(Booking booking) {
        this.booking = booking;
    }
}
