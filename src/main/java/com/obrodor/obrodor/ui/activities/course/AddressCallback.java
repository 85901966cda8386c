/*
 * Base for callbacks that receive a resolved address string to show in CourseActivity.
 */
package com.obrodor.obrodor.ui.activities.course;

abstract class AddressCallback {
    final CourseActivity activity;

    AddressCallback(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    abstract void showAddress(String address);
}
