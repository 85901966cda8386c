/*
 * Collects the vehicle details in the second account-creation step and handles the server's reply
 * to the account request. onActivityCreated takes the user built in the previous step from a
 * sticky UserInfoCompleteEvent and attaches the submit listener; the reply arrives as a
 * UserCreateAccountEvent. On success the returned user is posted sticky, its registration token
 * saved and the SMS verification screen opened; otherwise a snackbar reports the failure. A
 * visible loading layout marks a pending request, which lets onResume replay a reply posted while
 * the fragment was paused.
 */
package com.obrodor.obrodor.ui.fragments.account.creation;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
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
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.account.CreateAccountActivity;
import com.obrodor.obrodor.ui.commands.ShowSmsVerificationCommand;
import com.obrodor.obrodor.ui.events.TempUserEvent;
import com.obrodor.obrodor.ui.events.UserCreateAccountEvent;
import com.obrodor.obrodor.ui.events.UserInfoCompleteEvent;
import com.obrodor.obrodor.ui.fragments.BaseFragment;
import com.obrodor.obrodor.ui.views.VehicleTypeView;

public class VehicleInfoFragment extends BaseFragment {

    /**
     * Package-private so that classes given this fragment, such as the submit listener, can read
     * and fill them; car starts empty on each onActivityCreated.
     */
    Car car;
    User user;
    CreateAccountActivity activity;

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
     * Checks if the user has entered valid input in all fields
     * @return true if all fields are valid
     */
    final boolean validateInput() {
        // All four text fields are checked even after a failure, so every error shows at once.
        boolean isValid = true;

        clearErrors();

        if (TextUtils.isEmpty(editTextManufacturer.getText().toString())) {
            textViewErrorManufacturer.setVisibility(View.VISIBLE);
            textViewErrorManufacturer.setText(R.string.invalid_manufacturer);
            isValid = false;
        }

        if (TextUtils.isEmpty(editTextModel.getText().toString())) {
            textViewErrorModel.setVisibility(View.VISIBLE);
            textViewErrorModel.setText(R.string.invalid_model);
            isValid = false;
        }

        if (TextUtils.isEmpty(editTextParkingAuthorisation.getText().toString())) {
            textViewErrorParkingAuthorisation.setVisibility(View.VISIBLE);
            textViewErrorParkingAuthorisation.setText(R.string.invalid_parking_authorisation);
            isValid = false;
        }

        if (TextUtils.isEmpty(editTextVehicleColor.getText().toString())) {
            textViewErrorColour.setVisibility(View.VISIBLE);
            textViewErrorColour.setText(R.string.invalid_colour);
            isValid = false;
        }

        return isValid;
    }

    /**
     * Hides all error messages
     */
    private void clearErrors() {
        // Only visibility is reset: each error view only ever receives one message, so the hidden
        // text is the same one that would be set again.
        textViewErrorManufacturer.setVisibility(View.GONE);
        textViewErrorModel.setVisibility(View.GONE);
        textViewErrorColour.setVisibility(View.GONE);
        textViewErrorParkingAuthorisation.setVisibility(View.GONE);
    }

    /**
     * Shows the loading view in place of the form, or the form again
     * @param loading true to show the loading view
     */
    public void showLoading(final boolean loading) {
        // GONE rather than INVISIBLE lets the shown layout take the full space; onResume treats a
        // visible loading layout as a request still awaiting its reply.
        if (loading) {
            linearLayoutContainer.setVisibility(View.GONE);
            relativeLayoutLoading.setVisibility(View.VISIBLE);
        } else {
            linearLayoutContainer.setVisibility(View.VISIBLE);
            relativeLayoutLoading.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = (CreateAccountActivity) getActivity();

        car = new Car();

        // When the sticky event is missing the activity finishes and user stays null; the submit
        // listener is still attached below.
        UserInfoCompleteEvent userInfoCompleteEvent = eventBus.getStickyEvent(UserInfoCompleteEvent.class);
        if (userInfoCompleteEvent != null)
            this.user = userInfoCompleteEvent.createUser;
        else
            getActivity().finish();

        buttonNext.setOnClickListener(new VehicleInfoSubmitClickListener(this));
    }

    /**
     * @return the view of the fragment
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_account_vehicle_info, container, false);
        ButterKnife.inject(this, view);
        return view;
    }


    @SuppressWarnings("unused")
    public void onEventMainThread(UserCreateAccountEvent userCreateAccountEvent) {
        // Restores the form first so every branch below leaves it usable, and removes the sticky
        // event so a later onResume cannot handle the same reply twice.
        showLoading(false);
        eventBus.removeStickyEvent(userCreateAccountEvent);

        // The request succeeded: keep the password and move on to the SMS verification
        if(userCreateAccountEvent.status == UserCreateAccountEvent.STATUS_SUCCESS) {
            // The password comes from the user taken from UserInfoCompleteEvent, so the user
            // posted below carries what was typed on the first form.
            userCreateAccountEvent.user.setPassword(user.getPassword());

            eventBus.postSticky(new TempUserEvent(userCreateAccountEvent.user));
            // Stored locally before the SMS verification screen is opened.
            activity.appComponent.localRepository().saveRegistrationToken(userCreateAccountEvent.user.getRegistrationToken());
            new ShowSmsVerificationCommand(getActivity(), true).execute();
        } else if(userCreateAccountEvent.status == UserCreateAccountEvent.STATUS_FAILURE) {
            // A server-supplied message is preferred; a null or empty one falls back to the
            // generic failure text.
            if(!TextUtils.isEmpty(userCreateAccountEvent.message)) {
                Snackbar.make(linearLayoutContainer, userCreateAccountEvent.message, Snackbar.LENGTH_LONG).show();
            } else {
                Snackbar.make(linearLayoutContainer, R.string.create_account_failed, Snackbar.LENGTH_LONG).show();
            }
        }
        else {
            // Any status other than the two known ones gets the unknown-error text.
            Snackbar.make(linearLayoutContainer, R.string.create_account_unknown, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregister while paused; onResume handles a result posted meanwhile (it is sticky).
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering before reading the sticky event means later replies arrive through
        // onEventMainThread; the visibility check replays a stored reply only while a request is
        // shown as pending, e.g. one posted while paused with the loading layout still visible.
        eventBus.register(this);
        UserCreateAccountEvent event = eventBus.getStickyEvent(UserCreateAccountEvent.class);
        if (event != null && relativeLayoutLoading.getVisibility() == View.VISIBLE)
            onEventMainThread(event);
    }
}
