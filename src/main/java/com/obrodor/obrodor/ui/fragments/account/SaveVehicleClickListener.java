/*
 * Saves the vehicle form. When validation passes, it turns on loading, copies the text fields and
 * the selected vehicle type into a new Car, serializes it to JSON and runs an update command, then
 * hides the keyboard.
 */
package com.obrodor.obrodor.ui.fragments.account;

import android.view.View;

import com.obrodor.obrodor.model.rest.Car;
import com.obrodor.obrodor.ui.commands.UpdateCarCommand;
import com.obrodor.obrodor.ui.utils.KeyboardUtils;

class SaveVehicleClickListener implements View.OnClickListener {

    final VehicleEditFragment fragment;

    SaveVehicleClickListener(final VehicleEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // If validation fails, nothing is sent and loading is never turned on.
        if (fragment.validateInputs()) {
            // Loading stays on until VehicleEditFragment receives a CarUpdatedEvent, whose handler
            // turns it off.
            fragment.setLoading(true);
            Car car = new Car();
            car.setBrand(fragment.editTextManufacturer.getText().toString());
            car.setModel(fragment.editTextModel.getText().toString());
            car.setColor(fragment.editTextVehicleColor.getText().toString());
            car.setType(fragment.vehicleTypeView.getSelectedName());
            car.setParkingNumber(fragment.editTextParkingAuthorisation.getText().toString());
            // The JSON from the activity's gson.toJson is what UpdateCarCommand receives.
            String json = fragment.activity.gson.toJson(car);
            (new UpdateCarCommand(fragment.activity, json)).execute();
            KeyboardUtils.hideKeyboard(fragment.activity, fragment.editTextManufacturer);
        }
    }

}
