/*
 * Compares the running device's API level with Marshmallow or with a given level, counting an
 * equal level as a match.
 */
package com.obrodor.obrodor.ui.utils;

import android.os.Build;

public class VersionUtils {
    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAtLeastSdk(int versionCodes) {
        return Build.VERSION.SDK_INT >= versionCodes;
    }

}
