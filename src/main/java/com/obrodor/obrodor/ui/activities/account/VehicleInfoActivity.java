/*
 * Shows the stored user's vehicle in a list fragment and opens an edit fragment when an item is
 * selected. onCreate binds the toolbar, sets up the screen and injection, loads the user and
 * mirrors their car into cars, which the selection handler reads by index. saveCar writes an
 * edited car back to the user, persists the user and rebuilds cars.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.rest.Car;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.events.VehicleItemSelectedEvent;
import com.obrodor.obrodor.ui.fragments.account.VehicleEditFragment;
import com.obrodor.obrodor.ui.fragments.account.VehicleListFragment;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

public class VehicleInfoActivity extends BaseActivity {

    @InjectView(R.id.toolbarVehicleInfo)Toolbar toolbar;
    public LocalRepository localRepository;
    public com.google.gson.Gson gson;

    private FragmentManager fragmentManager;
    /**
     * Holds at most one entry, the user's car, at index 0; it stays empty when the user has no
     * car.
     */
    public ArrayList<Car> cars = new ArrayList<>(1);
    private User user;

    /**
     * Needs the toolbar set as the action bar first; it also runs the injection, and since
     * localRepository is not assigned in this class, onCreate depends on that when it reads it
     * right after.
     */
    private void setUpScreen() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setUpToolbarTitle(getString(R.string.account_vehicles));
        fragmentManager = getSupportFragmentManager();

        ObroDorApplication application = (ObroDorApplication) getApplication();
        application.getComponent().injectVehicleInfoActivity(this);
        try {
            Tracker tracker = application.getTracker();
            tracker.setScreenName("CAR_INFORMATION");
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {}
    }

    private void refreshCars() {
        // Clearing first keeps the list at one entry however often it is rebuilt.
        cars.clear();
        cars.add(user.getCar());
    }

    public void saveCar(Car car) {
        // A null car is ignored, leaving user, storage and list unchanged.
        if (car != null) {
            user.setCar(car);
            localRepository.saveUser(user);
            refreshCars();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_vehicle_info);
        ButterKnife.inject(this);

        setSupportActionBar(toolbar);
        setUpScreen();

        // user and cars on every creation; the fragment manager restores the list after recreation.
        user = localRepository.getUserObject();

        if (user.getCar() != null) {
            refreshCars();
        }
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.frameLayoutVehicleInfo, new VehicleListFragment())
                    .commit();
        }
    }

    public void onEventMainThread(VehicleItemSelectedEvent event) {
        // selectedId is used as an index into cars, so with one car only 0 is valid; the back
        // stack entry lets Back return to the list.
        fragmentManager.beginTransaction().replace(R.id.frameLayoutVehicleInfo, VehicleEditFragment.newInstance(cars.get(event.selectedId))).addToBackStack(null).commit();
    }
}
