/*
 * Handles a click in the documents list. While the fragment is interactive, it opens the welcome
 * screen once the business card is verified, and otherwise shows a snackbar saying the documents
 * section is missing; a non-interactive fragment instead closes the host activity.
 */
package com.obrodor.obrodor.ui.fragments.account;

import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.commands.ShowWelcomeActivityCommand;

class DocumentsClickListener implements View.OnClickListener {

    final DocumentsListFragment fragment;

    final AppCompatActivity activity;

    DocumentsClickListener(final DocumentsListFragment fragment, final AppCompatActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (fragment.interactive) {
            if (fragment.isBusinessCardVerified()) {
                (new ShowWelcomeActivityCommand(fragment.getActivity())).execute();
            } else {
                Snackbar.make(fragment.getView(), R.string.documents_section_missing, Snackbar.LENGTH_LONG).show();
            }
        } else {
            // Non-interactive mode ends the activity without checking verification at all.
            activity.finish();
        }
    }

}
