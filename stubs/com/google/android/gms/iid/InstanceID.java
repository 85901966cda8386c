/* Stand-in for Google Play services iid, not the real library: the class comment says what it does instead. */
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * Stand-in for Google Play services' InstanceID (not the real library). It registers nowhere:
 * {@link #getToken} makes a random token on this device for each authorized entity and scope, and
 * keeps it in the app's SharedPreferences (file "instance_id_stand_in"), so the same one comes back
 * every time. No server knows these tokens, so no push message can be sent to them.
 */
public final class InstanceID {

    private static final String PREFERENCES = "instance_id_stand_in";

    private final SharedPreferences preferences;

    private InstanceID(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context.getApplicationContext());
    }

    /** The extras are not used. */
    public String getToken(String authorizedEntity, String scope, Bundle extras) {
        // Unlike the real getToken, which declares IOException and gets its token from a server,
        // this one never throws and works without a network.
        String key = authorizedEntity + "|" + scope;
        synchronized (InstanceID.class) {
            String token = preferences.getString(key, null);
            if (token == null) {
                byte[] random = new byte[32];
                new SecureRandom().nextBytes(random);
                token = Base64.encodeToString(random, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                preferences.edit().putString(key, token).commit();
            }
            return token;
        }
    }
}
