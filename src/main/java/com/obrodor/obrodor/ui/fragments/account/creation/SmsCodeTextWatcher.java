/*
 * Watches the sms code field of SmsVerificationFragment. It reacts only after each edit, once the
 * whole code has been entered.
 */
package com.obrodor.obrodor.ui.fragments.account.creation;

import android.text.Editable;
import android.text.TextWatcher;

import com.obrodor.obrodor.ui.utils.KeyboardUtils;

/**
 * Once the 4-digit code is typed, the keyboard is hidden so the Next button shows. Sending is
 * left to the Next button.
 */
class SmsCodeTextWatcher implements TextWatcher {

    final SmsVerificationFragment fragment;

    SmsCodeTextWatcher(SmsVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only an exact length of 4 hides the keyboard. Typing the fourth digit does, and so does
        // pasting four characters at once. A fifth character does not, and neither does deleting
        // back to three.
        if (s.length() == 4) {
            KeyboardUtils.hideKeyboard(fragment.getActivity(), fragment.editTextSmsCode);
        }
    }
}
