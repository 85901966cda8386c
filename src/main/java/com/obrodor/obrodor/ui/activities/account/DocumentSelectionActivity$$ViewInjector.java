/*
 * Binds the five views of DocumentSelectionActivity's layout to its fields, and clears them again.
 * inject looks up each ID in source through the finder, which raises an error carrying the quoted
 * field description if a view is missing. It then casts the view to the field's type. reset sets
 * the same five fields back to null, so the activity keeps no view references afterwards.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

public class DocumentSelectionActivity$$ViewInjector<T extends DocumentSelectionActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted string only names the field in the error raised when this ID is not found or
        // the cast fails.
        view = finder.findRequiredView(source, R.id.buttonDocumentSelectionPhoto, "field 'buttonChoosePhoto'");
        target.buttonChoosePhoto = finder.castView(view, R.id.buttonDocumentSelectionPhoto, "field 'buttonChoosePhoto'");
        view = finder.findRequiredView(source, R.id.buttonDocumentSelectionCamera, "field 'buttonTakePhoto'");
        target.buttonTakePhoto = finder.castView(view, R.id.buttonDocumentSelectionCamera, "field 'buttonTakePhoto'");
        view = finder.findRequiredView(source, R.id.buttonDocumentSelectionConfirm, "field 'buttonConfirm'");
        target.buttonConfirm = finder.castView(view, R.id.buttonDocumentSelectionConfirm, "field 'buttonConfirm'");
        view = finder.findRequiredView(source, R.id.imageViewDocumentSelected, "field 'imageViewDocumentSelected'");
        target.imageViewDocumentSelected = finder.castView(view, R.id.imageViewDocumentSelected, "field 'imageViewDocumentSelected'");
        view = finder.findRequiredView(source, R.id.progressWheelPictureLoading, "field 'progressWheelLoading'");
        target.progressWheelLoading = finder.castView(view, R.id.progressWheelPictureLoading, "field 'progressWheelLoading'");
    }

    /**
     * Must clear exactly the fields inject set; a field bound above but not nulled here keeps its
     * view after reset.
     */
    @Override public void reset(T target) {
        target.buttonChoosePhoto = null;
        target.buttonTakePhoto = null;
        target.buttonConfirm = null;
        target.imageViewDocumentSelected = null;
        target.progressWheelLoading = null;
    }
}
