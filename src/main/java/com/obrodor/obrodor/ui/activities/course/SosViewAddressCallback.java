package com.obrodor.obrodor.ui.activities.course;

class SosViewAddressCallback
extends AddressCallback {
    final CourseActivity activity3;

    SosViewAddressCallback(CourseActivity courseActivity) {
        super(courseActivity);
        this.activity3 = courseActivity;
    }

    @Override
    void showAddress(String address) {
        // Posted through the activity handler so textViewSosViewAddress is set on that handler's
        // thread.
        this.activity3.handler.post(new SosViewAddressRunnable(this, address));
    }
}
