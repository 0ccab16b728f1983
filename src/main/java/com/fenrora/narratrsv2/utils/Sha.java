/*
 * Hex-encoding hash helpers: encode computes an HMAC-SHA256 of data keyed by secretKey, both taken
 * as UTF-8, and hash256 computes a plain SHA-256 digest; both return lowercase hex.
 */
package com.fenrora.narratrsv2.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

public class Sha {
    public static String encode(String secretKey , String data) throws Exception
    {
        Mac sha256Hmac = Mac.getInstance("HmacSHA256");
        SecretKeySpec key = new SecretKeySpec(secretKey.getBytes("UTF-8") , "HmacSHA256");
        sha256Hmac.init(key);

        return Hex.encodeHexString(sha256Hmac.doFinal(data.getBytes("UTF-8")));
    }

    public static String hash256(String data) throws NoSuchAlgorithmException {
        MessageDigest mDigest = MessageDigest.getInstance("SHA-256");
        // getBytes() without a charset uses the platform default encoding.
        mDigest.update(data.getBytes());
        return bytesToHex(mDigest.digest());
    }

    public static String bytesToHex(byte[] b) {
        StringBuffer sb = new StringBuffer();
        for (byte b1 : b) {
            // Adding 0x100 forces three hex digits, and substring(1) keeps a zero-padded pair,
            // e.g. 0x0a gives 266, then "10a", then "0a".
            sb.append(Integer.toString((b1 & 0xff) + 0x100, 16).substring(1));
        }
        return sb.toString();
    }
}
