package com.obrodor.obrodor.ui.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class WazeLauncher {
    /**
     * Coordinates come from String.valueOf, so the decimal separator is always a point. Very small
     * values can appear in exponent form, such as 1.0E-4.
     */
    public static void openInWaze(Context ctx, double latitude, double longitude) {
        try {
            String waze = "waze://" + "?q=" + String.valueOf(latitude) + "," + String.valueOf(longitude);
            timber.log.Timber.d(waze);

            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(waze));
            ctx.startActivity(i);
        } catch (ActivityNotFoundException ex) {
            // Used when no app handles the waze link. If the store link also has no handler,
            // nothing opens.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.waze"));
            try {
                ctx.startActivity(i);
            } catch (ActivityNotFoundException ignored) { }
        }
    }
}
