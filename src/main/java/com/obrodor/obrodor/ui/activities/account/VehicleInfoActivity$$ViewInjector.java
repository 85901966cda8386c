/*
 * Binds the toolbar view of VehicleInfoActivity into its toolbar field and clears it again on
 * reset.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

public class VehicleInfoActivity$$ViewInjector<T extends VehicleInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field description if the layout has no such view.
    view = finder.findRequiredView(source, R.id.toolbarVehicleInfo, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbarVehicleInfo, "field 'toolbar'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
  }
}
