/*
 * Translucent dialog that tells either side of a booking it was accepted. The caller sets the
 * booking and the author mode before the dialog is shown. Once the activity exists, the fragment
 * takes its dependencies, including Picasso, from the application component. It then drops any
 * sticky BookingAcceptDeclineResultEvent, attaches a layout listener and fills the views. In
 * author mode it shows the driver's name and round picture; otherwise it shows the departure time
 * and address.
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
import com.obrodor.obrodor.ui.utils.CropCircleTransformation;
import com.obrodor.obrodor.ui.utils.DateUtils;
import com.squareup.picasso.Picasso;

public class BookingAcceptedDialogFragment extends DialogFragment {

    /**
     * May stay null; populateViews then leaves the layout's default texts and only wires the
     * buttons.
     */
    private Booking booking;
    /**
     * False by default, which selects the driver-side texts.
     */
    private boolean authorMode = false;
    @InjectView(R.id.linearLayoutBookingAcceptedContainer)
    LinearLayout linearLayoutContainer;
    @InjectView(R.id.imageViewBigAssCalendarIcon)
    ImageView imageViewCalendarIcon;
    @InjectView(R.id.buttonPopupDetails)
    Button buttonDetails;
    @InjectView(R.id.buttonPopupOk)
    Button buttonOk;
    @InjectView(R.id.textViewPopupHeader1)
    TextView textviewHeader1;
    @InjectView(R.id.textViewPopupHeader2)
    TextView textviewHeader2;
    @InjectView(R.id.textViewBookingAcceptedProfile)
    TextView textViewUser;
    @InjectView(R.id.imageViewBookingAcceptedProfile)
    ImageView imageProfile;
    /**
     * Not assigned in this class; the component injection in onActivityCreated sets it before
     * populateViews uses it.
     */
    Picasso picasso;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame plus a translucent, title-less theme removes the standard dialog chrome, so
        // only the inflated layout shows.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_booking_accepted,
                container, false);

        // Binds every @InjectView field to views in rootView; the fields are null until this runs.
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final ObroDorApplication app = (ObroDorApplication) getActivity().getApplication();
        // Runs here because it needs getActivity(), and it must come before populateViews, which
        // uses picasso.
        app.getComponent().injectBookingAcceptedDialogFragment(this);

        // Clears any pending sticky accept/decline result so later subscribers do not receive it
        // again.
        de.greenrobot.event.EventBus.getDefault().removeStickyEvent(BookingAcceptDeclineResultEvent.class);

        // getView() is non-null at this point because onCreateView returned the root view.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new AcceptedLayoutListener(this));

        populateViews();
    }

    private void populateViews() {
        if (booking != null) {
            if (authorMode) { // User is the author
                textviewHeader1.setText(R.string.popup_booking_accepted_author_header1);
                textviewHeader2.setVisibility(View.GONE);
                if (booking.getDriver() != null) textViewUser.setText(booking.getDriver().getFullName());
                imageProfile.setVisibility(View.VISIBLE);
                if (booking != null && booking.getDriver() != null && booking.getDriver().getProfilePicture() != null
                        && booking.getDriver().getProfilePicture().getIcon() != null) {
                    // The icon is resized to a medium1-pixel square and cropped to a circle; the
                    // account icon shows while loading and on error.
                    int size = getResources().getDimensionPixelSize(R.dimen.medium1);
                    picasso.load(booking.getDriver().getProfilePicture().getIcon())
                            .placeholder(R.drawable.account_ico_account)
                            .error(R.drawable.account_ico_account)
                            .resize(size, size)
                            .transform(new CropCircleTransformation())
                            .into(imageProfile);
                }
            } else { // User is the driver
                textviewHeader1.setText(R.string.popup_booking_accepted_header1);
                // An exception from formatting the time or reading the author is only printed, and
                // header 2 then keeps its layout visibility.
                try {
                    textviewHeader2.setText(DateUtils.formatDayMonthTime(booking.getDepartureTime(), null));
                    textviewHeader2.setVisibility(View.VISIBLE);
                    textViewUser.setText(booking.getAuthor().getFullName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                imageProfile.setVisibility(View.GONE);
                // The author name set in the try block is overwritten below, so in driver mode
                // this field ends up showing the departure address, with room for at least three
                // lines.
                textViewUser.setVisibility(View.VISIBLE);
                textViewUser.setMinLines(3);
                textViewUser.setText(booking.getDepartureAddress());
            }
        }
        // Both buttons get listeners whatever the booking, so OK and Details work on an empty
        // dialog too.
        buttonOk.setOnClickListener(new AcceptedDismissClickListener(this));
        buttonDetails.setOnClickListener(new AcceptedShowBookingsClickListener(this));
    }

    /**
     * Takes effect only if called before the activity is created; later calls do not refresh the
     * views.
     */
    public void setAuthorMode(boolean authorMode) {
        this.authorMode = authorMode;
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }
}
