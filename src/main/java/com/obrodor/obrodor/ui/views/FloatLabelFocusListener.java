/*
 * Re-checks the floating label on every focus change of the EditText, animating it in or out
 * through FloatLabelLayout.updateLabelState.
 */
package com.obrodor.obrodor.ui.views;

import android.view.View;

class FloatLabelFocusListener implements View.OnFocusChangeListener {

    final FloatLabelLayout layout;

    FloatLabelFocusListener(FloatLabelLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        layout.updateLabelState(true);
    }
}
