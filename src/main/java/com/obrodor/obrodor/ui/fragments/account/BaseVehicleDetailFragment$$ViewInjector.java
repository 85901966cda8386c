/*
 * Binds the vehicle detail views into BaseVehicleDetailFragment. inject finds each view by its id
 * inside the source, casts it to the field's declared type and assigns it to the matching
 * package-private field. reset sets those same twelve fields back to null. Adding a bound field to
 * the fragment needs a matching find-and-cast pair in inject and a null assignment in reset.
 */
package com.obrodor.obrodor.ui.fragments.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.obrodor.obrodor.R;

public class BaseVehicleDetailFragment$$ViewInjector<T extends BaseVehicleDetailFragment> implements Injector<T> {
    /**
     * Each findRequiredView call is a required lookup: the quoted text names the field in the
     * error raised when the layout lacks that id. castView reports the same field if the view has
     * another type.
     */
    @Override public void inject(Finder finder, final T target, Object source) {
        // One local is reused for every lookup; only the cast result is kept on the target.
        View view;
        view = finder.findRequiredView(source, R.id.editTextVehicleInfoManufacturer, "field 'editTextManufacturer'");
        target.editTextManufacturer = finder.castView(view, R.id.editTextVehicleInfoManufacturer, "field 'editTextManufacturer'");
        view = finder.findRequiredView(source, R.id.editTextVehicleInfoModel, "field 'editTextModel'");
        target.editTextModel = finder.castView(view, R.id.editTextVehicleInfoModel, "field 'editTextModel'");
        view = finder.findRequiredView(source, R.id.editTextVehicleInfoParkingAuthorisation, "field 'editTextParkingAuthorisation'");
        target.editTextParkingAuthorisation = finder.castView(view, R.id.editTextVehicleInfoParkingAuthorisation, "field 'editTextParkingAuthorisation'");
        // This one casts to the custom VehicleTypeView rather than a platform widget, so the
        // layout must hold that class under this id.
        view = finder.findRequiredView(source, R.id.vehicleTypeView, "field 'vehicleTypeView'");
        target.vehicleTypeView = finder.castView(view, R.id.vehicleTypeView, "field 'vehicleTypeView'");
        view = finder.findRequiredView(source, R.id.editTextVehicleInfoColour, "field 'editTextVehicleColor'");
        target.editTextVehicleColor = finder.castView(view, R.id.editTextVehicleInfoColour, "field 'editTextVehicleColor'");
        view = finder.findRequiredView(source, R.id.textViewCreateAccountErrorVehicleInfoManufacturer, "field 'textViewErrorManufacturer'");
        target.textViewErrorManufacturer = finder.castView(view, R.id.textViewCreateAccountErrorVehicleInfoManufacturer, "field 'textViewErrorManufacturer'");
        view = finder.findRequiredView(source, R.id.textViewCreateAccountErrorVehicleInfoModel, "field 'textViewErrorModel'");
        target.textViewErrorModel = finder.castView(view, R.id.textViewCreateAccountErrorVehicleInfoModel, "field 'textViewErrorModel'");
        view = finder.findRequiredView(source, R.id.textViewCreateAccountErrorVehicleInfoParkingAuthorisation, "field 'textViewErrorParkingAuthorisation'");
        target.textViewErrorParkingAuthorisation = finder.castView(view, R.id.textViewCreateAccountErrorVehicleInfoParkingAuthorisation, "field 'textViewErrorParkingAuthorisation'");
        view = finder.findRequiredView(source, R.id.textViewCreateAccountErrorVehicleInfoColour, "field 'textViewErrorColour'");
        target.textViewErrorColour = finder.castView(view, R.id.textViewCreateAccountErrorVehicleInfoColour, "field 'textViewErrorColour'");
        view = finder.findRequiredView(source, R.id.buttonVehicleInfoNext, "field 'buttonNext'");
        target.buttonNext = finder.castView(view, R.id.buttonVehicleInfoNext, "field 'buttonNext'");
        // The container and the loading overlay bound here are the pair that setLoading switches
        // between.
        view = finder.findRequiredView(source, R.id.linearLayoutVehicleInfoContainer, "field 'linearLayoutContainer'");
        target.linearLayoutContainer = finder.castView(view, R.id.linearLayoutVehicleInfoContainer, "field 'linearLayoutContainer'");
        view = finder.findRequiredView(source, R.id.relativeLayoutVehicleInfoLoading, "field 'relativeLayoutLoading'");
        target.relativeLayoutLoading = finder.castView(view, R.id.relativeLayoutVehicleInfoLoading, "field 'relativeLayoutLoading'");
    }

    /**
     * Nulls every reference that inject set, so the target no longer holds views from a layout it
     * has released.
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
