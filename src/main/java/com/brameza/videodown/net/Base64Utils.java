/*
 * Static string helpers for URL handling and request signing: URL encoding and decoding in UTF-8,
 * decoding URL-safe Base64 text, and building an accessKey:signature token whose signature is an
 * HMAC-SHA1 digest. The helpers do not depend on each other except through hmacSHA1, and they
 * return an empty string on the failures they catch.
 */
package com.brameza.videodown.net;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Base64Utils {
    private static String accessKey = "";
    private static String secretKey = "";
    private static final String ENCODING = "UTF-8";
    private static final String MAC_NAME = "HmacSHA1";


    /**
     * Null input returns an empty string; a malformed percent escape makes URLDecoder throw
     * IllegalArgumentException, which is not caught here.
     */
    public static String URLDecoderString(String str) {
        String result = "";
        if (null == str) {
            return "";
        }
        try {
            result = URLDecoder.decode(str, ENCODING);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Expects URL-safe Base64, using - and _ in place of + and /; the bytes become a String in the
     * platform's default charset. Null input throws NullPointerException, and invalid Base64
     * throws IllegalArgumentException from Base64.decode.
     */
    public static String decodeToString(String str) {
        try {
            return new String(Base64.decode(str.getBytes(ENCODING), Base64.URL_SAFE));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String encodeToString(String signStr, String accessKey, String secretKey) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // The 20-byte SHA-1 MAC becomes 27 characters with no line breaks or trailing '='. The
            // accessKey and secretKey parameters are used here, not the static fields of the same
            // names.
            String safeBase64Str = Base64.encodeToString(hmacSHA1(signStr, secretKey), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            stringBuilder.append(accessKey).append(":").append(safeBase64Str);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return stringBuilder.toString();
    }


    public static String getURLEncoderString(String str) {
        String result = "";
        if (null == str) {
            return "";
        }
        try {
            result = URLEncoder.encode(str, ENCODING);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }


    // 签名
    private static byte[] hmacSHA1(String content, String key) throws Exception {
        // The key and content are both read as UTF-8 bytes, so a caller who signs the same text
        // elsewhere must use UTF-8 to get a matching MAC.
        byte[] keyBytes = key.getBytes(ENCODING);
        SecretKeySpec signingKey = new SecretKeySpec(keyBytes, MAC_NAME);
        Mac mac = Mac.getInstance(MAC_NAME);
        mac.init(signingKey);
        return mac.doFinal(content.getBytes(ENCODING));
    }


}
