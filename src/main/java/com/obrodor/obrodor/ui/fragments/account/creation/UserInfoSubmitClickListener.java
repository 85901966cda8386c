/*
 * Once the fragment's input validates, copies the form into a new User and posts it as a sticky
 * UserInfoCompleteEvent, so a subscriber that registers later still receives it.
 */
package com.obrodor.obrodor.ui.fragments.account.creation;

import android.view.View;

import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.events.UserInfoCompleteEvent;

class UserInfoSubmitClickListener implements View.OnClickListener {
    final UserInfoFragment fragment;

    UserInfoSubmitClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.validateInput()) {
            User user = new User();
            user.setFirstName(fragment.editTextFirstName.getText().toString());
            user.setLastName(fragment.editTextLastName.getText().toString());
            user.setPassword(fragment.editTextPassword.getText().toString());
            // The phone is the dial code directly followed by the number with all spaces removed,
            // e.g. "+33" and "6 12 34" give "+3361234"; no separator is added.
            user.setPhone(fragment.editTextCountryCode.getText().toString() +
                    fragment.editTextTelephone.getText().toString().replace(" ", "") // Clean white spaces
            );
            // Lowercased the same way the Enter key does for the email field.
            user.setEmail(fragment.editTextEmail.getText().toString().toLowerCase());

            fragment.eventBus.postSticky(new UserInfoCompleteEvent(user));

        }
    }
}
