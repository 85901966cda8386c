/*
 * Tests the vehicle form reached through drawer item 8: the model error on an empty model, the
 * update sent to the backend, the car stored in the local user, and the list after going back. The
 * form opens from row 0 of the vehicle list. The main looper is idled after that click so posted
 * work runs before typing. Returning after leaving mid-send relies on the sticky CarUpdatedEvent.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.Car;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.DrawerTest;
import com.obrodor.obrodor.ui.events.CarUpdatedEvent;

import org.junit.Test;
import org.robolectric.Robolectric;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class VehicleInfoActivityTest extends DrawerTest {

    /**
     * The id must name an EditText, or the cast fails.
     */
    private static void type(VehicleInfoActivity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Fills the vehicle form with this model. */
    private static void describe(VehicleInfoActivity screen, String model) {
        // Fills manufacturer, colour and parking authorisation with fixed values. The model is
        // passed in, so an empty model can trigger its error.
        type(screen, R.id.editTextVehicleInfoManufacturer, "Peugeot");
        type(screen, R.id.editTextVehicleInfoModel, model);
        type(screen, R.id.editTextVehicleInfoColour, "Noir");
        type(screen, R.id.editTextVehicleInfoParkingAuthorisation, "PA-77");
    }

    @Test
    public void theEditedVehicleIsSentStoredAndListed() throws Exception {
        User driver = driver();
        tapDrawerItem(map(driver), 8);
        VehicleInfoActivity vehicles = open(VehicleInfoActivity.class);
        row((RecyclerView) vehicles.findViewById(R.id.recylerViewVehicleList), 0).performClick();
        shadowOf(vehicles.getMainLooper()).idle();

        describe(vehicles, "");
        // Vehicle type option 2 reaches the backend as "business".
        vehicles.findViewById(R.id.linearLayoutVehicleTypeOption2).performClick();
        vehicles.findViewById(R.id.buttonVehicleInfoNext).performClick();
        // Only the model error shows, and no service is started while a field is invalid.
        assertEquals(View.VISIBLE, vehicles.findViewById(R.id.textViewCreateAccountErrorVehicleInfoModel).getVisibility());
        assertNull(shadowOf(app()).getNextStartedService());

        type(vehicles, R.id.editTextVehicleInfoModel, "508");
        vehicles.findViewById(R.id.buttonVehicleInfoNext).performClick();
        // The user leaves the screen while the vehicle is sent, then comes back to it.
        away(vehicles);
        waitFor(() -> EventBus.getDefault().getStickyEvent(CarUpdatedEvent.class) != null);
        back(vehicles);
        // Checks for a null car first, because the stored user may not have one until the update
        // lands.
        waitFor(() -> app().getComponent().localRepository().getUserObject().getCar() != null
                && "508".equals(app().getComponent().localRepository().getUserObject().getCar().getModel()));
        waitFor(() -> shows(vehicles, R.string.vehicle_info_updated));

        RestRepository rest = new RestRepository();
        rest.setAuthorizationHeader(driver.getEmail() + ":secret1");
        Car car = rest.loginAccount().toBlocking().single().getCar();
        assertEquals("Peugeot", car.getBrand());
        assertEquals("business", car.getType());
        assertEquals("PA-77", car.getParkingNumber());

        // Back leaves the form for the list, whose row 0 now shows the new model.
        vehicles.onBackPressed();
        shadowOf(vehicles.getMainLooper()).idle();
        View listed = row((RecyclerView) vehicles.findViewById(R.id.recylerViewVehicleList), 0);
        assertEquals("508", ((TextView) listed.findViewById(R.id.textViewItemVehicleText1)).getText().toString());
    }

    @Test
    public void aRecreatedScreenStillOpensAndSavesTheVehicle() throws Exception {
        tapDrawerItem(map(driver()), 8);
        // Set up and then recreated before use; the recreated screen must still open the form and
        // save the vehicle.
        VehicleInfoActivity vehicles = Robolectric.buildActivity(VehicleInfoActivity.class, startOf(VehicleInfoActivity.class))
                .setup().recreate().get();
        row((RecyclerView) vehicles.findViewById(R.id.recylerViewVehicleList), 0).performClick();
        shadowOf(vehicles.getMainLooper()).idle();
        describe(vehicles, "3008");
        vehicles.findViewById(R.id.buttonVehicleInfoNext).performClick();
        waitFor(() -> "3008".equals(app().getComponent().localRepository().getUserObject().getCar().getModel()));
    }
}
