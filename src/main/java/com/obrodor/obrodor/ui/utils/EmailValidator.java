package com.obrodor.obrodor.ui.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks an e-mail address against the platform's e-mail pattern. An empty one is invalid.
 */
public class EmailValidator {
    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
