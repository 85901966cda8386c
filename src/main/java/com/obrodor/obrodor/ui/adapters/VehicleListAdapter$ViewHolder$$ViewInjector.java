/*
 * Binds the three views of a vehicle row into a VehicleListAdapter.ViewHolder by id, and clears
 * them again on reset.
 */
package com.obrodor.obrodor.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

/**
 * Binds the vehicle view holder fields to their views
 */
public class VehicleListAdapter$ViewHolder$$ViewInjector<T extends VehicleListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Each findRequiredView fails with the quoted field description if the id is absent from
     * source. castView then casts the view to the field's TextView type.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.textViewItemVehicleText1, "field 'textView1'");
        target.textView1 = finder.castView(view, R.id.textViewItemVehicleText1, "field 'textView1'");
        view = finder.findRequiredView(source, R.id.textViewItemVehicleText2, "field 'textView2'");
        target.textView2 = finder.castView(view, R.id.textViewItemVehicleText2, "field 'textView2'");
        // The separator field is a plain View, so it is stored without a cast.
        view = finder.findRequiredView(source, R.id.sep3, "field 'sep'");
        target.sep = view;
    }

    /**
     * Nulls all three fields so the holder no longer references the row's views.
     */
    @Override
    public void reset(T target) {
        target.textView1 = null;
        target.textView2 = null;
        target.sep = null;
    }
}
