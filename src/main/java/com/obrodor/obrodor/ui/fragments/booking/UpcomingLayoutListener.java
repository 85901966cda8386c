package com.obrodor.obrodor.ui.fragments.booking;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

class UpcomingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final BookingUpcomingNotificationDialogFragment fragment;

    UpcomingLayoutListener(BookingUpcomingNotificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        // Runs once. The listener removes itself first because every later layout pass would add
        // half the icon height to the padding again.
        fragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fragment.imageViewCalendarIcon.getLayoutParams();

        h.a.a.a("============View===");
        h.a.a.a("View " + fragment.getView().getY());
        h.a.a.a("imageView " + fragment.imageViewCalendarIcon.getY());
        h.a.a.a("lienar " + fragment.linearLayoutContainer.getY());
        h.a.a.a("============View===");

        h.a.a.a("image height " + fragment.imageViewCalendarIcon.getHeight());
        h.a.a.a("image height /2" + fragment.imageViewCalendarIcon.getHeight() / 2);
        h.a.a.a("image margin top " + params.topMargin);
        h.a.a.a("linearLayoutContainer top " + fragment.linearLayoutContainer.getTop());

        // Extra top padding is half the icon height, added to the current padding. For example,
        // height 48 and padding 16 give 56. Integer division drops odd halves: height 47 adds 23.
        int padding = fragment.imageViewCalendarIcon.getHeight() / 2;
        padding += fragment.linearLayoutContainer.getPaddingTop();

        fragment.linearLayoutContainer.setPadding(
                fragment.linearLayoutContainer.getPaddingLeft(),
                padding,
                fragment.linearLayoutContainer.getPaddingRight(),
                fragment.linearLayoutContainer.getPaddingBottom()
        );

        h.a.a.a("============View===");
        h.a.a.a("View " + fragment.getView().getY());
        h.a.a.a("imageView " + fragment.imageViewCalendarIcon.getY());
        h.a.a.a("lienar " + fragment.linearLayoutContainer.getY());
        h.a.a.a("============View===");

        // Lifts the icon to sit padding pixels above the container. The float Y is truncated to
        // int before subtracting.
        fragment.imageViewCalendarIcon.setY((int) fragment.linearLayoutContainer.getY() - padding);

        h.a.a.a("image margin new top " + params.topMargin);
        h.a.a.a("new padding " + padding);
        h.a.a.a("linearLayoutContainer new? top " + fragment.linearLayoutContainer.getTop());

        h.a.a.a("============View===");
        h.a.a.a("View " + fragment.getView().getY());
        h.a.a.a("imageView " + fragment.imageViewCalendarIcon.getY());
        h.a.a.a("lienar " + fragment.linearLayoutContainer.getY());
        h.a.a.a("============View===");

    }

}
