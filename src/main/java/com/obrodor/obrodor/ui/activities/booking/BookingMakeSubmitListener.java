/*
 * Handles the booking form's submit click. It checks for a network connection, runs the activity's
 * form validation and requires a pickup location. It then builds a Booking from the activity's
 * fields and sends it as JSON through MakeBookingCommand. It reads shared state on the activity
 * and also writes to it: when the picked time is at or just before now, selectedMinute and
 * selectedDateTime are moved forward. Once the command is started, the activity shows its loading
 * state and the keyboard is hidden.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.ui.commands.MakeBookingCommand;
import com.obrodor.obrodor.ui.utils.DateUtils;
import com.obrodor.obrodor.ui.utils.KeyboardUtils;
import com.obrodor.obrodor.ui.utils.NetworkUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

class BookingMakeSubmitListener implements View.OnClickListener {

    final BookingMakeActivity activity;

    BookingMakeSubmitListener(BookingMakeActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onClick(View v) {
        // Without a connection only a short snackbar appears; the form is not validated and
        // nothing is sent.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            Snackbar.make(activity.viewContent, R.string.no_network_connection, Snackbar.LENGTH_SHORT)
                    .show();
        } else if (activity.validateForm()){
            // A pickup location is required. Without one, the pickup error is shown and no
            // request is made.
            if (activity.pickupLocation == null) {
                activity.showError(activity.textViewErrorPickup, R.string.booking_error_pickup);
            } else {
                Booking booking = new Booking();
                booking.setClientName(activity.editTextClientName.getText().toString());
                booking.setCarType(activity.vehicleTypeView.getSelectedName());
                // The sponsored switch is sent as the string "true" or "false", not as a boolean.
                booking.setRegulated(activity.switchCompatSponsored.isChecked() ? "true" : "false");
                booking.setDepartureLocation(activity.pickupLocation);
                booking.setDepartureAddress(activity.pickupText);
                try {
                    // This logs the departure time as picked, before any five-minute shift below.
                    timber.log.Timber.d(DateUtils.formatIsoDate(activity.selectedYear,
                            activity.selectedMonth,
                            activity.selectedDay,
                            activity.selectedHour,
                            activity.selectedMinute,
                            null));
                    if (activity.selectedDateTime != null) {
                        Calendar now = new GregorianCalendar(TimeZone.getDefault());
                        // Reject times more than five minutes in the past; push slightly past times five minutes ahead
                        if (!now.before(activity.selectedDateTime)) {
                            // Worked example: at 10:00 the cut-off is 9:55. A pick of 9:54 is
                            // rejected, a pick of 9:57 becomes 10:02, and a pick of exactly 10:00
                            // also counts as not in the future and becomes 10:05.
                            long safeTime = now.getTimeInMillis() - TimeUnit.MINUTES.toMillis(5);
                            if (activity.selectedDateTime.getTimeInMillis() < safeTime) {
                                Snackbar.make(activity.findViewById(android.R.id.content), R.string.booking_error_invalid_date, Snackbar.LENGTH_LONG).show();
                                // Returning here sends nothing and leaves the loading state off,
                                // so the user can pick another time.
                                return;
                            } else {
                                // The picked time moves with it, so a second submit does not add
                                // five more minutes.
                                activity.selectedMinute += 5;
                                activity.selectedDateTime.add(Calendar.MINUTE, 5);
                            }
                        }
                    }
                    // The departure time is built from the separate year, month, day, hour and
                    // minute fields rather than from selectedDateTime, which is why the shift
                    // above updates both.
                    booking.setDepartureTime(DateUtils.formatIsoDate(activity.selectedYear,
                            activity.selectedMonth,
                            activity.selectedDay,
                            activity.selectedHour,
                            activity.selectedMinute,
                            null));
                } catch (Exception e) {
                    // Any exception while formatting is only printed, and submission goes on; if
                    // the final format throws, the booking is sent with no departure time set.
                    e.printStackTrace();
                }
                // The destination is optional; address and location are set together or not at
                // all.
                if (activity.destinationLocation != null) {
                    booking.setArrivalLocation(activity.destinationLocation);
                    booking.setArrivalAddress(activity.destinationText);
                }
                if (!TextUtils.isEmpty(activity.editTextTelephone.getText().toString())) {
                    // The phone is the country code joined directly to the number, with no
                    // separator, and is only set when the number field is non-empty.
                    booking.setPhone(activity.editTextCountryCode.getText().toString() + activity.editTextTelephone.getText().toString());
                }
                if (!TextUtils.isEmpty(activity.editTextAnnotation.getText().toString())) {
                    booking.setComments(activity.editTextAnnotation.getText().toString());
                }
                // The booking is serialized with the app component's shared Gson instance.
                String json = activity.appComponent.gson().toJson(booking);
                timber.log.Timber.d(json);
                new MakeBookingCommand(activity, json).execute();
                activity.setLoading(true);
                KeyboardUtils.hideKeyboard(activity, activity.editTextAnnotation);

            }
        }
    }
}
