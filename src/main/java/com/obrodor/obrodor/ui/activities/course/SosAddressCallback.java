/*
 * Address callback that posts the address to the activity handler, where SosAddressRunnable sets
 * it on textViewSosAddress.
 */
package com.obrodor.obrodor.ui.activities.course;

class SosAddressCallback
extends AddressCallback {
    SosAddressCallback(CourseActivity courseActivity) {
        super(courseActivity);
    }

    @Override
    void showAddress(String address) {
        this.activity.handler.post(new SosAddressRunnable(this, address));
    }
}
