// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): a plain stand-in for an outside service that
// can't be had. No one is signed in to it and it keeps no cache, so there is nothing to sign out or clear.
package com.qiyukf.unicorn.api;

public class Unicorn {

    public static void logout() {
    }

    public static void clearCache() {
    }
}
