/*
 * Runs once, after the accepted-booking dialog's first layout pass, to make the calendar icon
 * straddle the top edge of the content container. Before layout, view heights are still zero, so
 * the work is done here. It adds half the icon's measured height to the container's top padding,
 * then moves the icon up so its top sits that far above the container's current Y. The debug logs
 * record positions before and after each step.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import timber.log.Timber;

class AcceptedLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BookingAcceptedDialogFragment fragment;

    AcceptedLayoutListener(BookingAcceptedDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistered first: setPadding requests another layout, and if this listener stayed
        // attached, each pass would add half the icon height again.
        this.fragment.getView().getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.fragment.imageViewCalendarIcon.
                getLayoutParams();


        Timber.d("============View===");
        Timber.d("View " + this.fragment.getView().getY());
        Timber.d("imageView " + this.fragment.imageViewCalendarIcon.getY());
        Timber.d("lienar " + this.fragment.linearLayoutContainer.getY());
        Timber.d("============View===");

        Timber.d("image height " + this.fragment.imageViewCalendarIcon.getHeight());
        Timber.d("image height /2" + this.fragment.imageViewCalendarIcon.getHeight() / 2);
        int diff;


        Timber.d("image margin top " + params.topMargin);
        Timber.d("linearLayoutContainer top " + this.fragment.linearLayoutContainer.getTop());

        // Push the container content down by half the icon height so the icon overlaps its top edge
        diff = (this.fragment.linearLayoutContainer.getPaddingTop() + (this.fragment.imageViewCalendarIcon.getHeight() / 2));

        // Example: top padding 16 and icon height 81 give diff = 16 + 40 = 56, since the halving
        // is integer division; left, right and bottom padding are kept.
        this.fragment.linearLayoutContainer.setPadding(
                this.fragment.linearLayoutContainer.getPaddingLeft(),
                diff,
                this.fragment.linearLayoutContainer.getPaddingRight(),
                this.fragment.linearLayoutContainer.getPaddingBottom()
        );

        Timber.d("============View===");
        Timber.d("View " + this.fragment.getView().getY());
        Timber.d("imageView " + this.fragment.imageViewCalendarIcon.getY());
        Timber.d("lienar " + this.fragment.linearLayoutContainer.getY());
        Timber.d("============View===");


        int originalY = (int) this.fragment.linearLayoutContainer.getY();
        // setPadding does not move the container itself, so its Y is still the old position: with
        // Y 200 and diff 56 the icon's Y becomes 144. The int cast drops any fraction of Y.
        this.fragment.imageViewCalendarIcon.setY(originalY - diff);


        Timber.d("image margin new top " + params.topMargin);

        Timber.d("new padding " + diff);

        Timber.d("linearLayoutContainer new? top " + this.fragment.linearLayoutContainer.getTop());

        Timber.d("============View===");
        Timber.d("View " + this.fragment.getView().getY());
        Timber.d("imageView " + this.fragment.imageViewCalendarIcon.getY());
        Timber.d("lienar " + this.fragment.linearLayoutContainer.getY());
        Timber.d("============View===");
    }
}
