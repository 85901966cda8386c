/*
 * Hosts the SMS verification step of account creation and waits for an AboutEvent before leaving
 * it. onCreate builds the toolbar, places SmsVerificationFragment on a fresh start and then has
 * the application component inject this activity's fields. The AboutEvent handler stores course
 * limits on success and opens the main screen in every case, whether the event arrives on the bus
 * or is found sticky in onResume. Removing the sticky event afterwards keeps it from being handled
 * a second time.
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
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.commands.ShowMainActivityCommand;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.AboutEvent;
import com.obrodor.obrodor.ui.fragments.account.creation.SmsVerificationFragment;

public class SmsDocumentActivity extends BaseActivity {

    @InjectView(R.id.toolbarSmsDocument)Toolbar toolbar;
    public com.google.gson.Gson gson;
    LocalRepository localRepository;
    private boolean handled = false;

    private FragmentManager fragmentManager;
    public AppComponent component;

    private void injectDependencies() {
        ((ObroDorApplication) getApplication()).getComponent().injectSmsDocumentActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_document_sms);
        ButterKnife.inject(this);

        setSupportActionBar(toolbar);

        fragmentManager = getSupportFragmentManager();
        getSupportActionBar().setTitle(R.string.create_account_title);

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.frameLayoutSmsDocuments, new SmsVerificationFragment())
                    .commit();
        }
        // localRepository is never assigned in this class, so the AboutEvent handler depends on
        // this injection having run.
        injectDependencies();
    }

    public void onEventMainThread(AboutEvent event) {
        if (event.status == BaseEvent.STATUS_SUCCESS) {
            localRepository.setCourseExpirationTime(event.expirationTime);
            localRepository.setCourseMaxDistanceAction(event.maxDistance);
        }
        // Runs for failures too, so a failure still leaves this screen, only without changing the
        // stored limits.
        new ShowMainActivityCommand(this).execute();
        eventBus.removeStickyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A sticky AboutEvent found here is handled as well, so the handler can run both
        // from the bus and on resume.
        AboutEvent aboutEvent = eventBus.getStickyEvent(AboutEvent.class);
        if (aboutEvent != null) {
            onEventMainThread(aboutEvent);
        }
    }
}
