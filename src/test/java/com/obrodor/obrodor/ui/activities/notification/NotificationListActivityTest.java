package com.obrodor.obrodor.ui.activities.notification;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.booking.BookingViewActivity;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;

import org.junit.Test;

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
        waitFor(() -> find(list.viewPagerNotifications, "Your account is active. Send your documents to start driving.") != null);

        list.tabLayoutTypes.getTabAt(1).select();
        String accepted = "You accepted the booking of " + author.getFullName() + ".";
        waitFor(() -> find(list.viewPagerNotifications, accepted) != null);
        tap(list, accepted);
        next(BookingViewActivity.class);
    }
}
