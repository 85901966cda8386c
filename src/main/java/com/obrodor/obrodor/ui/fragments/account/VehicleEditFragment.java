/*
 * Edits one car inside a VehicleInfoActivity: the car given to newInstance is shown when the
 * activity is created, and the confirm button hands saving to SaveVehicleClickListener. The result
 * comes back as a sticky CarUpdatedEvent, which ends loading and, on success, gives the returned
 * car to the activity; the bus is registered only while resumed.
 */
package com.obrodor.obrodor.ui.fragments.account;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Car;
import com.obrodor.obrodor.ui.activities.account.VehicleInfoActivity;
import com.obrodor.obrodor.ui.events.CarUpdatedEvent;

public class VehicleEditFragment extends BaseVehicleDetailFragment{
    public Car car;
    VehicleInfoActivity activity;


    public static VehicleEditFragment newInstance(Car car){

        VehicleEditFragment fragment = new VehicleEditFragment();
        // The car is kept in a plain field rather than in arguments, so a fragment recreated by
        // the system has a null car and onActivityCreated then finishes the activity.
        fragment.car = car;
        return fragment;

    }
    private void setupConfirmButton(){
        buttonNext.setText(R.string.confirm);

        buttonNext.setOnClickListener(new SaveVehicleClickListener(this));
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (VehicleInfoActivity) getActivity();
        if (car != null)
            showCar(car);
        else
            getActivity().finish();
        setupConfirmButton();
    }

    public void onEventMainThread(CarUpdatedEvent event){
        setLoading(false);
        eventBus.removeStickyEvent(event);
        // A status other than failure or success still clears loading and the sticky event but
        // shows no message.
        if (event.status == CarUpdatedEvent.STATUS_FAILURE){
            Snackbar.make(getView(), R.string.vehicle_info_failed_update, Snackbar.LENGTH_LONG).show();
        }else if (event.status == CarUpdatedEvent.STATUS_SUCCESS){
            activity.saveCar(event.car);
            Snackbar.make(getView(), R.string.vehicle_info_updated, Snackbar.LENGTH_LONG).show();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with eventBus.register(this) in onResume, so change both together.
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        // A result posted while paused is sticky: it is handled here if the form still waits for it.
        CarUpdatedEvent event = eventBus.getStickyEvent(CarUpdatedEvent.class);
        if (event != null && relativeLayoutLoading.getVisibility() == View.VISIBLE)
            onEventMainThread(event);
    }


}
