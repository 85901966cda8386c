/*
 * Binds the vehicle information form's widgets into a VehicleInfoFragment and clears them again.
 * inject finds each of the twelve required views by id in the source passed from onCreateView,
 * casts it to its field's type and assigns it; reset nulls the same twelve fields. The quoted
 * field name appears in the failure raised when a view is missing or of the wrong type.
 */
package com.obrodor.obrodor.ui.fragments.account.creation;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

/**
 * Bounded by the fragment type so subclasses can reuse it; the target's fields are
 * package-private, so this class has to share its package.
 */
public class VehicleInfoFragment$$ViewInjector<T extends VehicleInfoFragment> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.editTextManufacturer = finder.castView(finder.findRequiredView(source, R.id.editTextVehicleInfoManufacturer, "field 'editTextManufacturer'"), R.id.editTextVehicleInfoManufacturer, "field 'editTextManufacturer'");
    target.editTextModel = finder.castView(finder.findRequiredView(source, R.id.editTextVehicleInfoModel, "field 'editTextModel'"), R.id.editTextVehicleInfoModel, "field 'editTextModel'");
    target.editTextParkingAuthorisation = finder.castView(finder.findRequiredView(source, R.id.editTextVehicleInfoParkingAuthorisation, "field 'editTextParkingAuthorisation'"), R.id.editTextVehicleInfoParkingAuthorisation, "field 'editTextParkingAuthorisation'");
    // This view is cast to the custom VehicleTypeView class, so the layout element with this id
    // has to be that class or a subclass of it.
    target.vehicleTypeView = finder.castView(finder.findRequiredView(source, R.id.vehicleTypeView, "field 'vehicleTypeView'"), R.id.vehicleTypeView, "field 'vehicleTypeView'");
    target.editTextVehicleColor = finder.castView(finder.findRequiredView(source, R.id.editTextVehicleInfoColour, "field 'editTextVehicleColor'"), R.id.editTextVehicleInfoColour, "field 'editTextVehicleColor'");
    target.textViewErrorManufacturer = finder.castView(finder.findRequiredView(source, R.id.textViewCreateAccountErrorVehicleInfoManufacturer, "field 'textViewErrorManufacturer'"), R.id.textViewCreateAccountErrorVehicleInfoManufacturer, "field 'textViewErrorManufacturer'");
    target.textViewErrorModel = finder.castView(finder.findRequiredView(source, R.id.textViewCreateAccountErrorVehicleInfoModel, "field 'textViewErrorModel'"), R.id.textViewCreateAccountErrorVehicleInfoModel, "field 'textViewErrorModel'");
    target.textViewErrorParkingAuthorisation = finder.castView(finder.findRequiredView(source, R.id.textViewCreateAccountErrorVehicleInfoParkingAuthorisation, "field 'textViewErrorParkingAuthorisation'"), R.id.textViewCreateAccountErrorVehicleInfoParkingAuthorisation, "field 'textViewErrorParkingAuthorisation'");
    target.textViewErrorColour = finder.castView(finder.findRequiredView(source, R.id.textViewCreateAccountErrorVehicleInfoColour, "field 'textViewErrorColour'"), R.id.textViewCreateAccountErrorVehicleInfoColour, "field 'textViewErrorColour'");
    target.buttonNext = finder.castView(finder.findRequiredView(source, R.id.buttonVehicleInfoNext, "field 'buttonNext'"), R.id.buttonVehicleInfoNext, "field 'buttonNext'");
    // The container and the loading layout bound here are the two views showLoading swaps between,
    // and onResume reads the loading layout's visibility.
    target.linearLayoutContainer = finder.castView(finder.findRequiredView(source, R.id.linearLayoutVehicleInfoContainer, "field 'linearLayoutContainer'"), R.id.linearLayoutVehicleInfoContainer, "field 'linearLayoutContainer'");
    target.relativeLayoutLoading = finder.castView(finder.findRequiredView(source, R.id.relativeLayoutVehicleInfoLoading, "field 'relativeLayoutLoading'"), R.id.relativeLayoutVehicleInfoLoading, "field 'relativeLayoutLoading'");
  }

  /**
   * Drops every reference inject set; after it, showLoading or validateInput on the target would
   * throw a NullPointerException.
   */
  @Override public void reset(T target) {
    target.editTextManufacturer = null;
    target.editTextModel = null;
    target.editTextParkingAuthorisation = null;
    target.vehicleTypeView = null;
    target.editTextVehicleColor = null;
    target.textViewErrorManufacturer = null;
    target.textViewErrorModel = null;
    target.textViewErrorParkingAuthorisation = null;
    target.textViewErrorColour = null;
    target.buttonNext = null;
    target.linearLayoutContainer = null;
    target.relativeLayoutLoading = null;
  }
}
