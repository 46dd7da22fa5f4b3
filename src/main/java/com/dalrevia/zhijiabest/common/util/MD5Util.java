/*
 * Hashes a string's UTF-8 bytes with MD5 and builds the 32-digit lowercase hex form before cutting
 * out its middle.
 */
package com.dalrevia.zhijiabest.common.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class MD5Util {

    /**
     * The 16-character MD5: characters 8 to 24 of the 32 lowercase hex digits.
     */
    public static String md5Decode16(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns a negative byte into 0 to 255, so -1 prints as ff with no sign,
                // and %02x pads 10 to 0a.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.substring(8, 24);
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this only rethrows a checked
            // exception unchecked.
            throw new IllegalStateException(e);
        }
    }
}
