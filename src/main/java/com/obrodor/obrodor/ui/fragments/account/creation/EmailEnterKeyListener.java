/*
 * On an Enter press, lowercases the email field's text in place and moves the cursor to the end,
 * since setText puts it back at the start.
 */
package com.obrodor.obrodor.ui.fragments.account.creation;

import android.view.KeyEvent;
import android.view.View;

class EmailEnterKeyListener implements View.OnKeyListener {
    final UserInfoFragment fragment;

    EmailEnterKeyListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half counts, so one press runs this once; true consumes Enter, and
        // every other key falls through.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            fragment.editTextEmail.setText(fragment.editTextEmail.getText().toString().toLowerCase());
            fragment.editTextEmail.setSelection(fragment.editTextEmail.getText().length());
            return true;
        }
        return false;
    }
}
