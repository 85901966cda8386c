/*
 * Shows notifications as a two-tab pager under a toolbar with an up button. onCreate inflates the
 * layout and binds the views through ButterKnife. setUpTabs then asks the application's component
 * to inject this activity, builds a NotificationPagerAdapter from two string-resource titles, ties
 * the tab layout to the pager and installs the toolbar. Tab taps reach the pager through
 * NotificationTabSelectedListener, which reads the package-private pager field directly. A
 * BookingSelectedEvent opens the booking view through ShowBookingViewCommand.
 */
package com.obrodor.obrodor.ui.activities.notification;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.adapters.NotificationPagerAdapter;
import com.obrodor.obrodor.ui.commands.ShowBookingViewCommand;
import com.obrodor.obrodor.ui.events.BookingSelectedEvent;
import com.squareup.picasso.Picasso;

public class NotificationListActivity extends BaseActivity {

    @InjectView(R.id.tabLayoutNotificationTypes)
    TabLayout tabLayoutTypes;

    @InjectView(R.id.viewPagerNotifications)
    ViewPager viewPagerNotifications;

    @InjectView(R.id.toolbarNotifications)
    Toolbar toolbar;

    private NotificationPagerAdapter pagerAdapter;

    public RestRepository restRepository;

    public LocalRepository localRepository;

    public Picasso picasso;

    /**
     * Injects the dependencies and sets up the notification tabs, pager and toolbar.
     */
    private void setUpTabs() {
        ((ObroDorApplication) getApplication()).getComponent().injectNotificationListActivity(NotificationListActivity.this);

        // The titles go to the adapter in this order, so index 0 belongs to the first page and
        // index 1 to the second.
        String[] titles = new String[2];

        titles[0] = getString(R.string.notification_list_title1);
        titles[1] = getString(R.string.notification_list_title2);

        pagerAdapter = new NotificationPagerAdapter(getSupportFragmentManager(), titles);
        viewPagerNotifications.setAdapter(pagerAdapter);

        tabLayoutTypes.setupWithViewPager(viewPagerNotifications);


        setSupportActionBar(toolbar);
        setUpToolbarTitle(getString(R.string.notifications));
        // getSupportActionBar only returns this toolbar after setSupportActionBar above, so these
        // calls must keep their order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Selecting a tab moves the pager to that tab's position; the listener reaches into
        // viewPagerNotifications, so that field must stay visible to the package.
        tabLayoutTypes.setOnTabSelectedListener(new NotificationTabSelectedListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);

        // Views have to be bound before setUpTabs runs, because it uses the pager,
        // tab layout and toolbar fields straight away.
        ButterKnife.inject(this);

        setUpTabs();

    }

    /**
     * Any BookingSelectedEvent opens the booking view with this activity; the event's contents are
     * not read here.
     */
    public void onEventMainThread(BookingSelectedEvent event) {
        new ShowBookingViewCommand(this).execute();
    }
}
