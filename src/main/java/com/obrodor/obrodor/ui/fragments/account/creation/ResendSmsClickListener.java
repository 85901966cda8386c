/*
 * On each click, builds an SmsResendRequest holding the user's registration token, turns it into
 * JSON with the activity's Gson and runs an SmsResendCommand with it.
 */
package com.obrodor.obrodor.ui.fragments.account.creation;

import android.view.View;

import com.obrodor.obrodor.model.rest.Request.SmsResendRequest;
import com.obrodor.obrodor.ui.commands.SmsResendCommand;

class ResendSmsClickListener implements View.OnClickListener {

    final SmsVerificationFragment fragment;

    ResendSmsClickListener(SmsVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Without a user nothing is sent, as with the code's submit button.
        if (fragment.user == null) return;
        SmsResendRequest request = new SmsResendRequest();
        request.setToken(fragment.user.getRegistrationToken());
        // A new command is made for every click, so repeated clicks send repeated requests.
        new SmsResendCommand(fragment.activity, fragment.activity.gson.toJson(request)).execute();
    }

}
