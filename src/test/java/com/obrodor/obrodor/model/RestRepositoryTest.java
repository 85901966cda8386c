/*
 * Calls RestRepository directly against the test backend, with no screen involved. Each test makes
 * a user through AppTest, sets an email-and-password header, then blocks on each Rx call for its
 * single value, so any refusal surfaces as a thrown error.
 */
package com.obrodor.obrodor.model;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.RestLocation;
import com.obrodor.obrodor.model.rest.SosRestMarker;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.utils.DateUtils;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

import retrofit.RetrofitError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class RestRepositoryTest extends AppTest {

    @Test
    public void logsInWithGoodCredentialsOnlyAndClearsThem() {
        User user = account();
        RestRepository rest = new RestRepository();
        rest.setAuthorizationHeader(user.getEmail() + ":secret1");
        assertEquals(user.getEmail(), rest.loginAccount().toBlocking().single().getEmail());
        // The same repository is reused, so the header is replaced each time. A wrong password and
        // an empty header must both get 401 rather than fall back on the earlier good login.
        for (String login : new String[]{user.getEmail() + ":wrong", ""}) {
            rest.setAuthorizationHeader(login);
            try {
                rest.loginAccount().toBlocking().single();
                fail("logged in with " + login);
            } catch (RetrofitError e) {
                // getResponse() is null when no HTTP answer arrived, so this check also needs the
                // backend to be reachable.
                assertEquals(401, e.getResponse().getStatus());
            }
        }
    }

    @Test
    public void anSosWithNoCommentIsSentWithAnEmptyOne() {
        User user = driver();
        RestRepository rest = new RestRepository();
        rest.setAuthorizationHeader(user.getEmail() + ":secret1");
        rest.createSosMarker(null, 48.85f, 2.35f).toBlocking().single();
        String comments = null;
        for (SosRestMarker sos : rest.getSosMarkersAround().toBlocking().single().getSosMarkers()) {
            // Only the caller's own markers come back as created by "me". If none is found,
            // comments stays null and the assertion fails, which tells a missing marker apart from
            // a wrong comment.
            if ("me".equals(sos.getCreatedBy())) comments = sos.getComments();
        }
        assertEquals("", comments);
    }

    @Test
    public void aBookingMadeForTomorrowIsInTheFutureListNotThePast() {
        User user = driver();
        RestRepository rest = new RestRepository();
        rest.setAuthorizationHeader(user.getEmail() + ":secret1");
        Booking booking = new Booking();
        booking.setClientName("Ms Client");
        RestLocation pickup = new RestLocation();
        pickup.setCoordinates(48.85, 2.35);
        booking.setDepartureLocation(pickup);
        booking.setDepartureAddress("Place de la Concorde, Paris");
        // Tomorrow at 10:30 UTC is always ahead: from 23:59 UTC today it is still about 10.5 hours
        // away. Calendar.add rolls over month and year ends, so the last day of a month becomes
        // the first of the next.
        Calendar tomorrow = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        booking.setDepartureTime(DateUtils.formatIsoDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH),
                tomorrow.get(Calendar.DAY_OF_MONTH), 10, 30, TimeZone.getTimeZone("UTC")));
        // Serialized with the app's own Gson so the JSON carries the field names the app sends.
        String id = rest.makeBooking(app().getComponent().gson().toJson(booking)).toBlocking().single().getId();

        boolean found = false;
        for (Booking b : rest.getFutureBooking().toBlocking().single().getResults()) {
            found |= id.equals(b.getId());
        }
        assertTrue(found);
        for (Booking b : rest.getPastBookings().toBlocking().single().getResults()) {
            assertTrue(!id.equals(b.getId()));
        }
    }
}
