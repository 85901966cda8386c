/*
 * Shows and checks the vehicle fields (manufacturer, model, parking authorisation, colour and
 * type) in the vehicle-info layout. onCreateView inflates the layout and binds the views, so
 * showCar, setLoading, validateInputs and clearErrors all need it to have run first.
 * validateInputs hides old errors, then flags each empty text field with its own message and
 * reports whether all four were filled. setLoading swaps between the form container and a loading
 * overlay.
 */
package com.obrodor.obrodor.ui.fragments.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Car;
import com.obrodor.obrodor.ui.fragments.BaseFragment;
import com.obrodor.obrodor.ui.views.VehicleTypeView;

public class BaseVehicleDetailFragment extends BaseFragment {

    @InjectView(R.id.editTextVehicleInfoManufacturer)
    EditText editTextManufacturer;

    @InjectView(R.id.editTextVehicleInfoModel)
    EditText editTextModel;

    @InjectView(R.id.editTextVehicleInfoParkingAuthorisation)
    EditText editTextParkingAuthorisation;

    @InjectView(R.id.vehicleTypeView)
    VehicleTypeView vehicleTypeView;

    @InjectView(R.id.editTextVehicleInfoColour)
    EditText editTextVehicleColor;

    @InjectView(R.id.textViewCreateAccountErrorVehicleInfoManufacturer)
    TextView textViewErrorManufacturer;

    @InjectView(R.id.textViewCreateAccountErrorVehicleInfoModel)
    TextView textViewErrorModel;

    @InjectView(R.id.textViewCreateAccountErrorVehicleInfoParkingAuthorisation)
    TextView textViewErrorParkingAuthorisation;

    @InjectView(R.id.textViewCreateAccountErrorVehicleInfoColour)
    TextView textViewErrorColour;

    @InjectView(R.id.buttonVehicleInfoNext)
    Button buttonNext;

    @InjectView(R.id.linearLayoutVehicleInfoContainer)
    LinearLayout linearLayoutContainer;

    @InjectView(R.id.relativeLayoutVehicleInfoLoading)
    RelativeLayout relativeLayoutLoading;

    /**
     * Copies the car's values into the four text fields. The type is applied only when it is
     * non-null, so a car without a type leaves the current selection in vehicleTypeView unchanged.
     */
    public void showCar(final Car car) {
        editTextManufacturer.setText(car.getBrand());
        editTextModel.setText(car.getModel());
        editTextVehicleColor.setText(car.getColor());
        editTextParkingAuthorisation.setText(car.getParkingNumber());

        if (car.getType() != null) {
            vehicleTypeView.setSelectedByName(car.getType());
        }

    }

    /**
     * Keeps exactly one of the form container and the loading overlay visible, never both and
     * never neither.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            linearLayoutContainer.setVisibility(View.GONE);
            relativeLayoutLoading.setVisibility(View.VISIBLE);
        } else {
            linearLayoutContainer.setVisibility(View.VISIBLE);
            relativeLayoutLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Checks all four fields instead of stopping at the first failure, so every empty field shows
     * its error at once. Example: with manufacturer and colour empty, both of those errors appear
     * and the method returns false. TextUtils.isEmpty only tests the length, so text made only of
     * spaces passes.
     */
    protected boolean validateInputs() {
        boolean bValid = true;

        // Hiding earlier errors first means a field that was fixed since the last attempt no
        // longer shows its message.
        clearErrors();

        if (TextUtils.isEmpty(editTextManufacturer.getText().toString())) {
            textViewErrorManufacturer.setVisibility(View.VISIBLE);
            textViewErrorManufacturer.setText(R.string.invalid_manufacturer);
            bValid = false;
        }
        if (TextUtils.isEmpty(editTextModel.getText().toString())) {
            textViewErrorModel.setVisibility(View.VISIBLE);
            textViewErrorModel.setText(R.string.invalid_model);
            bValid = false;
        }
        if (TextUtils.isEmpty(editTextParkingAuthorisation.getText().toString())) {
            textViewErrorParkingAuthorisation.setVisibility(View.VISIBLE);
            textViewErrorParkingAuthorisation.setText(R.string.invalid_parking_authorisation);
            bValid = false;
        }
        if (TextUtils.isEmpty(editTextVehicleColor.getText().toString())) {
            textViewErrorColour.setVisibility(View.VISIBLE);
            textViewErrorColour.setText(R.string.invalid_colour);
            bValid = false;
        }

        return bValid;
    }

    /**
     * Only hides the error views and leaves their text in place; the next validateInputs sets the
     * text again before showing them.
     */
    protected void clearErrors() {
        textViewErrorManufacturer.setVisibility(View.GONE);
        textViewErrorModel.setVisibility(View.GONE);
        textViewErrorParkingAuthorisation.setVisibility(View.GONE);
        textViewErrorColour.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment machinery.
        View v = inflater.inflate(R.layout.fragment_create_account_vehicle_info, container, false);
        // Fills the @InjectView fields from the inflated view; until this runs they are all null.
        ButterKnife.inject(this, v);

        return v;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
