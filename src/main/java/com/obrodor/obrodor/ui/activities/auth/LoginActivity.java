/*
 * Login screen: it checks that both fields are filled in, swaps the form for a loading view, and
 * reacts to LoginEvent and AboutEvent results from the EventBus. Listeners defined elsewhere start
 * the request. Results arrive as sticky events, so a result posted while the screen was paused is
 * replayed in onResume and then removed. In onCreate, views must be injected before listeners are
 * wired, and initTracking must run before localRepository is read, because that call performs the
 * component injection.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.ui.commands.AddDeviceIdCommand;
import com.obrodor.obrodor.ui.commands.GetConfigCommand;
import com.obrodor.obrodor.ui.commands.NetworkShowStatusCommand;
import com.obrodor.obrodor.ui.commands.ShowMainActivityCommand;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.AboutEvent;
import com.obrodor.obrodor.ui.events.LoginEvent;
import com.obrodor.obrodor.ui.utils.NetworkUtils;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Allows registered users to login.
 */
public class LoginActivity extends BaseAuthActivity {
    private static final String TAG = LoginActivity.class.getSimpleName();

    @InjectView(R.id.scrollViewLoginContainer)
    ScrollView scrollViewContainer;

    @InjectView(R.id.relativeLayoutLoading)
    RelativeLayout relativeLayoutLoading;

    @InjectView(R.id.editTextLoginEmail)
    EditText editTextEmail;
    @InjectView(R.id.editTextLoginPassword)
    EditText editTextPassword;

    @InjectView(R.id.textViewLoginErrorEmail)
    TextView textViewErrorEmail;
    @InjectView(R.id.textViewLoginErrorPassword)
    TextView textViewErrorPassword;

    @InjectView(R.id.buttonLoginProceed)
    Button buttonLogin;
    @InjectView(R.id.buttonLoginResetPassword)
    Button buttonResetPassword;

    /**
     * Both fields are set by injectLoginActivity inside initTracking and stay null until then.
     */
    AppComponent appComponent;
    LocalRepository localRepository;

    private void initTracking() {
        ObroDorApplication app = ((ObroDorApplication) getApplication());
        // Injection sits outside the try block so that an analytics failure can never leave
        // appComponent or localRepository unset. Tracker errors are only printed.
        app.getComponent().injectLoginActivity(this);
        try {
            Tracker t = app.getTracker();
            t.setScreenName("LOGIN");
            t.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setUpViews() {

    }

    /**
     * Shows either the form or the spinner, never both.
     */
    final void showLoading(boolean show) {
        if (show) {
            scrollViewContainer.setVisibility(View.GONE);
            relativeLayoutLoading.setVisibility(View.VISIBLE);
        } else {
            scrollViewContainer.setVisibility(View.VISIBLE);
            relativeLayoutLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Only the text is cleared; an error view made visible earlier stays visible but blank.
     */
    private void clearErrors() {
        textViewErrorEmail.setText(null);
        textViewErrorPassword.setText(null);
    }

    /**
     * Both fields are checked even after the first fails, so both errors can appear together. Only
     * emptiness is tested, so a single space passes.
     */
    final boolean validateInput() {
        boolean isValid = true;
        clearErrors();

        if (TextUtils.isEmpty(editTextEmail.getText())) {
            textViewErrorEmail.setText(R.string.invalid_email);
            textViewErrorEmail.setVisibility(View.VISIBLE);
            isValid = false;
        }

        if (TextUtils.isEmpty(editTextPassword.getText())) {
            textViewErrorPassword.setText(R.string.invalid_password);
            textViewErrorPassword.setVisibility(View.VISIBLE);
            isValid = false;
        }

        return isValid;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.inject(this);

        setUpViews();

        buttonLogin.setOnClickListener(new LoginButtonListener(this));
        buttonResetPassword.setOnClickListener(new ForgotPasswordListener(this));

        // google tracking
        initTracking();

        // prefill the default email
        String defaultEmail = localRepository.getDefaultEmail();
        // With a remembered email, the cursor goes straight to the password field.
        if (!TextUtils.isEmpty(defaultEmail)) {
            editTextEmail.setText(defaultEmail);
            editTextPassword.requestFocus();
        }

        editTextEmail.setOnKeyListener(new EmailKeyListener(this));
    }

    // region Activity Events Callbacks
    public void onEventMainThread(AboutEvent event) {
        // The main screen opens whatever the status; only a success stores the expiration time and
        // maximum distance.
        showLoading(false);

        if (event.status == BaseEvent.STATUS_SUCCESS) {
            localRepository.setCourseExpirationTime(event.expirationTime);
            localRepository.setCourseMaxDistanceAction(event.maxDistance);
        }
        new ShowMainActivityCommand(this, true).execute();
        // Removing the sticky event stops onResume from replaying it again.
        eventBus.removeStickyEvent(event);
    }

    public void onEventMainThread(LoginEvent event) {
        // A failure with no network shows the network status; a failure with a working network
        // shows the generic login-failed message.
        if (event.status == BaseEvent.STATUS_FAILURE) {
            showLoading(false);

            // show network status check from utils class
            if (!NetworkUtils.isNetworkAvailable(this)) {
                new NetworkShowStatusCommand(this).execute();
            } else {
                Snackbar.make(findViewById(android.R.id.content)
                        , R.string.login_failed, Snackbar.LENGTH_LONG).show();
            }

        } else if (event.status == BaseEvent.STATUS_SUCCESS) {

            // The password comes from the form at the time the event is handled, so the field must
            // still hold the text that was submitted.
            event.user.setPassword(editTextPassword.getText().toString());
            appComponent.localRepository().saveUser(event.user);

            // Routing by status: "testing" only loads the config and leaves the loading view up;
            // "validated" loads the config and opens the main screen; "expired" and "doc-required"
            // open the main screen; any other value returns to the form. Every success also
            // registers the device id first.
            String status = event.user.getStatus();

            new AddDeviceIdCommand(this, "").execute();

            // testing and validated users also load the config
            if ("testing".equals(status) || "validated".equals(status)) {
                new GetConfigCommand(this).execute();
            }

            if ("expired".equals(status)) {
                new ShowMainActivityCommand(this, true).execute();
            }

            if ("doc-required".equals(status)) {
                new ShowMainActivityCommand(this, true).execute();
            }

            if ("validated".equals(status)) {
                new ShowMainActivityCommand(this, true).execute();
            }

            // A status none of the above handles opens nothing: the form shows again
            if (!"testing".equals(status) && !"validated".equals(status) && !"expired".equals(status) && !"doc-required".equals(status)) {
                showLoading(false);
            }
        }

        // Both outcomes are removed, so one result is handled only once.
        eventBus.removeStickyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The base class uses plain register, not the sticky variant, so pending sticky results
        // are fetched and dispatched here by hand after registration.
        LoginEvent loginEvent = eventBus.getStickyEvent(LoginEvent.class);
        if (loginEvent != null) {
            onEventMainThread(loginEvent);
        }

        AboutEvent aboutEvent = eventBus.getStickyEvent(AboutEvent.class);
        if (aboutEvent != null) {
            onEventMainThread(aboutEvent);
        }
    }
    // endregion
}
