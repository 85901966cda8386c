/*
 * Collects the SMS verification code during account creation. The user comes from a sticky
 * TempUserEvent read when the activity is created, and the buttons and code field are wired to
 * separate listener classes. A resend result only shows a snackbar; a verification result ends
 * loading and, on success, saves the user, registers any stored registration token, opens document
 * editing and finishes the activity.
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

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.account.SmsDocumentActivity;
import com.obrodor.obrodor.ui.commands.AddDeviceIdCommand;
import com.obrodor.obrodor.ui.commands.ShowDocumentModificationCommand;
import com.obrodor.obrodor.ui.events.SmsResendEvent;
import com.obrodor.obrodor.ui.events.SmsVerificationEvent;
import com.obrodor.obrodor.ui.events.TempUserEvent;
import com.obrodor.obrodor.ui.fragments.BaseFragment;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class SmsVerificationFragment extends BaseFragment {


    /**
     * Null if no TempUserEvent was sticky at onActivityCreated; it is still passed to saveUser on
     * success.
     */
    User user;
    SmsDocumentActivity activity;
    @InjectView(R.id.linearLayoutSmsVerificationContainer)
    LinearLayout linearLayoutContainer;

    @InjectView(R.id.relativeLayoutLoading)
    RelativeLayout relativeLayoutLoading;

    @InjectView(R.id.buttonSmsVerificationNext)
    Button buttonNext;

    @InjectView(R.id.buttonSmsVerificationNotReceiveSms)
    Button buttonResendSms;

    @InjectView(R.id.editTextSmsVerificationCode)
    EditText editTextSmsCode;


    public SmsVerificationFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_create_account_sms_verification, container, false);
        ButterKnife.inject(this, root);
        return root;
    }


    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        // A result posted while paused is sticky: it is handled here if the code still waits for it.
        SmsVerificationEvent event = eventBus.getStickyEvent(SmsVerificationEvent.class);
        if (event != null && relativeLayoutLoading.getVisibility() == View.VISIBLE)
            onEventMainThread(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While unregistered, a SmsResendEvent is not delivered here, and only a sticky
        // SmsVerificationEvent is picked up again in onResume.
        eventBus.unregister(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (SmsDocumentActivity) getActivity();
        // Reads the sticky event without removing it, so it stays on the bus.
        TempUserEvent event = eventBus.getStickyEvent(TempUserEvent.class);
        if (event!= null)
            user =event.user;
        buttonNext.setOnClickListener(new SmsVerificationClickListener(this));
        buttonResendSms.setOnClickListener(new ResendSmsClickListener(this));
        editTextSmsCode.addTextChangedListener(new SmsCodeTextWatcher(this));
        trackScreen();
    }


    public void onEventMainThread(SmsResendEvent event){
           if (event.status == SmsResendEvent.STATUS_SUCCESS){
               Snackbar.make(getView(), R.string.sms_verification_resend_success, Snackbar.LENGTH_LONG).show();
           }else{
               Snackbar.make(getView(), R.string.sms_verification_resend_failure, Snackbar.LENGTH_LONG).show();
           }
    }

    public void onEventMainThread(SmsVerificationEvent event){
        showLoading(false);
        // Removing the sticky event keeps onResume from handling the same result a second time.
        eventBus.removeStickyEvent(event);
        if (event.status == SmsVerificationEvent.STATUS_FAILURE){
            Snackbar.make(getView(), R.string.sms_verification_incorrect, Snackbar.LENGTH_LONG).show();
        }else if (event.status == SmsVerificationEvent.STATUS_SUCCESS){
            // In this class the user is saved only after the code is confirmed.
            activity.component.localRepository().saveUser(user);
            String registrationToken = activity.component.localRepository().getRegistrationToken();
            // A null or empty token skips device registration, but document editing still opens.
            if (!TextUtils.isEmpty(registrationToken))
                (new AddDeviceIdCommand(activity, registrationToken)).execute();
            (new ShowDocumentModificationCommand(getActivity(), true)).execute();
            // Finishing removes the verification screen, so going back does not return to it.
            getActivity().finish();
        }

    }

    /**
     * Exactly one of the form and the overlay is visible at a time, and onResume relies on the
     * overlay's visibility to know a verification is pending.
     */
    final void showLoading(boolean loading) {
        if (loading) {
            linearLayoutContainer.setVisibility(View.GONE);
            relativeLayoutLoading.setVisibility(View.VISIBLE);
        } else {
            linearLayoutContainer.setVisibility(View.VISIBLE);
            relativeLayoutLoading.setVisibility(View.GONE);
        }
    }
    private void trackScreen(){
        // Any exception here is swallowed, so tracking cannot stop the screen from starting. That
        // includes an application that is not a ObroDorApplication.
        try {
            Tracker t = ((ObroDorApplication)getActivity().getApplication()).getTracker();
            t.setScreenName("EDIT_PROFILE");
            t.send(new HitBuilders.ScreenViewBuilder().build());
        }catch (Exception e){}
    }

}
