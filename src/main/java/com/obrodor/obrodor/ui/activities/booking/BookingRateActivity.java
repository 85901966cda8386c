/*
 * Lets the user rate the other person in a booking. onCreate binds the views and sets up the
 * toolbar and component injection, then takes the booking from a sticky BookingRateSelectedEvent,
 * stores it in currentBooking and binds it. bindBooking compares the stored user's id with the
 * booking to pick the heading and whose name and picture to show, and it wires the good, bad and
 * mid listeners. submitRating sends the rating for currentBooking on an io thread and delivers the
 * result to BookingRateCallback on the main thread, with the loading overlay shown meanwhile.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.events.BookingRateSelectedEvent;
import com.obrodor.obrodor.ui.utils.CropCircleTransformation;

public class BookingRateActivity extends BaseActivity {
    @InjectView(R.id.scrollViewBookingRate)
    ScrollView scrollView;
    @InjectView(R.id.relativeLayoutLoading)
    RelativeLayout relativeLayoutLoading;

    @InjectView(R.id.toolbarBookingRate)
    Toolbar toolbar;

    @InjectView(R.id.textViewBookingRateHeader1)
    TextView textViewHeader1;

    @InjectView(R.id.imageViewBookingRateProfile)
    ImageView imageViewProfile;
    @InjectView(R.id.textViewBookingRateName)
    TextView textViewName;

    @InjectView(R.id.buttonBookingRateGood)
    Button buttonGood;
    @InjectView(R.id.buttonBookingRateBad)
    Button buttonBad;
    @InjectView(R.id.buttonBookingRateFuckIt)
    Button buttonIgnore;

    @InjectView(R.id.editTextBookingRateAnnotation)
    EditText editTextAnnotation;
    @InjectView(R.id.textViewBookingRateErrorAnnotation)
    TextView textViewErrorAnnotation;

    RestRepository restRepository;

    com.squareup.picasso.Picasso picasso;

    LocalRepository localRepository;

    private Booking currentBooking;

    private void setUpToolbarAndInject() {
        setSupportActionBar(toolbar);
        setUpToolbarTitle(getString(R.string.booking_rate));
        ((ObroDorApplication) getApplication())
                .getComponent()
                .injectBookingRateActivity(this);
    }

    private void bindBooking(Booking booking) {
        User user = localRepository.getUserObject();
        // The author check comes first. If the user is the author, the driver is shown; if the
        // user is the driver, the author is shown. A user who is neither keeps the layout's
        // default heading and gets no name or picture, though the buttons are still wired.
        if(user.getId().equals(booking.getAuthor().getId())) {
            textViewHeader1.setText(R.string.rate_ride_heading1_author);
            bindUser(booking.getDriver());
        } else if(user.getId().equals(booking.getDriver().getId())) {
            textViewHeader1.setText(R.string.rate_ride_heading1_driver);
            bindUser(booking.getAuthor());
        }
        buttonBad.setOnClickListener(new BookingRateBadListener(this));
        buttonGood.setOnClickListener(new BookingRateGoodListener(this));
        buttonIgnore.setOnClickListener(new BookingRateMidListener(this));
    }

    /**
     * A null user leaves the name and picture as they are.
     */
    private void bindUser(User user) {
        if(user != null) {
            textViewName.setText(user.getFullName());
            if(user.getProfilePicture() != null && user.getProfilePicture().getIcon() != null) {
                // getDimension returns pixels as a float and the cast truncates, so 96.8 px
                // becomes 96. The image is resized to that square, centre-cropped to fill it, then
                // cut to a circle.
                int profileSize = (int) getResources().getDimension(R.dimen.account_profile_size);
                picasso.load(user.getProfilePicture().getIcon())
                        .resize(profileSize, profileSize)
                        .placeholder(R.drawable.account_ico_account)
                        .error(R.drawable.account_ico_account)
                        .centerCrop()
                        .transform(new CropCircleTransformation())
                        .into(imageViewProfile);
            } else imageViewProfile.setImageResource(R.drawable.account_ico_account);
        }
    }

    /**
     * Expects currentBooking to have been set in onCreate. The loading overlay stays up until
     * something calls setLoading(false), which this method does not do.
     */
    void submitRating(String rating) {
        setLoading(true);
        restRepository
                .rateBooking(currentBooking.getId(), rating)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BookingRateCallback(this));
    }

    void setLoading(boolean loading) {
        if(loading) {
            scrollView.setVisibility(View.GONE);
            relativeLayoutLoading.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            relativeLayoutLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_rate);
        ButterKnife.inject(this);
        setUpToolbarAndInject();

        // Without the event, currentBooking stays null, the buttons get no listeners and the
        // screen keeps its layout defaults.
        BookingRateSelectedEvent bookingRateSelectedEvent = eventBus.getStickyEvent(BookingRateSelectedEvent.class);
        if(bookingRateSelectedEvent != null) {
            currentBooking = bookingRateSelectedEvent.booking;
            bindBooking(bookingRateSelectedEvent.booking);
        }

    }
}
