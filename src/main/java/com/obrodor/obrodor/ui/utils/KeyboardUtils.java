/*
 * Hides the soft keyboard from the window a given view belongs to.
 */
package com.obrodor.obrodor.ui.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void hideKeyboard(Context ctx, View view) {
        if (view != null) {
            // The keyboard is hidden only when the view accepts focus, and a null view does
            // nothing.
            if (view.requestFocus()) {
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
