/*
 * Calls updateLabelState(true) on the layout after each edit, including deletions and programmatic
 * setText. The two callbacks before it are empty.
 */
package com.obrodor.obrodor.ui.views;

import android.text.Editable;
import android.text.TextWatcher;

class FloatLabelTextWatcher implements TextWatcher {

    final FloatLabelLayout layout;

    FloatLabelTextWatcher(FloatLabelLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Text changes animate the label, like focus changes do.
     */
    @Override
    public void afterTextChanged(Editable s) {
        layout.updateLabelState(true);
    }
}
