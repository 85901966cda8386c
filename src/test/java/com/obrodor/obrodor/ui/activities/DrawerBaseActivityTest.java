/*
 * Checks what the identifiers of the map's drawer do: 0 starts notifications, 6 bookings, 7 the
 * account screen, 8 vehicle details and 10 the market page. The account header leads to the
 * account screen as well.
 */
package com.obrodor.obrodor.ui.activities;

import android.content.Intent;
import android.net.Uri;

import com.obrodor.obrodor.ui.activities.account.AccountActivity;
import com.obrodor.obrodor.ui.activities.account.VehicleInfoActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingListActivity;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;
import com.obrodor.obrodor.ui.activities.notification.NotificationListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DrawerBaseActivityTest extends DrawerTest {

    @Test
    public void theDrawerItemsAndTheProfileHeaderOpenTheirScreens() throws Exception {
        CourseActivity map = map(driver());
        tapDrawerItem(map, 0);
        // started() only reads the intent, so the notification and booking screens are never
        // built, while items 7 and 8 are opened as real screens.
        assertEquals(NotificationListActivity.class.getName(), started().getComponent().getClassName());
        tapDrawerItem(map, 6);
        assertEquals(BookingListActivity.class.getName(), started().getComponent().getClassName());
        tapDrawerItem(map, 7);
        open(AccountActivity.class);
        tapDrawerItem(map, 8);
        open(VehicleInfoActivity.class);

        map.accountHeader.getView().findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_account_header_current).performClick();
        open(AccountActivity.class);
    }

    @Test
    public void rateTheAppOpensTheAppsPageInTheMarket() throws Exception {
        CourseActivity map = map(driver());
        tapDrawerItem(map, 10);
        Intent market = started();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The details link carries the app's package name, so changing the package means changing
        // this expected value.
        assertEquals(Uri.parse("market://details?id=com.obrodor.obrodor"), market.getData());
    }
}
