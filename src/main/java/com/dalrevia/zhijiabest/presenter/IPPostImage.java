/*
 * Declares an image upload that takes a list of image path strings and may throw.
 */
package com.dalrevia.zhijiabest.presenter;

import java.util.List;

public interface IPPostImage {
    void postImage(List<String> imgs) throws Exception;
}
