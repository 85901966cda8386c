/*
 * Collects the UserInfoActivity form into a User, serializes it with the activity's Gson and
 * passes the JSON to UpdateUserInfoCommand, after showing loading.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.text.TextUtils;
import android.view.View;

import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.commands.UpdateUserInfoCommand;
import com.obrodor.obrodor.ui.utils.KeyboardUtils;

class SaveUserInfoClickListener implements View.OnClickListener {
    SaveUserInfoClickListener(final UserInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Nothing is sent and no loading is shown unless validateInput() returns true.
        if(this.activity.validateInput()) {
            this.activity.showLoading(true);
            final User u = new User();
            u.setLastName(this.activity.editTextLastName.getText().toString());
            u.setFirstName(this.activity.editTextFirstName.getText().toString());
            // The phone is the dial code and the number joined with nothing between; for example,
            // "+33" and "612345678" give "+33612345678".
            u.setPhone(this.activity.editTextCountryCode.getText().toString() + this.activity.editTextTelephone.getText().toString());
            u.setEmail(this.activity.editTextEmail.getText().toString());
            // The password is only sent when a new one was entered
            if (!TextUtils.isEmpty(this.activity.editTextNewPassword.getText().toString())) {
                u.setPassword(this.activity.editTextNewPassword.getText().toString());
                // savedPassword is recorded on the activity before the update request is started.
                activity.savedPassword = this.activity.editTextNewPassword.getText().toString();
            }
            // The keyboard is hidden, with the confirm-password field as the anchor view, before
            // the command runs.
            KeyboardUtils.hideKeyboard(this.activity, this.activity.editTextConfirmNewPassword);
            new UpdateUserInfoCommand(this.activity, this.activity.gson.toJson(u)).execute();
        }
    }

    final UserInfoActivity activity;
}
