/*
 * Base for full-screen tutorial dialogs that share one layout. onCreateView inflates it and
 * injects the seven view fields. onActivityCreated then attaches a one-shot layout listener that
 * offsets the top icon, and asks the subclass to fill in the content. Subclasses only implement
 * populateContent.
 */
package com.obrodor.obrodor.ui.fragments.course;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.R;

public abstract class TutorialBaseDialogFragment extends DialogFragment {
    @InjectView(R.id.frameLayoutTutorialContainer)
    FrameLayout frameLayoutContainer;

    @InjectView(R.id.linearLayoutTutorialDialogContainer)
    LinearLayout linearLayoutContainer;

    @InjectView(R.id.imageViewTutorialTopIcon)
    ImageView imageViewIcon;

    @InjectView(R.id.textViewTutorialDialogHeader1)
    TextView textViewHeader1;

    @InjectView(R.id.textViewTutorialDialogHeader2)
    TextView textViewHeader2;

    @InjectView(R.id.imageViewTutorialDialogPicture)
    ImageView imageViewPicture;

    @InjectView(R.id.buttonTutorialDialogOk)
    Button buttonOk;

    /**
     * Runs on each onActivityCreated, after injection, so subclasses can safely set the header
     * texts, the picture and the OK button listener on the bound fields.
     */
    protected abstract void populateContent();

    @Override
    public void onActivityCreated(Bundle ps) {
        super.onActivityCreated(ps);
        // getView is non-null here because onCreateView returned the inflated view. The listener
        // waits for the first layout pass, because view heights are still zero before it.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new TutorialIconLayoutListener(this));
        populateContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog frame and uses a translucent, title-less theme, so only the inflated
        // layout is drawn over the screen behind it.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_tutorial, container, false);
        ButterKnife.inject(this, view);
        return view;
    }
}
