/*
 * Fills the shared tutorial dialog with the client texts and picture; its OK button dismisses the
 * dialog through a listener that holds this fragment.
 */
package com.obrodor.obrodor.ui.fragments.course;

import com.obrodor.obrodor.R;

public class ClientTutorialDialogFragment extends TutorialBaseDialogFragment {

    @Override
    protected void populateContent() {
        textViewHeader1.setText(R.string.tutorial2_header1);
        textViewHeader2.setText(R.string.tutorial2_header2);
        imageViewPicture.setImageResource(R.drawable.tuto_client_img);
        buttonOk.setOnClickListener(new ClientTutorialDismissListener(this));
    }
}
