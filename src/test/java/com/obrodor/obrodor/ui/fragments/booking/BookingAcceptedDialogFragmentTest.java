/*
 * Checks the popup the map screen shows after an acceptance push: the author's version names who
 * accepted, and an accepting driver gets the driver's version. Each test signs a user in, lets
 * pass(200) run, sends a push with the booking id, and waits for a fragment under the popup tag
 * before reading its text views.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.booking.BookingListActivity;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;

import org.junit.Test;

import static com.obrodor.obrodor.ui.activities.booking.BookingReceivedActivityTest.acceptOffer;
import static org.junit.Assert.assertEquals;

public class BookingAcceptedDialogFragmentTest extends AppTest {

    @Test
    public void theAuthorIsToldWhoAcceptedTheBookingAndDetailsOpenTheList() throws Exception {
        User author = driver();
        User other = driver();
        CourseActivity map = signedIn(author);
        pass(200);
        Booking booking = acceptedBooking(author, other);

        push("booking_sharing_succes_author", booking.getId());
        waitFor(() -> popup(map) != null);
        assertEquals(map.getString(R.string.popup_booking_accepted_author_header1), text(popup(map), R.id.textViewPopupHeader1));
        assertEquals(other.getFullName(), text(popup(map), R.id.textViewBookingAcceptedProfile));
        popup(map).getView().findViewById(R.id.buttonPopupDetails).performClick();
        next(BookingListActivity.class);
    }

    @Test
    public void theAuthorsPopupShowsForABookingWithNoDriverSet() throws Exception {
        User author = driver();
        CourseActivity map = signedIn(author);
        pass(200);
        push("booking_sharing_succes_author", sharedBooking(author).getId());
        waitFor(() -> popup(map) != null);
        assertEquals(map.getString(R.string.popup_booking_accepted_author_header1), text(popup(map), R.id.textViewPopupHeader1));
        // A booking that is only shared has no driver, and the stub backend sends that driver as
        // null, so the profile line must come out empty rather than fail.
        assertEquals("", text(popup(map), R.id.textViewBookingAcceptedProfile));
    }

    @Test
    public void aSecondAcceptanceWhileTheFirstPopupIsOpenShowsTheDriverPopupAgain() throws Exception {
        User author = driver();
        User me = driver();
        CourseActivity map = signedIn(me);
        pass(200);
        // Two offers, each accepted from the map in turn; the checks below read the popup present
        // after the second, which must carry the driver's header.
        for (int i = 0; i < 2; i++) {
            push("booking_shared", sharedBooking(author).getId());
            acceptOffer(map);
        }
        assertEquals(map.getString(R.string.popup_booking_accepted_header1), text(popup(map), R.id.textViewPopupHeader1));
        assertEquals("1 rue de Rivoli", text(popup(map), R.id.textViewBookingAcceptedProfile));
    }

    public static DialogFragment popup(CourseActivity map) {
        // Null until a fragment is added under this exact tag, which is why the tests wait on it
        // first.
        return (DialogFragment) map.getSupportFragmentManager().findFragmentByTag("dialog_fragment_bookingsss");
    }

    public static String text(DialogFragment popup, int id) {
        // Needs the popup's view to exist; an id naming a view that is not a TextView throws
        // ClassCastException.
        return ((TextView) popup.getView().findViewById(id)).getText().toString();
    }
}
