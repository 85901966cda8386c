/*
 * Click listener that dismisses the client tutorial fragment it was constructed with, whatever
 * view fires the click.
 */
package com.obrodor.obrodor.ui.fragments.course;

import android.view.View;

class ClientTutorialDismissListener implements View.OnClickListener {

    final ClientTutorialDialogFragment fragment;

    ClientTutorialDismissListener(ClientTutorialDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
