package com.obrodor.obrodor.model.rest.Request;

import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SmsActivateRequest {


    private String checksum;
    private String token;

    /**
     * Returns lowercase hex MD5 of the input, encoded with the platform default charset.
     * BigInteger drops leading zero digits, so the loop pads the result back to 32 characters.
     * Returns null when MD5 is unavailable.
     */
    public static String getMd5Hash(String input) {
        String md5 = null;
        try {
            //Create MessageDigest object for MD5
            MessageDigest digest = MessageDigest.getInstance( "MD5" );
            //Hash the input string bytes
            byte[] digestBytes = digest.digest( input.getBytes() );
            //Converts message digest value in base 16 (hex)
            md5 = new BigInteger( 1, digestBytes ).toString( 16 );
            //Add preceding 0s to make it 32 hex characters
            while( md5.length() < 32 ) {
                md5 = "0" + md5;
            }
        } catch( NoSuchAlgorithmException e ) {

            Log.e( "MD5", e.getLocalizedMessage() );
        }
        return md5;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getToken() {
        return token;
    }

    /**
     * The stored checksum is the hash, not the argument. For example, token "abc" with checksum
     * "x" hashes the string "abc:x".
     */
    public void setToken(String token, String checksum) {
        this.token = token;
        String hash = getMd5Hash( token + ":" + checksum );
        this.checksum = hash;
    }
}
