package com.obrodor.obrodor.ui.activities.course;

class SosAddressCallback
extends AddressCallback {
    final CourseActivity activity2;

    SosAddressCallback(CourseActivity courseActivity) {
        super(courseActivity);
        this.activity2 = courseActivity;
    }

    @Override
    void showAddress(String address) {
        // Posted through the activity handler so the label is updated on that handler's thread,
        // not on the caller's.
        this.activity2.handler.post(new SosAddressRunnable(this, address));
    }
}
