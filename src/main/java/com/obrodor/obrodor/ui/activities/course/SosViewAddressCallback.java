/*
 * Address callback for the SOS detail view; it posts the address to the activity handler, where
 * SosViewAddressRunnable writes it into textViewSosViewAddress.
 */
package com.obrodor.obrodor.ui.activities.course;

class SosViewAddressCallback
extends AddressCallback {
    SosViewAddressCallback(CourseActivity courseActivity) {
        super(courseActivity);
    }

    @Override
    void showAddress(String address) {
        this.activity.handler.post(new SosViewAddressRunnable(this, address));
    }
}
