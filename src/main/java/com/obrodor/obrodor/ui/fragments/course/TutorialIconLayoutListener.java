package com.obrodor.obrodor.ui.fragments.course;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import h.a.a_2;

/**
 * Runs once after layout. It adds half the icon height to the content block's top padding and
 * moves the icon above that block.
 */
class TutorialIconLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final TutorialBaseDialogFragment fragment;

    TutorialIconLayoutListener(TutorialBaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, because the padding change below triggers another layout that would
        // otherwise run this again.
        fragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fragment.imageViewIcon.getLayoutParams();

        // Log output only; it has no effect on layout.
        a_2.a("============View===");
        a_2.a("View " + fragment.getView().getY());
        a_2.a("imageView " + fragment.imageViewIcon.getY());
        a_2.a("lienar " + fragment.linearLayoutContainer.getY());
        a_2.a("============View===");
        a_2.a("image height " + fragment.imageViewIcon.getHeight());
        a_2.a("image height /2" + (fragment.imageViewIcon.getHeight() / 2));
        a_2.a("image margin top " + params.topMargin);

        a_2.a("linearLayoutContainer top " + fragment.linearLayoutContainer.getTop());
        a_2.a("linearLayoutContainer padding top " + fragment.linearLayoutContainer.getPaddingTop());

        // For example, 20 px of padding and a 96 px icon give 20 + 48 = 68 px.
        int newPadding = fragment.linearLayoutContainer.getPaddingTop() + fragment.imageViewIcon.getHeight() / 2;

        fragment.linearLayoutContainer.setPadding(
                fragment.linearLayoutContainer.getPaddingLeft(),
                newPadding,
                fragment.linearLayoutContainer.getPaddingRight(),
                fragment.linearLayoutContainer.getPaddingBottom()
        );

        a_2.a("============View===");
        a_2.a("View " + fragment.getView().getY());
        a_2.a("imageView " + fragment.imageViewIcon.getY());
        a_2.a("lienar " + fragment.linearLayoutContainer.getY());
        a_2.a("============View===");

        // The icon top goes that far above the container's current Y. With Y 300 and padding 68,
        // it lands at 232. The cast drops any fraction.
        int newY = (int) (fragment.linearLayoutContainer.getY() - newPadding);

        // a negative position is applied unchanged
        if (newY < 0) {
        }

        fragment.imageViewIcon.setY(newY);

        a_2.a("image margin new top " + params.topMargin);
        a_2.a("new padding " + newPadding);
        a_2.a("linearLayoutContainer new? top " + fragment.linearLayoutContainer.getTop());

        a_2.a("============View===");
        a_2.a("View " + fragment.getView().getY());
        a_2.a("imageView " + fragment.imageViewIcon.getY());
        a_2.a("lienar " + fragment.linearLayoutContainer.getY());
        a_2.a("============View===");
    }
}
