/*
 * Runs account registration as two fragment steps in one container. onCreate shows
 * UserInfoFragment and injects the app component, then a UserInfoCompleteEvent swaps in
 * VehicleInfoFragment. The second step goes on the back stack, so Back returns to the user info
 * step instead of leaving the activity. fragmentManager is set in onCreate and used by the event
 * handler, so events must arrive after creation.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.events.UserInfoCompleteEvent;
import com.obrodor.obrodor.ui.fragments.account.creation.UserInfoFragment;
import com.obrodor.obrodor.ui.fragments.account.creation.VehicleInfoFragment;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class CreateAccountActivity extends BaseActivity {

    public AppComponent appComponent;
    @InjectView(R.id.toolbarCreateAccount)
    Toolbar toolbar;

    private FragmentManager fragmentManager;

    /**
     * Injects the dependencies and tracks the screen
     */
    private void initTracking() {
        ObroDorApplication app = (ObroDorApplication) getApplication();
        app.getComponent().injectCreateAccountActivity(this);

        // A tracking failure is printed and ignored, so registration goes on.
        try {
            Tracker tracker = app.getTracker();
            tracker.setScreenName("REGISTER");
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);
        ButterKnife.inject(this);

        fragmentManager = getSupportFragmentManager();

        setSupportActionBar(toolbar);

        // Only on a fresh start: after recreation the fragment manager restores the current step
        // itself, and replacing it here would reset the flow to user info.
        if (savedInstanceState == null) {
            android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frameLayoutCreateAcccount, new UserInfoFragment()).commit();
        }

        // Injection and screen tracking happen after the views and the first fragment are set up.
        initTracking();
    }

    public void onEventMainThread(UserInfoCompleteEvent userInfoCompleteEvent) {
        // A null event is ignored; each non-null event replaces the shown fragment with a new
        // VehicleInfoFragment.
        if (userInfoCompleteEvent != null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.frameLayoutCreateAcccount, new VehicleInfoFragment())
                    .addToBackStack(null)
                    .commit();
        }
    }
}
