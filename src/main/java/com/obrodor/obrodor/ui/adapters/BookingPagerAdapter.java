package com.obrodor.obrodor.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.obrodor.obrodor.ui.fragments.booking.BookingActiveFragment;
import com.obrodor.obrodor.ui.fragments.booking.BookingCompletedFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for active and completed bookings
 */
public class BookingPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public BookingPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);

        // Order fixes the page index: 0 is active, 1 is completed. titles needs at least two
        // entries in that order, or getPageTitle throws for position 1.
        this.fragments = new ArrayList<>(2);
        this.fragments.add(new BookingActiveFragment());
        this.fragments.add(new BookingCompletedFragment());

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
