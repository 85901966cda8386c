/*
 * Opens the notification list from the map screen's drawer and checks both tabs. An
 * accepted-booking row must open that booking. When rows are reused while scrolling, each row must
 * show the other party's picture only if that party has one.
 */
package com.obrodor.obrodor.ui.activities.notification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.booking.BookingViewActivity;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;

import org.junit.Test;

import static com.obrodor.obrodor.ui.activities.account.DocumentModificationActivityTest.picture;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NotificationListActivityTest extends AppTest {

    @Test
    public void theDrawerOpensBothNotificationTabsAndAnAcceptedBookingOpensIt() throws Exception {
        User author = driver();
        User me = driver();
        Booking booking = acceptedBooking(author, me);
        CourseActivity map = signedIn(me);
        tap(map, map.getString(R.string.notifications));
        pass(300);
        NotificationListActivity list = next(NotificationListActivity.class);
        // The first tab is expected to hold the account-activation notice.
        waitFor(() -> find(list.viewPagerNotifications, "Your account is active. Send your documents to start driving.") != null);

        list.tabLayoutTypes.getTabAt(1).select();
        String accepted = "You accepted the booking of " + author.getFullName() + ".";
        waitFor(() -> find(list.viewPagerNotifications, accepted) != null);
        // Tapping the accepted-booking notification opens its booking screen.
        tap(list, accepted);
        next(BookingViewActivity.class);
    }

    /** Scrolled down, the rows of an author with no picture show the default icon, not a picture an earlier row loaded. */
    @Test
    public void bookingRowsShowTheOtherPartysPictureOnlyWhereItHasOne() throws Exception {
        User me = driver();
        User plain = driver();
        // Twelve bookings from a driver without a picture make the list longer than the screen, so
        // scrolling reuses row views.
        for (int i = 0; i < 12; i++) acceptedBooking(plain, me);
        User pictured = driver();
        as(pictured).uploadProfilePicture(picture(64, 64)).toBlocking().single();
        acceptedBooking(pictured, me);
        CourseActivity map = signedIn(me);
        tap(map, map.getString(R.string.notifications));
        pass(300);
        NotificationListActivity list = next(NotificationListActivity.class);
        list.tabLayoutTypes.getTabAt(1).select();
        RecyclerView rows = list.findViewById(R.id.recylerViewNotificationBookings);
        // Waits until the first row shows a loaded picture instead of the default icon. From then
        // on, a reused row could carry that stale picture.
        passUntil(() -> rows.getChildCount() > 0 && shown(rows.getChildAt(0)) != R.drawable.account_ico_account);

        while (rows.canScrollVertically(1)) {
            // Scrolls a quarter of the height at a time until the bottom. After each step, every
            // visible row not naming the pictured driver must show the default icon.
            rows.scrollBy(0, rows.getHeight() / 4);
            pass(50);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                if (!((TextView) row.findViewById(R.id.textviewNotificationTitle1)).getText().toString().contains(pictured.getFullName())) {
                    assertEquals(R.drawable.account_ico_account, shown(row));
                }
            }
        }
    }

    private static int shown(View row) {
        // getCreatedFromResId gives the resource id the drawable was built from, so only the
        // default icon compares equal to account_ico_account.
        return shadowOf(((ImageView) row.findViewById(R.id.imageViewNotificationProfile)).getDrawable()).getCreatedFromResId();
    }
}
