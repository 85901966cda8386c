/*
 * Fills the shared tutorial dialog with the balise texts and picture, and gives the OK button a
 * listener that the caller supplies.
 */
package com.obrodor.obrodor.ui.fragments.course;

import android.view.View;

import com.obrodor.obrodor.R;

public class BaliseTutorialDialogFragment extends TutorialBaseDialogFragment {

    private View.OnClickListener okClickListener;

    @Override
    protected void populateContent() {
        textViewHeader1.setText(R.string.tutorial1_header1);
        textViewHeader2.setText(R.string.tutorial1_header2);
        imageViewPicture.setImageResource(R.drawable.tuto_balise_img);
        buttonOk.setOnClickListener(okClickListener);
    }

    public void setOkClickListener(View.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;

        // Before injection buttonOk is null, so the stored listener is applied later by
        // populateContent. A null argument leaves any listener already on the button in place.
        if (okClickListener != null && buttonOk != null)
            buttonOk.setOnClickListener(okClickListener);
    }
}
