/*
 * Fills in the booking form as a user would, then checks what reaches the backend, which errors
 * the form shows, and how a departure just past is shifted. A Robolectric shadow replaces Geocoder
 * lookups with a list the tests fill, so address suggestions are predictable. pickDateTime and
 * pickPlace drive the real picker dialogs and the suggestion drop-down. newBooking opens the form
 * from the list and pauses the list the way the host would. Helpers let the main looper run after
 * each tap, so dialogs and posted results exist before the next step looks for them.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.User;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registers Addresses as the Geocoder shadow for every test in this class, so any Geocoder the
 * form creates answers from the known list.
 */
@Config(shadows = BookingMakeActivityTest.Addresses.class)
public class BookingMakeActivityTest extends BookingTest {

    /** The host's geocoder: it knows the addresses a test gives it, found by any part of their text. */
    @Implements(Geocoder.class)
    public static class Addresses {
        /**
         * Nothing here clears the list, so addresses stay across tests. Each test therefore
         * searches a text that only its own address contains: "gare de", "orly", "gare du",
         * "saint-lazare".
         */
        static final List<Address> known = new ArrayList<>();

        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            for (Address address : known) {
                // Both sides are lowercased with Locale.ROOT, so the match does not depend on the
                // default locale.
                if (address.getAddressLine(0).toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) found.add(address);
            }
            listener.onGeocode(found);
        }

