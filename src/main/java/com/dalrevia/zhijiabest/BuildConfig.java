package com.dalrevia.zhijiabest;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalrevia.zhijiabest";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 57;
  public static final String VERSION_NAME = "5.2.2";
  public static final String API_HOST = "https://api.homeapp.example/v5/";
  public static final String H5_HOST = "https://h5.homeapp.example/v5/";
  public static final boolean LOG_ENABLE = false;
}
