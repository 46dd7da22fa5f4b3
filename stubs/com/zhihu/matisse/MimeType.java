// Stand-in for Matisse (com.zhihu.matisse): a small working replacement written from the app's calls.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/** The kinds of media a picker may offer. */
public enum MimeType {
    IMAGE,
    VIDEO;

    public static Set<MimeType> ofImage() {
        return EnumSet.of(IMAGE);
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }
}
