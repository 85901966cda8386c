package com.obrodor.obrodor.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obrodor.obrodor.ui.fragments.notification.NotificationBookingFragment;
import com.obrodor.obrodor.ui.fragments.notification.NotificationInformationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for information and booking notifications
 */
public class NotificationPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public NotificationPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);

        // Page 0 is information and page 1 is bookings. titles needs at least two entries in that
        // order, or getPageTitle throws for position 1.
        this.fragments = new ArrayList<>(2);
        this.fragments.add(new NotificationInformationFragment());
        this.fragments.add(new NotificationBookingFragment());

        this.titles = titles;
    }

    /**
     * Always 2 here.
     */
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
