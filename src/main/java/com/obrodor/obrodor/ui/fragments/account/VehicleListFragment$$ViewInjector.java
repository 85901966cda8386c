/*
 * Binds VehicleListFragment's recyclerViewVehicleList to the view with id recylerViewVehicleList
 * in the given source, failing through findRequiredView if that view is absent. reset sets the
 * field back to null.
 */
package com.obrodor.obrodor.ui.fragments.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.obrodor.obrodor.R;

public class VehicleListFragment$$ViewInjector<T extends com.obrodor.obrodor.ui.fragments.account.VehicleListFragment> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recylerViewVehicleList, "field 'recyclerViewVehicleList'");
    target.recyclerViewVehicleList = finder.castView(view, R.id.recylerViewVehicleList, "field 'recyclerViewVehicleList'");
  }

  @Override public void reset(T target) {
    target.recyclerViewVehicleList = null;
  }
}
