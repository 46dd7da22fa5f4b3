/*
 * Adds nothing to FileProvider; all of its behaviour comes from the parent class.
 */
package com.dalrevia.zhijiabest.common.support;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
