/*
 * Redirects every incoming GCM broadcast to GcmNotificationService by rewriting the intent's
 * component, starts that service while holding a wake lock, and reports RESULT_OK back to the
 * ordered broadcast.
 */
package com.obrodor.obrodor.ui.receivers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.GcmNotificationService;
import com.google.android.gms.gcm.GcmReceiver;

public class GcmBroadcastReceiver extends GcmReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        startWakefulService(context, intent.setComponent(new ComponentName(context.getPackageName(), GcmNotificationService.class.getName())));
        setResultCode(Activity.RESULT_OK);
    }
}
