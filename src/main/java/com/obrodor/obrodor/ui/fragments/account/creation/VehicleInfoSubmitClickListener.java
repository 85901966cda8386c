/*
 * On click, either runs NetworkShowStatusCommand when there is no network or, when input
 * validates, fills the fragment's car from the form. It then attaches the car to the fragment's
 * user and runs CreateAccountCommand with that user as JSON. Finally it hides the keyboard and
 * puts the fragment into its loading state.
 */
package com.obrodor.obrodor.ui.fragments.account.creation;

import android.view.View;

import com.obrodor.obrodor.ui.commands.CreateAccountCommand;
import com.obrodor.obrodor.ui.commands.NetworkShowStatusCommand;
import com.obrodor.obrodor.ui.utils.KeyboardUtils;
import com.obrodor.obrodor.ui.utils.NetworkUtils;

class VehicleInfoSubmitClickListener implements View.OnClickListener {

    final VehicleInfoFragment fragment;

    VehicleInfoSubmitClickListener(VehicleInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The network is checked first, so validation messages never appear while offline.
        if (!NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
            new NetworkShowStatusCommand(fragment.getActivity().getApplicationContext()).execute();
        } else if (fragment.validateInput()) {
            fragment.car.setBrand(fragment.editTextManufacturer.getText().toString());
            fragment.car.setModel(fragment.editTextModel.getText().toString());
            fragment.car.setParkingNumber(fragment.editTextParkingAuthorisation.getText().toString());
            fragment.car.setType(fragment.vehicleTypeView.getSelectedName());
            fragment.car.setColor(fragment.editTextVehicleColor.getText().toString());
            // The car must be attached before the user is serialised on the next line, or the JSON
            // would lack the form's vehicle data.
            fragment.user.setCar(fragment.car);

            new CreateAccountCommand(fragment.getActivity(), fragment.activity.appComponent.gson().toJson(fragment.user)).execute();
            KeyboardUtils.hideKeyboard(fragment.activity, fragment.editTextManufacturer);
            fragment.showLoading(true);
        }
    }
}
