/*
 * An AddressCallback that stores the found address and posts itself to the activity's handler. Its
 * run method then writes that address into courseInfoAddress.
 */
package com.obrodor.obrodor.ui.activities.course;

/**
 * Carries the address of the tapped marker to the info panel's address label. The lookup runs in
 * the background, and the label is set on the activity handler.
 */
class InfoAddressCallback
extends AddressCallback
implements Runnable {
    /**
     * Written in showAddress and read in run. A second result that arrives before the first posted
     * run executes overwrites it, so the label shows the latest address.
     */
    String address;

    InfoAddressCallback(CourseActivity courseActivity) {
        super(courseActivity);
    }

    @Override
    void showAddress(String address) {
        this.address = address;
        this.activity.handler.post(this);
    }

    @Override
    public void run() {
        this.activity.courseInfoAddress.setText(this.address);
    }
}
