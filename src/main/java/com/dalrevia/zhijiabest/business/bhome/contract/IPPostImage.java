/*
 * Presenter call that uploads images from paths; like its model, it is declared to throw
 * Exception.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import java.util.List;

public interface IPPostImage {
    void postImage(List<String> paths) throws Exception;
}
