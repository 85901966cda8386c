/*
 * Shows a screen with a toolbar and a two-tab pager, and opens other screens in reply to menu
 * clicks and booking events. onCreate sets the layout, binds the views and then calls
 * injectAndSetUpViews. That method fills the repositories, reads the user and connects the
 * adapter, tabs and toolbar. The two onEventMainThread handlers and onOptionsItemSelected each act
 * by running a command object given this activity.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.adapters.BookingPagerAdapter;
import com.obrodor.obrodor.ui.commands.ShowBookingRateCommand;
import com.obrodor.obrodor.ui.commands.ShowBookingViewCommand;
import com.obrodor.obrodor.ui.commands.ShowMakeBookingCommand;
import com.obrodor.obrodor.ui.events.BookingRateSelectedEvent;
import com.obrodor.obrodor.ui.events.BookingSelectedEvent;

public class BookingListActivity extends BaseActivity {
    /**
     * Both repositories stay null until the component injection in injectAndSetUpViews assigns
     * them.
     */
    public RestRepository restRepository;
    public LocalRepository localRepository;
    /**
     * These view fields are package-private, which lets the injector in the same package assign
     * them. They are null until ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.viewPagerBookings)
    ViewPager viewPagerBookings;
    @InjectView(R.id.toolbarBookings)
    Toolbar toolbar;
    @InjectView(R.id.tabLayoutBookingTypes)
    TabLayout tabLayoutTypes;
    /**
     * Read once from localRepository during setup.
     */
    private User user;
    private BookingPagerAdapter pagerAdapter;

    private void injectAndSetUpViews() {
        // Inject dependencies, then set up the tabs, pager and toolbar
        ObroDorApplication obroDorApplication = (ObroDorApplication) getApplication();
        // This must run before the next line, which reads localRepository. That field stays null
        // until injection fills it.
        obroDorApplication.getComponent().injectBookingListActivity(this);
        user = localRepository.getUserObject();

        String[] bookingTypeTabTitles = {
                getString(R.string.booking_list_title1),
                getString(R.string.booking_list_title2),
        };
        pagerAdapter = new BookingPagerAdapter(getSupportFragmentManager(), bookingTypeTabTitles);
        viewPagerBookings.setAdapter(pagerAdapter);
        // The adapter must already be attached on the line above, because setupWithViewPager
        // builds the tabs from the pager's adapter.
        tabLayoutTypes.setupWithViewPager(viewPagerBookings);

        setSupportActionBar(toolbar);
        setUpToolbarTitle(getString(R.string.bookings));
        // getSupportActionBar returns this toolbar only because setSupportActionBar ran first. The
        // up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabLayoutTypes.setOnTabSelectedListener(new BookingListTabListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before injection, which looks up the views by id inside it.
        // injectAndSetUpViews uses those views, so it must come after both.
        setContentView(R.layout.activity_booking_list);
        ButterKnife.inject(this);
        injectAndSetUpViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.bookings, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * A command runs only when the event carries a booking, and an event with a null booking is
     * ignored. The booking itself is not passed to the command, which gets only this activity.
     */
    public void onEventMainThread(BookingRateSelectedEvent bookingRateSelectedEvent){
        if (bookingRateSelectedEvent.booking != null){
            new ShowBookingRateCommand(this).execute();
        }
    }

    /**
     * Uses the same null check as the rate handler, but runs the view command for a selected
     * booking.
     */
    public void onEventMainThread(BookingSelectedEvent bookingSelectedEvent){
        if (bookingSelectedEvent.booking != null){
            new ShowBookingViewCommand(this).execute();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The add item and the home arrow are consumed by returning true. Any other id goes to the
        // superclass, whose result is returned instead.
        if (id == R.id.menu_main_add_booking) {
            new ShowMakeBookingCommand(this).execute();
        } else if (id == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

}
