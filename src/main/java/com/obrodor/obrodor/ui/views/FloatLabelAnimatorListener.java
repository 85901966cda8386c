/*
 * Finishes FloatLabelLayout's hide animation. When the label has slid away, it makes the label
 * invisible and puts the stored hint back on the EditText, which showLabel had cleared.
 */
package com.obrodor.obrodor.ui.views;

import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;

class FloatLabelAnimatorListener extends ViewPropertyAnimatorListenerAdapter {

    final FloatLabelLayout layout;

    FloatLabelAnimatorListener(FloatLabelLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(View view) {
        layout.label.setVisibility(View.INVISIBLE);
        layout.editText.setHint(layout.hint);
    }
}
