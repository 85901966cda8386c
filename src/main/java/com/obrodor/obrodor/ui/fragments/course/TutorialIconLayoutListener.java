/*
 * Runs once after the tutorial dialog's first layout to make room for the top icon. It grows the
 * content container's top padding by half the icon's height, then places the icon's top that full
 * new padding above the container's Y. Sizes are known only after layout, which is why this runs
 * from a global layout callback; the Timber lines only log positions before and after.
 */
package com.obrodor.obrodor.ui.fragments.course;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import timber.log.Timber;

class TutorialIconLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final TutorialBaseDialogFragment fragment;

    TutorialIconLayoutListener(TutorialBaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first because the padding change triggers another layout pass; without this,
        // every pass would add another half icon height.
        fragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fragment.imageViewIcon.getLayoutParams();

        Timber.d("============View===");
        Timber.d("View " + fragment.getView().getY());
        Timber.d("imageView " + fragment.imageViewIcon.getY());
        Timber.d("lienar " + fragment.linearLayoutContainer.getY());
        Timber.d("============View===");
        Timber.d("image height " + fragment.imageViewIcon.getHeight());
        Timber.d("image height /2" + (fragment.imageViewIcon.getHeight() / 2));
        Timber.d("image margin top " + params.topMargin);

        Timber.d("linearLayoutContainer top " + fragment.linearLayoutContainer.getTop());
        Timber.d("linearLayoutContainer padding top " + fragment.linearLayoutContainer.getPaddingTop());

        // Integer division truncates: a padding of 16 and an icon height of 81 give 16 + 40 = 56.
        int newPadding = fragment.linearLayoutContainer.getPaddingTop() + fragment.imageViewIcon.getHeight() / 2;

        fragment.linearLayoutContainer.setPadding(
                fragment.linearLayoutContainer.getPaddingLeft(),
                newPadding,
                fragment.linearLayoutContainer.getPaddingRight(),
                fragment.linearLayoutContainer.getPaddingBottom()
        );

        Timber.d("============View===");
        Timber.d("View " + fragment.getView().getY());
        Timber.d("imageView " + fragment.imageViewIcon.getY());
        Timber.d("lienar " + fragment.linearLayoutContainer.getY());
        Timber.d("============View===");

        // getY still reports the container's position from the finished layout, because setPadding
        // only requests a new layout. With Y 200 and padding 56, the icon's Y becomes 144; the int
        // cast truncates toward zero.
        int newY = (int) (fragment.linearLayoutContainer.getY() - newPadding);

        // a negative position is applied unchanged
        if (newY < 0) {
        }

        // setY moves the icon through its translation, so params.topMargin stays as it was, as the
        // log below shows.
        fragment.imageViewIcon.setY(newY);

        Timber.d("image margin new top " + params.topMargin);
        Timber.d("new padding " + newPadding);
        Timber.d("linearLayoutContainer new? top " + fragment.linearLayoutContainer.getTop());

        Timber.d("============View===");
        Timber.d("View " + fragment.getView().getY());
        Timber.d("imageView " + fragment.imageViewIcon.getY());
        Timber.d("lienar " + fragment.linearLayoutContainer.getY());
        Timber.d("============View===");
    }
}
