/* Stand-in for Google Play services gcm, not the real library: the class comment says what it does instead. */
package com.google.android.gms.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Stand-in for Google Play services' GcmReceiver (not the real library). Nothing here talks to
 * Google's servers: a broadcast this receiver gets (a received message's intent, action
 * {@code com.google.android.c2dm.intent.RECEIVE}) is handed, with its extras, to the app's service
 * that declares that action, as a wakeful service start.
 */
public class GcmReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent query = new Intent(intent.getAction()).setPackage(context.getPackageName());
        ResolveInfo service = context.getPackageManager().resolveService(query, 0);
        if (service != null) {
            Intent message = new Intent(intent)
                    .setComponent(new ComponentName(service.serviceInfo.packageName, service.serviceInfo.name));
            startWakefulService(context, message);
        }
    }
}
