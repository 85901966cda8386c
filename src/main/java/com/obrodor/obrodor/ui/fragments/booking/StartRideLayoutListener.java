/*
 * Runs once, after the start-ride dialog's first layout pass, when view heights are known, so the
 * calendar icon can overlap the container's top edge. It adds half the icon's height to the
 * container's existing top padding. It then places the icon that many pixels above the container's
 * top. Debug logs record positions before, between and after these changes.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

class StartRideLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final BookingStartRideNotificationDialogFragment fragment;

    StartRideLayoutListener(BookingStartRideNotificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        // Unregistering first stops this from running on later layout passes, where the padding
        // would grow by another half icon height each time.
        fragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // params is only read for the log lines; its topMargin is never changed here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fragment.imageViewCalendarIcon.getLayoutParams();

        timber.log.Timber.d("============View===");
        timber.log.Timber.d("View " + fragment.getView().getY());
        timber.log.Timber.d("imageView " + fragment.imageViewCalendarIcon.getY());
        timber.log.Timber.d("lienar " + fragment.linearLayoutContainer.getY());
        timber.log.Timber.d("============View===");

        timber.log.Timber.d("image height " + fragment.imageViewCalendarIcon.getHeight());
        timber.log.Timber.d("image height /2" + fragment.imageViewCalendarIcon.getHeight() / 2);
        timber.log.Timber.d("image margin top " + params.topMargin);
        timber.log.Timber.d("linearLayoutContainer top " + fragment.linearLayoutContainer.getTop());

        // Example: a 96 px icon with 16 px of existing top padding gives 48 + 16 = 64 px. For odd
        // heights the integer division drops the half pixel.
        int padding = fragment.imageViewCalendarIcon.getHeight() / 2;
        padding += fragment.linearLayoutContainer.getPaddingTop();

        // Only the top padding changes, and the other three sides are passed back unchanged.
        fragment.linearLayoutContainer.setPadding(
                fragment.linearLayoutContainer.getPaddingLeft(),
                padding,
                fragment.linearLayoutContainer.getPaddingRight(),
                fragment.linearLayoutContainer.getPaddingBottom()
        );

        timber.log.Timber.d("============View===");
        timber.log.Timber.d("View " + fragment.getView().getY());
        timber.log.Timber.d("imageView " + fragment.imageViewCalendarIcon.getY());
        timber.log.Timber.d("lienar " + fragment.linearLayoutContainer.getY());
        timber.log.Timber.d("============View===");

        // The container's float Y is cast to int before subtracting, so with the example the
        // icon's top sits 64 px above the truncated container top.
        fragment.imageViewCalendarIcon.setY((int) fragment.linearLayoutContainer.getY() - padding);

        timber.log.Timber.d("image margin new top " + params.topMargin);
        timber.log.Timber.d("new padding " + padding);
        timber.log.Timber.d("linearLayoutContainer new? top " + fragment.linearLayoutContainer.getTop());

        timber.log.Timber.d("============View===");
        timber.log.Timber.d("View " + fragment.getView().getY());
        timber.log.Timber.d("imageView " + fragment.imageViewCalendarIcon.getY());
        timber.log.Timber.d("lienar " + fragment.linearLayoutContainer.getY());
        timber.log.Timber.d("============View===");

    }
}
