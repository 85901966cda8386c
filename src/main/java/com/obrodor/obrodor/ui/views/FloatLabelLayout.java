/*
 * A vertical LinearLayout that shows a small floating label above its single EditText. The label
 * carries the hint and appears, shrinking from the field's text size, when the field has text or
 * focus; the field's own hint is cleared meanwhile. It slides back down when both text and focus
 * are gone. The constructor builds the label from styled attributes and adds it as a child. An
 * EditText added through addView goes through setEditText, which attaches a FloatLabelTextWatcher
 * and a FloatLabelFocusListener. FloatLabelAnimatorListener completes each animated hide.
 */
package com.obrodor.obrodor.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrodor.obrodor.R;

public class FloatLabelLayout extends LinearLayout {

    private Interpolator interpolator;
    /**
     * Package-private so the listener classes can reach the label, the field and the hint.
     */
    TextView label;
    EditText editText;
    /**
     * Holds the hint text while the label is shown, because the EditText's own hint is set to null
     * then.
     */
    CharSequence hint;

    public FloatLabelLayout(Context context) {
        this(context, null);
    }

    public FloatLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);

        // Obtain styles
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FloatLabelLayout);

        // Get some padding values
        final int labelDefaultPaddingLeft = dipToPixels(3F), labelDefaultPaddingRight = dipToPixels(3F),
                labelDefaultPaddingTop = dipToPixels(4F), labelDefaultPaddingBottom = dipToPixels(4F);
        // The defaults are 3dp on the sides and 4dp above and below.
        final int labelPaddingLeft = ta.getDimensionPixelSize(R.styleable.FloatLabelLayout_floatLabelPaddingLeft, labelDefaultPaddingLeft),
                labelPaddingTop = ta.getDimensionPixelSize(R.styleable.FloatLabelLayout_floatLabelPaddingTop, labelDefaultPaddingTop),
                labelPaddingRight = ta.getDimensionPixelSize(R.styleable.FloatLabelLayout_floatLabelPaddingRight, labelDefaultPaddingRight),
                labelPaddingBottom = ta.getDimensionPixelSize(R.styleable.FloatLabelLayout_floatLabelPaddingBottom, labelDefaultPaddingBottom);
        // If the hint is empty, setEditText falls back to the field's own hint.
        hint = ta.getText(R.styleable.FloatLabelLayout_floatLabelHint);

        label = new TextView(context);
        label.setPadding(labelPaddingLeft, labelPaddingTop, labelPaddingRight, labelPaddingBottom);
        label.setVisibility(View.INVISIBLE);
        label.setText(hint);

        // A pivot at the top-left corner makes scaling grow and shrink the label toward its left
        // edge rather than around its centre.
        ViewCompat.setPivotX(label, 0F);
        ViewCompat.setPivotY(label, 0F);

        // Without a label text appearance, the small system appearance is used.
        final int labelTextAppearance = ta.getResourceId(R.styleable.FloatLabelLayout_floatLabelTextAppearance, android.R.style.TextAppearance_Small);
        label.setTextAppearance(context, labelTextAppearance);
        // Recycled only after the last attribute read; the TypedArray must not be used afterwards.
        ta.recycle();

        // Added in the constructor, before any inflated children, so the label sits above the
        // EditText in this vertical layout.
        addView(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        interpolator = AnimationUtils.loadInterpolator(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                android.R.interpolator.fast_out_slow_in : android.R.anim.decelerate_interpolator);
    }

    /**
     * Truncates toward zero; for example, 3dp at density 2.0 gives 6px.
     */
    private int dipToPixels(final float dips) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, getResources().getDisplayMetrics());
    }

    /**
     * editText must already be set, so this only works after setEditText. The label's visibility
     * is checked before showing or hiding, so repeated calls don't restart an animation that is
     * already in place.
     */
    void updateLabelState(final boolean animate) {
        final boolean hasText = !TextUtils.isEmpty(editText.getText()),
                isFocused = editText.isFocused();

        // Activated follows focus on every call, even when the label's visibility doesn't change.
        label.setActivated(isFocused);

        if (hasText || isFocused) {
            if (label.getVisibility() != View.VISIBLE) {
                showLabel(animate);
            }
        }
        else {
            if (label.getVisibility() == View.VISIBLE) {
                hideLabel(animate);
            }
        }
    }

    private void showLabel(final boolean animate) {
        if (animate) {
            label.setVisibility(View.VISIBLE);
            // The label starts one label-height lower and scaled to the field's text size, then
            // animates up to its own size. For example, a 48px field text size over a 24px label
            // text size starts it at scale 2.0.
            ViewCompat.setTranslationY(label, label.getHeight());

            final float scaleFactor = editText.getTextSize() / label.getTextSize();
            ViewCompat.setScaleX(label, scaleFactor);
            ViewCompat.setScaleY(label, scaleFactor);

            // setListener(null) clears any FloatLabelAnimatorListener that an earlier hideLabel
            // set on this view's animator, so it can't hide the label at the end of a show.
            ViewCompat.animate(label)
            .translationY(0F)
            .scaleY(1F)
            .scaleX(1F)
            .setDuration(150L)
            .setListener(null)
            .setInterpolator(interpolator)
            .start();
        }
        else {
            label.setVisibility(View.VISIBLE);
        }

        // Cleared so the field's hint doesn't draw beneath the visible label; hideLabel or
        // FloatLabelAnimatorListener restores it.
        editText.setHint(null);
    }

    private void hideLabel(final boolean animate) {
        if (animate) {
            // The reverse of showLabel: the label starts at full size in place and shrinks toward
            // the field's text size as it moves down.
            final float scaleFactor = editText.getTextSize() / label.getTextSize();
            ViewCompat.setScaleX(label, 1F);
            ViewCompat.setScaleY(label, 1F);
            ViewCompat.setTranslationY(label, 0F);

            // In the animated path the hint is restored only when FloatLabelAnimatorListener sees
            // the animation end, not here.
            ViewCompat.animate(label)
                    .translationY(label.getHeight())
                    .setDuration(150L)
                    .scaleX(scaleFactor)
                    .scaleY(scaleFactor)
                    .setListener(new FloatLabelAnimatorListener(this))
                    .setInterpolator(interpolator)
                    .start();
        }
        else {
            label.setVisibility(View.INVISIBLE);
            editText.setHint(hint);
        }
    }

    private void setEditText(final EditText editText) {
        if (this.editText != null) {
            // This throws before super.addView runs, so a second EditText is never added as a
            // child.
            throw new IllegalArgumentException("We already have an EditText, can only have one");
        }

        this.editText = editText;
        // The field's hint is read before showing the label clears it.
        if (TextUtils.isEmpty(hint)) {
            // The field's hint is used only when no floatLabelHint attribute was given; setHint
            // copies it into both the field and the label text.
            setHint(this.editText.getHint());
        }
        // The initial state is applied without animation, so an EditText that already has text
        // shows its label at once.
        updateLabelState(false);

        this.editText.addTextChangedListener(new FloatLabelTextWatcher(this));
        this.editText.setOnFocusChangeListener(new FloatLabelFocusListener(this));
    }

    @Override
    public final void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        // ViewGroup's other addView overloads route through this one, so EditText children from
        // XML inflation and from code are both caught. It is final so subclasses cannot skip that
        // check.
        if (child instanceof EditText) {
            setEditText((EditText) child);
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getLabel() {
        return label;
    }

    /**
     * Updates the stored hint and the label text only; the EditText's hint changes when hideLabel
     * or FloatLabelAnimatorListener next restores it.
     */
    public void setHint(final CharSequence hint) {
        this.hint = hint;
        label.setText(hint);
    }
}
