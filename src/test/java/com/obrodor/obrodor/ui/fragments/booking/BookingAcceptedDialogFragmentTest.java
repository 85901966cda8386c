package com.obrodor.obrodor.ui.fragments.booking;

import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.booking.BookingListActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingReceivedActivity;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BookingAcceptedDialogFragmentTest extends AppTest {

    @Test
    public void theAuthorIsToldWhoAcceptedTheBookingAndDetailsOpenTheList() throws Exception {
        User author = driver();
        User other = driver();
        CourseActivity map = signedIn(author);
        pass(200);
        Booking booking = sharedBooking(author);
        as(other).acceptBooking(booking.getId()).toBlocking().single();

        push("booking_sharing_succes_author", booking.getId());
        waitFor(() -> popup(map) != null);
        assertEquals(map.getString(R.string.popup_booking_accepted_author_header1), text(popup(map), R.id.textViewPopupHeader1));
        assertEquals(other.getFullName(), text(popup(map), R.id.textViewBookingAcceptedProfile));
        popup(map).getView().findViewById(R.id.buttonPopupDetails).performClick();
        next(BookingListActivity.class);
    }

    @Test
    public void aSecondAcceptanceWhileTheFirstPopupIsOpenShowsTheDriverPopupAgain() throws Exception {
        User author = driver();
        User me = driver();
        CourseActivity map = signedIn(me);
        pass(200);
        for (int i = 0; i < 2; i++) {
            push("booking_shared", sharedBooking(author).getId());
            BookingReceivedActivity offer = next(BookingReceivedActivity.class);
            away(map);
            waitFor(() -> !"".contentEquals(((TextView) offer.findViewById(R.id.textViewBookingReceivedPickupAddress)).getText()));
            offer.findViewById(R.id.linearLayoutBookingReceivedAccept).performClick();
            waitFor(offer::isFinishing);
            back(map);
            pass(200);
        }
        assertEquals(map.getString(R.string.popup_booking_accepted_header1), text(popup(map), R.id.textViewPopupHeader1));
        assertEquals("1 rue de Rivoli", text(popup(map), R.id.textViewBookingAcceptedProfile));
    }

    private static DialogFragment popup(CourseActivity map) {
        return (DialogFragment) map.getSupportFragmentManager().findFragmentByTag("dialog_fragment_bookingsss");
    }

    private static String text(DialogFragment popup, int id) {
        return ((TextView) popup.getView().findViewById(id)).getText().toString();
    }
}
