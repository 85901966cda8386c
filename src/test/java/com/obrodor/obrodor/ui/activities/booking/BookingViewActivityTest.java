/*
 * Drives the booking detail screen under Robolectric. Each test creates users and bookings through
 * helpers inherited from BookingTest and opens the screen from the booking list. It then acts on
 * the screen's views and checks what the screen shows or starts, and the booking status the
 * backend reports through the REST client. Started intents are read from the application's
 * started-activity queue, so each check consumes what it reads. Permission-request intents must be
 * skipped or answered before a call intent can be seen.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.User;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BookingViewActivityTest extends BookingTest {

    /**
     * The single permission name handed back in both permission results below, as the call action
     * asks for it.
     */
    static final String[] CALL = {Manifest.permission.CALL_PHONE};

    /** The next activity the app started, past the host's permission dialogs. */
    static Intent started() {
        // Pulls intents off the queue until one is not a permission request, and returns null once
        // the queue is empty. A null result therefore means the app started nothing else. Every
        // intent skipped on the way is consumed.
        Intent intent;
        do {
            intent = shadowOf(app()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    @Test
    public void aBookingIsShownItsClientAndDriverAreCalledAndWazeLeadsToItsAddresses() throws Exception {
        User me = driver(), other = driver();
        Booking booking = accepted(me, other, "Dora", 120);
        BookingViewActivity view = open(openBookings(me), "Dora");
        View screen = view.findViewById(R.id.scrollViewBookingView);
        shown(screen, "+33612345678");
        shown(screen, "From Dora");
        shown(screen, "To Dora");

        view.findViewById(R.id.linearLayoutBookingViewClientDetails).performClick();
        // Request code 1 is the same code handed back to onRequestPermissionsResult further down.
        assertEquals(1, shadowOf(view).getLastRequestedPermission().requestCode);
        // the user refuses on the host's permission screen
        shadowOf(view).receiveResult(shadowOf(app()).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, CALL)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        // A second of clock time lets the screen react to the refusal before the test checks that
        // no call was started.
        tick(1000);
        assertNull(started());
        // denied once: the next tap explains why, and asks again
        Object denied = shadowOf(view).getLastRequestedPermission();
        // After one refusal the platform says a rationale should be shown, which puts the screen
        // on that path.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        view.findViewById(R.id.linearLayoutBookingViewClientDetails).performClick();
        assertNotSame(denied, shadowOf(view).getLastRequestedPermission());
        assertEquals(1, shadowOf(view).getLastRequestedPermission().requestCode);
        // The grant is recorded first, so any permission check the screen makes while handling the
        // callback sees the permission as granted.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        view.onRequestPermissionsResult(1, CALL, new int[]{PackageManager.PERMISSION_GRANTED});
        confirm();
        Intent call = started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+33612345678", call.getDataString());

        // The proposed driver row calls the other driver, whose number is read from the User
        // rather than written out.
        click(view.findViewById(R.id.linearLayoutBookingViewProposedDriver), other.getFirstName());
        confirm();
        assertEquals("tel:" + other.getPhone(), started().getDataString());

        view.findViewById(R.id.textViewBookingViewPickupAddress).performClick();
        confirm();
        // Pickup and destination lead to different points, 48.86,2.34 and 48.85,2.35, so the test
        // can tell which address each view links to.
        assertEquals("waze://?q=48.86,2.34", started().getDataString());
        view.findViewById(R.id.textViewBookingViewDestinationAddress).performClick();
        confirm();
        assertEquals("waze://?q=48.85,2.35", started().getDataString());

        // the process died meanwhile: the host recreates the screen, with no selection on the bus
        freshProcess();
        // There is no assertion: the test passes as long as the recreated screen gets through
        // setup without throwing, using the original intent and a non-null saved-state Bundle.
        Robolectric.buildActivity(BookingViewActivity.class, view.getIntent()).setup(new Bundle());
    }

    @Test
    public void sharingOffersTheBookingToTheOtherDriversAndTellsTheOutcome() throws Exception {
        User me = driver(), other = driver();
        // Two bookings of the same driver. Fanny is shared from the screen, and Gus is later
        // shared through the REST client to force a refusal.
        Booking booking = book(me, "Fanny", 48.86, 2.34, 120);
        book(me, "Gus", 48.86, 2.34, 180);
        BookingListActivity list = openBookings(me);
        BookingViewActivity view = open(list, "Fanny");
        click(view.findViewById(R.id.scrollViewBookingView), view.getString(R.string.button_share));
        confirm();
        shown(view.findViewById(android.R.id.content), view.getString(R.string.booking_view_shared));
        assertTrue(view.findViewById(R.id.linearLayoutBookingViewProposing).isShown());
        // Both sides of the backend are checked: the author sees status shared, and the other
        // driver finds the booking first among missed shared bookings.
        assertEquals("shared", as(me).getBooking(booking.getId()).toBlocking().single().getStatus());
        assertEquals(booking.getId(), as(other).getMissedSharedBookings().toBlocking().single().getResults().get(0).getId());

        // shared meanwhile from elsewhere: the backend refuses, the screen says so and lets the user try again
        backToList(view);
        BookingViewActivity gus = open(list, "Gus");
        // Sharing through the REST client before the tap means the screen's own share request
        // arrives second.
        as(me).shareBooking(gus.booking.getId()).toBlocking().single();
        click(gus.findViewById(R.id.scrollViewBookingView), gus.getString(R.string.button_share));
        confirm();
        shown(gus.findViewById(android.R.id.content), gus.getString(R.string.booking_view_cancel_booking_failed));
        assertTrue(gus.findViewById(R.id.buttonBookingViewShare).isEnabled());
    }

    @Test
    public void theAuthorCancelsABookingFromTheMenuAndItMovesToCompleted() throws Exception {
        User me = driver();
        Booking booking = book(me, "Hugo", 48.86, 2.34, 120);
        BookingListActivity list = openBookings(me);
        BookingViewActivity view = open(list, "Hugo");
        // clickMenuItem returns true only when the activity handled the cancel item.
        assertTrue(shadowOf(view).clickMenuItem(R.id.menu_booking_view_cancel));
        tick(1000);
        confirm();
        // The screen finishing is the sign that the cancel went through; only then is the status
        // read from the backend.
        waitFor(view::isFinishing);
        assertEquals("canceled", as(me).getBooking(booking.getId()).toBlocking().single().getStatus());
        backToList(view);
        shown(list.findViewById(R.id.recylerViewBookingListCompleted), "Hugo");
    }

    @Test
    public void theDriverTakesTheRideOverAtThePickup() throws Exception {
        User me = driver(), other = driver();
        Booking booking = accepted(me, other, "Ines", 30);
        // The pickup for accepted bookings is 48.86,2.34, as the first test shows. This position
        // is 0.0010 degrees north and east of it, about 111 m by 73 m, so roughly 133 m away.
        BookingViewActivity view = open(openBookings(other, 48.8610, 2.3410), "Ines");
        assertFalse(view.findViewById(R.id.buttonBookingViewNoOneHere).isEnabled());
        click(view.findViewById(R.id.scrollViewBookingView), view.getString(R.string.button_take_over));
        confirm();
        BookingOngoingActivity ongoing = next(BookingOngoingActivity.class);
        shown(ongoing.findViewById(android.R.id.content), "From Ines");
        assertEquals("wip", as(me).getBooking(booking.getId()).toBlocking().single().getStatus());
    }

    @Test
    public void neitherTakeOverNorNoOneHereIsOfferedFarFromThePickup() throws Exception {
        User me = driver(), other = driver();
        accepted(me, other, "Karl", -5);
        // 0.005 degrees north of the pickup is about 556 m away, and there neither button may be
        // enabled.
        BookingViewActivity view = open(openBookings(other, 48.8650, 2.34), "Karl");
        assertFalse(view.findViewById(R.id.buttonBookingViewTakeOver).isEnabled());
        assertFalse(view.findViewById(R.id.buttonBookingViewNoOneHere).isEnabled());
    }

    @Test
    public void noOneHereAfterTheDepartureTimeCancelsTheRide() throws Exception {
        User me = driver(), other = driver();
        Booking booking = accepted(me, other, "Jules", -5);
        // 0.0001 degrees north and east of the pickup is about 13 m away.
        BookingViewActivity view = open(openBookings(other, 48.8601, 2.3401), "Jules");
        click(view.findViewById(R.id.scrollViewBookingView), view.getString(R.string.button_no_one_here));
        confirm();
        waitFor(view::isFinishing);
        assertEquals("canceled", as(me).getBooking(booking.getId()).toBlocking().single().getStatus());
    }
}
