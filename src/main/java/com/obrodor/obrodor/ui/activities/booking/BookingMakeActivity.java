/*
 * Shows a form for entering a booking and reacts to the result of submitting it. onCreate sets the
 * layout, binds the views and injects dependencies, then setupViews wires the pickers, address
 * autocompletion and click listeners. The date field is filled in two steps: the date dialog's
 * callback opens a time dialog, and onTimeSet joins both into selectedDateTime. A Google API
 * client shared by both address adapters is connected in onStart and disconnected in onStop.
 * validateForm marks empty required fields, setLoading swaps the form for a loading panel, and
 * onEventMainThread restores the form on a failed MakeBookingEvent or posts a reload event and
 * finishes on success.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.model.rest.RestLocation;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.adapters.PlacesAutocompleteAdapter;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.BookingReloadNeededEvent;
import com.obrodor.obrodor.ui.events.MakeBookingEvent;
import com.obrodor.obrodor.ui.utils.KeyboardUtils;
import com.obrodor.obrodor.ui.utils.PhoneUtils;
import com.obrodor.obrodor.ui.views.VehicleTypeView;
import com.country.picker.CountryPicker;
import com.devspark.robototextview.util.RobotoTypefaceManager;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;

import timber.log.Timber;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class BookingMakeActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener,GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener,TimePickerDialog.OnTimeSetListener {

    DatePickerDialog datePickerDialog;

    private TimePickerDialog timePickerDialog;

    /**
     * Hold the date chosen in onDateSet until onTimeSet builds the full value; the month is passed
     * unchanged to GregorianCalendar, which counts months from 0.
     */
    int selectedYear,selectedMonth,selectedDay;

    int selectedHour,selectedMinute;

    GoogleApiClient googleApiClient;

    PlacesAutocompleteAdapter pickupAdapter;
    PlacesAutocompleteAdapter destinationAdapter;

    CountryPicker countryCodePicker;

    /**
     * Stays null until a time is picked, since only onTimeSet assigns it.
     */
    Calendar selectedDateTime;

    /**
     * Current time in the default zone, read in setupViews to preset a newly created date or time
     * dialog.
     */
    Calendar calendar;

    String pickupText;
    String destinationText;

    AppComponent appComponent;

    RestLocation pickupLocation;
    RestLocation destinationLocation;

    @InjectView(android.R.id.content)
    View viewContent;

    @InjectView(R.id.toolbarMakeBooking)
    Toolbar toolbar;

    @InjectView(R.id.scrollViewBookingMake)
    ScrollView scrollView;

    @InjectView(R.id.linearLayoutButtonContainer)
    LinearLayout linearLayoutButtonContainer;

    @InjectView(R.id.relativeLayoutLoading)
    RelativeLayout relativeLayoutLoading;

    @InjectView(R.id.editTextMakeBookingCountryCode)
    EditText editTextCountryCode;

    @InjectView(R.id.editTextMakeBookingDateTime)
    EditText editTextDateTime;

    @InjectView(R.id.editTextMakeBookingClientName)
    EditText editTextClientName;

    @InjectView(R.id.editTextMakeBookingTelephone)
    EditText editTextTelephone;

    @InjectView(R.id.vehicleTypeViewMakeBooking)
    VehicleTypeView vehicleTypeView;

    @InjectView(R.id.switchMakeBookingSponsored)
    SwitchCompat switchCompatSponsored;

    @InjectView(R.id.autCompleteMakeBookingPickupAddress)
    AutoCompleteTextView autoCompleteTextViewPickup;

    @InjectView(R.id.autCompleteMakeBookingDestinationAddress)
    AutoCompleteTextView autoCompleteTextViewDestination;

    @InjectView(R.id.editTextMakeBookingAnnotation)
    EditText editTextAnnotation;

    @InjectView(R.id.buttonMakeBooking)
    Button buttonMakeBooking;

    @InjectView(R.id.textViewMakeBookingErrorClientName)
    TextView textViewErrorClientName;

    @InjectView(R.id.textViewMakeBookingErrorTelephone)
    TextView textViewErrorTelephone;

    @InjectView(R.id.textViewMakeBookingErrorDateTime)
    TextView textViewErrorDateTime;

    @InjectView(R.id.textViewMakeBookingErrorPickupAddress)
    TextView textViewErrorPickup;

    @InjectView(R.id.textViewMakeBookingErrorDestinationAddress)
    TextView textViewErrorDestination;

     @InjectView(R.id.textViewMakeBookingErrorAnnotation)
    TextView textViewErrorAnnotation;

    /**
     * The message is a string resource id; the view must be made visible because validateForm
     * hides the error views before checking.
     */
    void showError(TextView textView,int idText) {

        textView.setText(idText);
        textView.setVisibility(View.VISIBLE);

    }

    /**
     * The form, the button row and the loading panel are always switched together, so the form and
     * the loading panel are never shown at once.
     */
    void setLoading(boolean loading) {

        if(loading) {

            scrollView.setVisibility(View.GONE);
            linearLayoutButtonContainer.setVisibility(View.GONE);
            relativeLayoutLoading.setVisibility(View.VISIBLE);


        } else {

            scrollView.setVisibility(View.VISIBLE);
            linearLayoutButtonContainer.setVisibility(View.VISIBLE);
            relativeLayoutLoading.setVisibility(View.GONE);

        }
    }

    // Validates the form, shows the errors and returns whether the booking can be made
    final boolean validateForm(){

        // No check returns early, so every empty field gets its message in one pass. For example,
        // an empty name and an empty pickup show two errors and return false.
        boolean valid = true;

        // Only these four error views are reset; the destination and annotation error views keep
        // whatever they showed.
        textViewErrorClientName.setText(null);
        textViewErrorDateTime.setText(null);
        textViewErrorPickup.setText(null);
        textViewErrorTelephone.setText(null);

        textViewErrorClientName.setVisibility(View.GONE);
        textViewErrorDateTime.setVisibility(View.GONE);
        textViewErrorPickup.setVisibility(View.GONE);
        textViewErrorTelephone.setVisibility(View.GONE);

        if (TextUtils.isEmpty(editTextClientName.getText())) {

            showError(textViewErrorClientName, R.string.booking_error_required);
            valid = false;

        }

        if (TextUtils.isEmpty(editTextDateTime.getText())) {

            showError(textViewErrorDateTime, R.string.booking_error_required);
            valid = false;

        }

        if (TextUtils.isEmpty(autoCompleteTextViewPickup.getText())) {

            showError(textViewErrorPickup, R.string.booking_error_required);

            valid = false;

        }

        return valid;
    }

    private void injectDependencies() {

        ((ObroDorApplication) getApplication()).getComponent().injectBookingMakeActivity(this);

    }


    /**
     * The client is built in setupViews during onCreate, which runs before this, so the connection
     * follows the screen's visible life.
     */
    @Override
    protected void onStart() {

        super.onStart();

        if (googleApiClient != null) {
            googleApiClient.connect();

        }
    }

    /**
     * Disconnects the shared client and empties both adapters' suggestion lists before the
     * superclass stops the activity.
     */
    @Override
    protected void onStop() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();

        }

        if(pickupAdapter != null) {

            pickupAdapter.clear();

        }

        if(destinationAdapter != null) {

            destinationAdapter.clear();

        }

        super.onStop();
    }

    @Override
    public void onConnectionSuspended(int i) {


    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    /**
     * Stores the chosen date and opens the time dialog under the tag that setupViews looks up
     * after a restore, so the date field is filled only once a time is picked too.
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {

        Timber.d(""+year);

        Timber.d(""+month);

        selectedYear = year;

        selectedMonth = month;

        selectedDay = day;

        timePickerDialog.show(getSupportFragmentManager(), "tag:time:picker");

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {



    }

    /**
     * Final step of picking: combines the stored date with this time. For example, hourOfDay 14
     * and minute 5 give a calendar at 14:05 on the stored day, which becomes the field's text.
     */
    @Override
    public void onTimeSet(RadialPickerLayout radialPickerLayout, int hourOfDay, int minute) {

        selectedHour = hourOfDay;

        selectedMinute = minute;

        // With no style given, the default locale's medium date and time style is used, so the
        // shown text depends on device settings.
        DateFormat dateFormat = DateFormat.getDateTimeInstance();

        selectedDateTime =  new GregorianCalendar(selectedYear,selectedMonth,selectedDay,selectedHour,selectedMinute);

        editTextDateTime.setText(dateFormat.format(selectedDateTime.getTime()));

    }

    /**
     * Corners in the order LatLngBounds expects, south-west then north-east. Both address adapters
     * receive these bounds, and being static they are shared by every instance.
     */
    private final static LatLngBounds locationBounds = new LatLngBounds(

            new LatLng(41.3423276, -5.1423076),

            new LatLng(51.0891658, 9.56));


    private void setupViews(Bundle savedInstanceState) {

        setSupportActionBar(toolbar);

        setUpToolbarTitle(getString(R.string.make_booking));

        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        switchCompatSponsored.setSwitchTypeface(RobotoTypefaceManager.obtainTypeface(this, RobotoTypefaceManager.Typeface.ROBOTO_LIGHT));
        switchCompatSponsored.setTypeface(RobotoTypefaceManager.obtainTypeface(this, RobotoTypefaceManager.Typeface.ROBOTO_LIGHT));

        switchCompatSponsored.setTextOn(getString(R.string.yes).toUpperCase());
        switchCompatSponsored.setTextOn(getString(R.string.no).toUpperCase());

        countryCodePicker = CountryPicker.newInstance(getString(R.string.country));

        vehicleTypeView.setMultiSelectMode(true);

        calendar = GregorianCalendar.getInstance(TimeZone.getDefault());

        // After a restore, a dialog that was showing is fetched by tag rather than created again,
        // and given back its listener, which the restored fragment does not keep. A dialog that
        // was not showing has no fragment, and is created as on a first start.
        if (savedInstanceState != null) {

            datePickerDialog = (DatePickerDialog) getSupportFragmentManager().findFragmentByTag("tag:date:picker");

            timePickerDialog = (TimePickerDialog) getSupportFragmentManager().findFragmentByTag("tag:time:picker");

        }
        if (datePickerDialog == null) {

            datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true);

        }
        if (timePickerDialog == null) {

            timePickerDialog = TimePickerDialog.newInstance(this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);

        }

        datePickerDialog.setOnDateSetListener(this);

        timePickerDialog.setOnTimeSetListener(this);

        DatePickerClickListener datePickerClickListener = new DatePickerClickListener(this);

        editTextDateTime.setOnClickListener(datePickerClickListener);

        editTextDateTime.setOnFocusChangeListener(new DateFieldFocusListener(this));

        // Built but not connected here; onStart connects it. Both adapters receive this same
        // client below.
        googleApiClient = new GoogleApiClient.Builder(this)

                .addApi(Places.GEO_DATA_API)

                .addConnectionCallbacks(this)

                .addOnConnectionFailedListener(this)

                .build();

        pickupAdapter = new PlacesAutocompleteAdapter(this, googleApiClient, locationBounds, null);

        destinationAdapter = new PlacesAutocompleteAdapter(this, googleApiClient, locationBounds, null);

        autoCompleteTextViewPickup.setAdapter(pickupAdapter);

        autoCompleteTextViewDestination.setAdapter(destinationAdapter);

        // The SIM's country code is turned into a calling code only when the SIM reports one.
        String countryIso2CodeSim = PhoneUtils.getSimCountryIso(this);

        String countryCodeUser = null;

        if(countryIso2CodeSim != null)
            countryCodeUser = PhoneUtils.getCountryCallingCode(countryIso2CodeSim);

        // Without a key listener these two fields cannot be typed into, so their text comes only
        // from the pickers and the prefill below.
        editTextDateTime.setKeyListener(null);
        editTextCountryCode.setKeyListener(null);

        // Left blank when no calling code is found; otherwise a code such as "34" is shown as
        // "+34".
        if(!TextUtils.isEmpty(countryCodeUser)) {

            editTextCountryCode.setText("+"+countryCodeUser);

        }

        editTextCountryCode.setOnClickListener(new CountryCodePickerClickListener(this));

        autoCompleteTextViewPickup.setOnItemClickListener(new PickupSuggestionClickListener(this));

        autoCompleteTextViewDestination.setOnItemClickListener(new DropoffSuggestionClickListener(this));

        buttonMakeBooking.setOnClickListener(new BookingMakeSubmitListener(this));

        // These calls run after the earlier switch setup, so this on and off text and the
        // condensed bold switch typeface below are what stay in effect.
        switchCompatSponsored.setTextOn(getString(R.string.yes));

        switchCompatSponsored.setTextOff(getString(R.string.no));

        switchCompatSponsored.setShowText(true);

        switchCompatSponsored.setSwitchTypeface(RobotoTypefaceManager.obtainTypeface(this, RobotoTypefaceManager.Typeface.ROBOTO_CONDENSED_BOLD));

        switchCompatSponsored.setOnCheckedChangeListener(new BookingMakeCheckedChangeListener(this));
    }

    /**
     * The order matters: the layout must exist before ButterKnife binds views, and setupViews uses
     * both the bound views and the injected dependencies.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_booking_add);

        ButterKnife.inject(this);

        injectDependencies();

        setupViews(savedInstanceState);

    }


    /**
     * The method name follows the EventBus convention for delivery on the main thread, so views
     * can be changed here. Statuses other than failure and success change nothing, so the loading
     * panel stays shown.
     */
    public void onEventMainThread(MakeBookingEvent event) {

        if (event.status==BaseEvent.STATUS_FAILURE) {

            setLoading(false);

            Snackbar.make(viewContent, "Failed", Snackbar.LENGTH_SHORT).show();

        } else if (event.status==BaseEvent.STATUS_SUCCESS) {

            // Posted sticky so that a screen subscribing after this one finishes still receives
            // the request to reload future bookings.
            eventBus.postSticky(new BookingReloadNeededEvent(BookingReloadNeededEvent.TYPE_FUTURE));

            finish();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Any exception from hiding the keyboard is dropped so that navigating up still
                // happens.
                try {

                    KeyboardUtils.hideKeyboard(this,editTextAnnotation);

                } catch(Exception exception) {


                }


                NavUtils.navigateUpFromSameTask(this);

                break;
        }

        // Runs for every item, including home after navigating up, and returns the superclass's
        // result.
        return super.onOptionsItemSelected(item);

    }
}
