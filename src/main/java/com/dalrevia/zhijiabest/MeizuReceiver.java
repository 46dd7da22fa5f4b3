package com.dalrevia.zhijiabest;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * Meizu push receiver; uses the default MeizuPushReceiver behaviour.
 */
public class MeizuReceiver extends MeizuPushReceiver {
}