        static void add(String line, double latitude, double longitude) {
            // Only the first address line and the coordinates are set. The assertions below expect
            // exactly that line back as the booking's address.
            Address address = new Address(Locale.FRANCE);
            address.setAddressLine(0, line);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            known.add(address);
        }
    }

    @Test
    public void aBookingMadeOnTheFormReachesTheBackendAndTheList() throws Exception {
        Addresses.add("Gare de Lyon, 75012 Paris", 48.8443, 2.3743);
        Addresses.add("Orly Airport, 94390 Orly", 48.7262, 2.3652);
        User me = driver();
        BookingListActivity list = openBookings(me);
        // the screen is turned before any picker shows, then again while the date picker shows
        ActivityController<BookingMakeActivity> screen = newBooking(list).recreate();
        screen.get().findViewById(R.id.editTextMakeBookingDateTime).performClick();
        // The tick lets the date picker's fragment commit, so the next recreate happens with the
        // dialog up.
        tick(500);
        // From here only the instance after the second recreation is used; the earlier one is
        // gone.
        BookingMakeActivity make = screen.recreate().get();
        Calendar at = Calendar.getInstance();
        // Tomorrow at the current time, so the departure is in the future and passes the date
        // check.
        at.add(Calendar.DAY_OF_MONTH, 1);
        pickDateTime(make, at);
        // the screen goes to the background and comes back
        getInstrumentation().callActivityOnStop(make);
        getInstrumentation().callActivityOnRestart(make);
        // Stop, restart, start is the order Android uses when an activity returns from the
        // background. The picked date must still be there for the send to succeed.
        getInstrumentation().callActivityOnStart(make);

        pickPlace(make, R.id.autCompleteMakeBookingPickupAddress, "gare de");
        pickPlace(make, R.id.autCompleteMakeBookingDestinationAddress, "orly");
        type(make, R.id.editTextMakeBookingClientName, "Carla Dupont");
        make.findViewById(R.id.editTextMakeBookingCountryCode).performClick();
        tick(500);
        // The country code picker is a fragment tagged COUNTRY_CODE_PICKER whose root view is a
        // ListView. The tick above lets it commit before this lookup.
        ListView countries = (ListView) make.getSupportFragmentManager().findFragmentByTag("COUNTRY_CODE_PICKER").getView();
        for (int i = 0; i < countries.getCount(); i++) {
            // The loop does not stop at a match, so every entry starting with "France" is clicked.
            // The phone is expected back as +33 followed by the number typed.
            if (countries.getItemAtPosition(i).toString().startsWith("France")) countries.performItemClick(null, i, i);
        }
        type(make, R.id.editTextMakeBookingTelephone, "612345678");
        // Vehicle option 2 and the sponsored switch are expected back below as car type "business"
        // and regulated "true".
        make.findViewById(R.id.linearLayoutVehicleTypeOption2).performClick();
        make.findViewById(R.id.switchMakeBookingSponsored).performClick();
        make.findViewById(R.id.buttonMakeBooking).performClick();
        // The form finishing is taken as the sign that the send went through.
        waitFor(make::isFinishing);
        backToList(make);

        shown(list.findViewById(R.id.recylerViewBookingListActive), "Carla Dupont");
        // The first future booking of this user is read back through the REST client and checked
        // field by field.
        Booking made = as(me).getFutureBooking().toBlocking().single().getResults().get(0);
        assertEquals("+33612345678", made.getPhone());
        assertEquals("business", made.getCarType());
        assertEquals("true", made.getRegulated());
        assertEquals("Gare de Lyon, 75012 Paris", made.getDepartureAddress());
        // Coordinates are compared within 1e-6, so the Gare de Lyon and Orly values must survive
        // the trip through the backend.
        assertEquals(48.8443, made.getDepartureLocation().getLatitude(), 1e-6);
        assertEquals(2.3652, made.getArrivalLocation().getLongitude(), 1e-6);
        assertEquals("Orly Airport, 94390 Orly", made.getArrivalAddress());
        // The comparison goes only down to the minute, in UTC, because the picker never sets
        // seconds. The backend's time string is then checked as a prefix.
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        minute.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertTrue(made.getDepartureTime().startsWith(minute.format(at.getTime())));
    }

    @Test
    public void theFormShowsItsErrorsAndSendsNothing() throws Exception {
        Addresses.add("Gare du Nord, 75010 Paris", 48.8809, 2.3553);
        User me = driver();
        BookingMakeActivity make = newBooking(openBookings(me)).get();
        View submit = make.findViewById(R.id.buttonMakeBooking);
        // An empty form shows the same required error under the name, the date and the pickup.
        submit.performClick();
        for (int id : new int[]{R.id.textViewMakeBookingErrorClientName, R.id.textViewMakeBookingErrorDateTime, R.id.textViewMakeBookingErrorPickupAddress}) {
            assertTrue(make.findViewById(id).isShown());
            assertEquals(make.getString(R.string.booking_error_required), ((TextView) make.findViewById(id)).getText().toString());
        }

        type(make, R.id.editTextMakeBookingClientName, "Carla Dupont");
        Calendar at = Calendar.getInstance();
        // One hour in the past, so this time fails validation once the other fields are right.
        at.add(Calendar.HOUR_OF_DAY, -1);
        pickDateTime(make, at);
        // Text typed but no suggestion chosen. The pickup error changes from required to
        // booking_error_pickup, so a place has to be picked from the list, not just typed.
        type(make, R.id.autCompleteMakeBookingPickupAddress, "somewhere not chosen");
        submit.performClick();
        TextView pickupError = make.findViewById(R.id.textViewMakeBookingErrorPickupAddress);
        assertTrue(pickupError.isShown());
        assertEquals(make.getString(R.string.booking_error_pickup), pickupError.getText().toString());

        pickPlace(make, R.id.autCompleteMakeBookingPickupAddress, "gare du");
        submit.performClick();
        // With a place chosen only the past time is left. Its error is searched by text anywhere
        // under the content view, and the backend must hold no booking afterwards.
        shown(make.findViewById(android.R.id.content), make.getString(R.string.booking_error_invalid_date));
        assertTrue(as(me).getFutureBooking().toBlocking().single().getResults().isEmpty());
    }

    @Test
    public void aTimeJustPastIsSentFiveMinutesLaterOnceWhenTheFormIsSentAgain() throws Exception {
        Addresses.add("Gare Saint-Lazare, 75008 Paris", 48.8763, 2.3254);
        User me = driver();
        BookingMakeActivity make = newBooking(openBookings(me)).get();
        pickPlace(make, R.id.autCompleteMakeBookingPickupAddress, "saint-lazare");
        // A single space fills the field, so the form's own required check lets the first send go
        // out.
        type(make, R.id.editTextMakeBookingClientName, " ");
        Calendar at = Calendar.getInstance();
        // Only two minutes in the past, unlike the one-hour case above, which is rejected; this
        // one is expected to be moved forward and sent.
        at.add(Calendar.MINUTE, -2);
        pickDateTime(make, at);
        make.findViewById(R.id.buttonMakeBooking).performClick();
        // the backend refuses a blank name; the user types one and sends the form again
        shown(make.findViewById(android.R.id.content), "Failed");
        type(make, R.id.editTextMakeBookingClientName, "Carla Dupont");
        make.findViewById(R.id.buttonMakeBooking).performClick();
        waitFor(make::isFinishing);

        // The expected departure is the picked time plus five minutes, added once. For example,
        // 10:00 picked two minutes ago is expected as 10:05. If the failed first send had shifted
        // it and the second shifted it again, the prefix would be 10:10 and the test would fail.
        at.add(Calendar.MINUTE, 5);
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        minute.setTimeZone(TimeZone.getTimeZone("UTC"));
        String departure = as(me).getFutureBooking().toBlocking().single().getResults().get(0).getDepartureTime();
        // The actual departure string is the failure message, so a mismatch shows what was sent.
        assertTrue(departure, departure.startsWith(minute.format(at.getTime())));
    }

    static ActivityController<BookingMakeActivity> newBooking(BookingListActivity list) throws Exception {
        // The menu tap only records the start request. The list is then paused as the host would
        // pause it, and the form is built from startOf(BookingMakeActivity.class); setup() takes
        // it through create, start and resume.
        shadowOf(list).clickMenuItem(R.id.menu_main_add_booking);
        leaveList();
        return Robolectric.buildActivity(BookingMakeActivity.class, startOf(BookingMakeActivity.class)).setup();
    }

    static void type(BookingMakeActivity make, int id, String text) {
        EditText field = make.findViewById(id);
        // Focus is taken first, as a tap would. The text is then replaced in one step, with no key
        // events.
        field.requestFocus();
        field.setText(text);
    }

    /** Taps the date field, the day and Done, then the time and Done. */
    static void pickDateTime(BookingMakeActivity make, Calendar at) throws Exception {
        // Each tick lets a dialog fragment commit before it is looked up by tag. Without it,
        // findFragmentByTag would find nothing yet.
        make.findViewById(R.id.editTextMakeBookingDateTime).performClick();
        tick(500);
        DatePickerDialog date = (DatePickerDialog) make.getSupportFragmentManager().findFragmentByTag("tag:date:picker");
        // The day is selected on the dialog itself rather than by touching its calendar view.
        date.onDayOfMonthSelected(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        date.getView().findViewById(com.fourmob.datetimepicker.R.id.done).performClick();
        tick(500);
        // Looked up only after the date's Done and a tick, the order in which the form opens the
        // time picker.
        TimePickerDialog time = (TimePickerDialog) make.getSupportFragmentManager().findFragmentByTag("tag:time:picker");
        ((RadialPickerLayout) time.getView().findViewById(com.fourmob.datetimepicker.R.id.time_picker))
                .setTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        // Only hour and minute are set; the seconds of at never reach the form.
        time.getView().findViewById(com.fourmob.datetimepicker.R.id.done_button).performClick();
        tick(500);
    }

    /** Types part of an address and taps the first suggestion, as the user does. */
    static void pickPlace(BookingMakeActivity make, int id, String text) throws Exception {
        AutoCompleteTextView field = make.findViewById(id);
        type(make, id, text);
        // Waits for the shadow's matches to fill the adapter. A text matching no known address
        // never satisfies this wait.
        waitFor(() -> field.getAdapter().getCount() > 0);
        // Robolectric's windows are not shown as an app's, so the drop-down a device opens when
        // the suggestions arrive is opened here.
        field.showDropDown();
        ListView suggestions = (ListView) shadowOf(make.getApplication()).getLatestPopupWindow().getContentView();
        // Clicks position 0 with the adapter's own view for it, as a tap on the first suggestion
        // would.
        suggestions.performItemClick(field.getAdapter().getView(0, null, suggestions), 0, 0);
        // The chosen place is confirmed through pickupLocation or destinationLocation, depending
        // on which field id was filled. Any id other than the pickup one waits on
        // destinationLocation.
        waitFor(() -> (id == R.id.autCompleteMakeBookingPickupAddress ? make.pickupLocation : make.destinationLocation) != null);
    }
}
