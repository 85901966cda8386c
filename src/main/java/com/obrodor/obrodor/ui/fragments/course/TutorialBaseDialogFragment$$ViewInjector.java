/*
 * Binds the views of an inflated tutorial layout into the package-private fields of a
 * TutorialBaseDialogFragment, and clears them again. ButterKnife.inject in onCreateView reaches
 * inject with the inflated root as source. Each of the seven fields is found by id and then cast
 * to its declared type, in the order the fields are declared, and reset drops all seven
 * references.
 */
package com.obrodor.obrodor.ui.fragments.course;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.obrodor.obrodor.R;

public class TutorialBaseDialogFragment$$ViewInjector<T extends TutorialBaseDialogFragment>
    implements Injector<T> {

    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted field, when the id is absent from the layout,
        // so a missing view fails at injection rather than later as a null field.
        view = finder.findRequiredView(source, R.id.frameLayoutTutorialContainer, "field 'frameLayoutContainer'");
        // castView casts to the field's declared type; a view of another class fails here with the
        // same field description in the message.
        target.frameLayoutContainer = finder.castView(view, R.id.frameLayoutTutorialContainer, "field 'frameLayoutContainer'");
        view = finder.findRequiredView(source, R.id.linearLayoutTutorialDialogContainer, "field 'linearLayoutContainer'");
        target.linearLayoutContainer = finder.castView(view, R.id.linearLayoutTutorialDialogContainer, "field 'linearLayoutContainer'");
        view = finder.findRequiredView(source, R.id.imageViewTutorialTopIcon, "field 'imageViewIcon'");
        target.imageViewIcon = finder.castView(view, R.id.imageViewTutorialTopIcon, "field 'imageViewIcon'");
        view = finder.findRequiredView(source, R.id.textViewTutorialDialogHeader1, "field 'textViewHeader1'");
        target.textViewHeader1 = finder.castView(view, R.id.textViewTutorialDialogHeader1, "field 'textViewHeader1'");
        view = finder.findRequiredView(source, R.id.textViewTutorialDialogHeader2, "field 'textViewHeader2'");
        target.textViewHeader2 = finder.castView(view, R.id.textViewTutorialDialogHeader2, "field 'textViewHeader2'");
        view = finder.findRequiredView(source, R.id.imageViewTutorialDialogPicture, "field 'imageViewPicture'");
        target.imageViewPicture = finder.castView(view, R.id.imageViewTutorialDialogPicture, "field 'imageViewPicture'");
        view = finder.findRequiredView(source, R.id.buttonTutorialDialogOk, "field 'buttonOk'");
        target.buttonOk = finder.castView(view, R.id.buttonTutorialDialogOk, "field 'buttonOk'");
    }

    /**
     * After this every bound field is null, so populateContent or the layout listener would fail
     * if they ran on this target.
     */
    @Override public void reset(T target) {
        target.frameLayoutContainer = null;
        target.linearLayoutContainer = null;
        target.imageViewIcon = null;
        target.textViewHeader1 = null;
        target.textViewHeader2 = null;
        target.imageViewPicture = null;
        target.buttonOk = null;
    }
}
