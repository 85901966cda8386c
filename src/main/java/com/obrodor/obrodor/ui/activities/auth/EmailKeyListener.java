/*
 * Lower-cases the text in the login e-mail field when Enter is pressed down, then places the
 * cursor at the end of that text.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.view.KeyEvent;
import android.view.View;

class EmailKeyListener implements View.OnKeyListener {
    final LoginActivity activity;

    EmailKeyListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // If the event is a key-down event on the "enter" button
        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_ENTER)) {
            // Lower-case the e-mail and move the cursor to its end
            activity.editTextEmail.setText(activity.editTextEmail.getText().toString().toLowerCase());
            activity.editTextEmail.setSelection(activity.editTextEmail.getText().length());
            // Returning true consumes only the Enter key-down; every other key, and the Enter
            // key-up, returns false and is left to the view's normal handling.
            return true;
        }
        return false;
    }
}
