/*
 * Converts between bytes and Base64 text without line breaks, using Android's Base64.
 */
package com.sydanex.jtyh.util;

import android.util.Base64;

/**
 * Base64编码与解码（不换行）
 */
public class BASE64Utils {

    /**
     * NO_WRAP keeps the output on one line.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.NO_WRAP);
    }
}
