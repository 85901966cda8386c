/*
 * First authentication screen. It offers login, sign-up and terms links, and on start logs in
 * again with a stored user's credentials. Results arrive as sticky LoginEvents on eventBus and are
 * handled in onEventMainThread, either when they are posted or when onResume replays them. On
 * success, the user's status decides between fetching the config plus a booking check, the
 * document screen, or going back to the buttons. A failure clears the authorization header and
 * shows a network or login error.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.commands.AddDeviceIdCommand;
import com.obrodor.obrodor.ui.commands.GetConfigCommand;
import com.obrodor.obrodor.ui.commands.LoginAccountCommand;
import com.obrodor.obrodor.ui.commands.NetworkShowStatusCommand;
import com.obrodor.obrodor.ui.commands.SetAuthorizationHeaderCommand;
import com.obrodor.obrodor.ui.commands.ShowDocumentModificationCommand;
import com.obrodor.obrodor.ui.commands.ShowMainActivityCommand;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.LoginEvent;
import com.obrodor.obrodor.ui.utils.NetworkUtils;

public class WelcomeActivity extends BaseAuthActivity {
    private static final String TAG = WelcomeActivity.class.getSimpleName();
    @InjectView(R.id.buttonWelcomeScreenLogin)
    Button buttonLogin;

    @InjectView(R.id.buttonWelcomeScreenSignUp)
    Button buttonSignup;

    @InjectView(R.id.relativeLayoutWelcomeContainer)
    RelativeLayout relativeLayoutContainer;

    @InjectView(R.id.relativeLayoutLoading)
    RelativeLayout relativeLayoutLoading;

    @InjectView(R.id.textViewWelcomeScreenTerms)
    TextView textViewTerms;

    /**
     * These three fields are filled through injectDependencies and stay null until onCreate has
     * called it.
     */
    AppComponent appComponent;

    LocalRepository localRepository;

    RestRepository restRepository;

    /**
     * The stored user read in onCreate; it is null when no one is saved, and then the screen just
     * shows its buttons.
     */
    private User user;

    private void injectDependencies() {
        ((ObroDorApplication) getApplication()).getComponent().injectWelcomeActivity(this);
    }

    /**
     * Any status other than "expired" fetches the current booking and hands it to
     * CurrentBookingSubscriber. Both subscribeOn and observeOn use the io scheduler, so the
     * subscriber runs off the main thread. "expired" goes straight to the main screen.
     */
    private void handleBookingCheck(String status) {
        if (!"expired".equals(status)) {
            restRepository.getCurrentBooking()
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new CurrentBookingSubscriber(this));
        } else {
            (new ShowMainActivityCommand(this)).execute();
        }
    }

    private void showLoading(boolean show) {
        if (show) {
            relativeLayoutContainer.setVisibility(View.GONE);
            relativeLayoutLoading.setVisibility(View.VISIBLE);
        } else {
            relativeLayoutContainer.setVisibility(View.VISIBLE);
            relativeLayoutLoading.setVisibility(View.GONE);
        }
    }

    private void setupListeners() {
        buttonLogin.setOnClickListener(new WelcomeLoginListener(this));
        buttonSignup.setOnClickListener(new WelcomeSignUpListener(this));
    }

    private void setUpViews() {
        /* Do nothing */
    }

    private void fetchConfig() {
        (new GetConfigCommand(this)).execute();
    }

    private void showDocumentModification() {
        (new ShowDocumentModificationCommand(this, true)).execute();
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_welcome);
        // Views can be bound only after setContentView, because the lookup runs against that
        // layout; setupListeners below needs the bound buttons.
        ButterKnife.inject(this);

        injectDependencies();
        setUpViews();
        setupListeners();

        // Check internet connection
        if (!NetworkUtils.isNetworkAvailable(this)) {
            (new NetworkShowStatusCommand(this)).execute();
        }

        // Check for a saved logged-in user and log in again with its credentials
        user = appComponent.localRepository().getUserObject();
        // With a network, the stored credentials are sent again and the loading view stays until a
        // LoginEvent arrives. Without a network, the main screen opens without logging in.
        if (user != null) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                showLoading(true);
                (new LoginAccountCommand(this, user.getEmail() + ":" + user.getPassword())).execute();
            } else {
                (new ShowMainActivityCommand(this)).execute();
            }
        }

        textViewTerms.setOnClickListener(new TermsClickListener(this));
    }

    /** Login handlers! */
    public void onEventMainThread (LoginEvent event) {
        // A failure restores the buttons and clears the authorization header with an empty value.
        // It shows the offline status when there is no network, and a login-failed message
        // otherwise. The sticky event is removed so that onResume does not replay it.
        if (event.status == BaseEvent.STATUS_FAILURE) {

            showLoading(false);
            (new SetAuthorizationHeaderCommand(this, "")).execute();

            if (!NetworkUtils.isNetworkAvailable(this)) {
                (new NetworkShowStatusCommand(this)).execute();
            } else {
                Snackbar.make(findViewById(android.R.id.content), R.string.login_failed, Snackbar.LENGTH_LONG)
                        .show();
            }
            eventBus.removeStickyEvent(event);
            return;
        }

        if (event.status == BaseEvent.STATUS_SUCCESS) {
            // Add device ID
            (new AddDeviceIdCommand(this, "")).execute();

            if (localRepository.getUserObject() != null) {
                // The returned user is given the stored password before it is saved, so the saved
                // copy still carries the password that onCreate sends at the next automatic login.
                event.user.setPassword(localRepository.getUserObject().getPassword());
                localRepository.saveUser(event.user);
                String status = event.user.getStatus();

                // "testing", "validated" and "expired" all remove the event and fetch the config;
                // handleBookingCheck then sends "expired" to the main screen and the other two to
                // the booking lookup.
                if ("testing".equals(status) || "validated".equals(status)) {
                    eventBus.removeStickyEvent(event);
                    // Success logging in, fetch constants
                    fetchConfig();
                    handleBookingCheck(status);
                }

                if ("expired".equals(status)) {
                    eventBus.removeStickyEvent(event);
                    fetchConfig();
                    handleBookingCheck(status);
                }

                if ("doc-required".equals(status)) {
                    eventBus.removeStickyEvent(event);
                    fetchConfig();
                    showDocumentModification();
                }
            }
            // No stored user any more, or a status none of the above handles: back to the buttons
            if (eventBus.getStickyEvent(LoginEvent.class) == event) {
                // The identity check leaves alone an event that was already removed above or
                // replaced by a newer sticky LoginEvent.
                eventBus.removeStickyEvent(event);
                showLoading(false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Success and failure events are removed once handled, so each is replayed here at most
        // once; an event with any other status stays in place.
        LoginEvent event = eventBus.getStickyEvent(LoginEvent.class);
        if (event != null) {
            onEventMainThread(event);
        }
    }
}
