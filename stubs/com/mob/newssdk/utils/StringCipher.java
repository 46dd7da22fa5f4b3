// Stand-in for the Mob news SDK's string cipher (com.mob.newssdk.utils): a plain stand-in. The SDK hides its own
// strings; none is decoded here: the input is returned as it is.
package com.mob.newssdk.utils;

public class StringCipher {

    public static String decode(String s) {
        return s;
    }
}
