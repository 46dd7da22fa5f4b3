/*
 * Groups three permission-name string constants under a nested permission class, each prefixed
 * with the app's package name.
 */
package com.dalrevia.zhijiabest;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.dalrevia.zhijiabest.permission.C2D_MESSAGE";
    public static final String MESSAGE = "com.dalrevia.zhijiabest.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.dalrevia.zhijiabest.permission.MIPUSH_RECEIVE";
  }
}
