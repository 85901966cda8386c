/*
 * Phone-number helpers: validation, country calling code lookup, the SIM's country and direct
 * dialing. The first two are static calls into the shared PhoneNumberUtil. The SIM lookup and
 * dialing go through the Context passed in.
 */
package com.obrodor.obrodor.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

/**
 * Phone numbers through libphonenumber. Numbers are written in international form, "+" and the
 * country calling code first, e.g. "+33612345678".
 */
public class PhoneUtils {

    /**
     * False for a number that cannot be parsed, including one without its "+" and calling code.
     */
    public static boolean isValidPhoneNumber(String number) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            // A null default region means parse only accepts numbers that start with "+".
            // isValidNumber then checks length and prefix rules for the region, so a well-formed
            // "+" number can still give false.
            Phonenumber.PhoneNumber phoneNumber = util.parse(number, null);
            return util.isValidNumber(phoneNumber);
        } catch (NumberParseException e) {
            return false;
        }
    }

    /**
     * The calling code of a two-letter country, without "+": "fr" gives "33". Null for an unknown
     * country.
     */
    public static String getCountryCallingCode(String iso) {
        // Upper-casing with Locale.US avoids locale-specific case rules such as the Turkish
        // dotless i, so "it" becomes "IT" everywhere. A null iso throws NullPointerException here.
        int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(iso.toUpperCase(Locale.US));
        // 0 is the value the library returns for an unrecognised region such as "XX".
        return code != 0 ? String.valueOf(code) : null;
    }

    /**
     * The SIM's two-letter country, or null with no telephony or no SIM.
     */
    public static String getSimCountryIso(Context ctx) {
        TelephonyManager manager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // getSimCountryIso returns lower case, such as "fr", which getCountryCallingCode accepts
        // because it upper-cases.
        if (manager != null && !TextUtils.isEmpty(manager.getSimCountryIso())) {
            return manager.getSimCountryIso();
        }
        return null;
    }

    /**
     * ACTION_CALL dials at once, without opening the dialer, so the app needs CALL_PHONE or
     * startActivity throws.
     */
    public static void dial(Context ctx, String number) {
        // The number is concatenated without encoding, because Uri.parse encodes nothing.
        // Characters such as spaces or "#" pass into the URI as typed.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        ctx.startActivity(intent);
    }
}
