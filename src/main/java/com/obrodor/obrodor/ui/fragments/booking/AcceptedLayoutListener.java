package com.obrodor.obrodor.ui.fragments.booking;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import h.a.a_2;

/**
 * One-shot layout listener that moves the calendar icon so it overlaps the top edge of the
 * container card, once sizes are known.
 */
class AcceptedLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BookingAcceptedDialogFragment fragment;

    AcceptedLayoutListener(BookingAcceptedDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // It is removed first because setPadding below triggers another layout. Otherwise this
        // would run again and add the padding a second time.
        this.fragment.getView().getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.fragment.imageViewCalendarIcon.
                getLayoutParams();


        a_2.a("============View===");
        a_2.a("View " + this.fragment.getView().getY());
        a_2.a("imageView " + this.fragment.imageViewCalendarIcon.getY());
        a_2.a("lienar " + this.fragment.linearLayoutContainer.getY());
        a_2.a("============View===");

        a_2.a("image height " + this.fragment.imageViewCalendarIcon.getHeight());
        a_2.a("image height /2" + this.fragment.imageViewCalendarIcon.getHeight() / 2);
        int diff;


        a_2.a("image margin top " + params.topMargin);
        a_2.a("linearLayoutContainer top " + this.fragment.linearLayoutContainer.getTop());

        // Push the container content down by half the icon height so the icon overlaps its top edge
        diff = (this.fragment.linearLayoutContainer.getPaddingTop() + (this.fragment.imageViewCalendarIcon.getHeight() / 2));

        // Only the top padding changes, and the other three sides are kept. Example: a padding top
        // of 24 and an icon height of 80 give diff = 24 + 40 = 64.
        this.fragment.linearLayoutContainer.setPadding(
                this.fragment.linearLayoutContainer.getPaddingLeft(),
                diff,
                this.fragment.linearLayoutContainer.getPaddingRight(),
                this.fragment.linearLayoutContainer.getPaddingBottom()
        );

        a_2.a("============View===");
        a_2.a("View " + this.fragment.getView().getY());
        a_2.a("imageView " + this.fragment.imageViewCalendarIcon.getY());
        a_2.a("lienar " + this.fragment.linearLayoutContainer.getY());
        a_2.a("============View===");


        // setPadding moves content inside the container, not the container itself, so its y is
        // still the laid-out position. Example: a y of 300 and a diff of 64 place the icon at 236.
        int originalY = (int) this.fragment.linearLayoutContainer.getY();
        this.fragment.imageViewCalendarIcon.setY(originalY - diff);


        a_2.a("image margin new top " + params.topMargin);

        a_2.a("new padding " + diff);

        a_2.a("linearLayoutContainer new? top " + this.fragment.linearLayoutContainer.getTop());

        a_2.a("============View===");
        a_2.a("View " + this.fragment.getView().getY());
        a_2.a("imageView " + this.fragment.imageViewCalendarIcon.getY());
        a_2.a("lienar " + this.fragment.linearLayoutContainer.getY());
        a_2.a("============View===");
    }
}
