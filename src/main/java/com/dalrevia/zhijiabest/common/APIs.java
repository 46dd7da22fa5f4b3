/*
 * Base URLs for the REST API; BASE_URL extends the path of NEW_BASE_URL.
 */
package com.dalrevia.zhijiabest.common;

public class APIs {

    public static final String NEW_BASE_URL = "https://api.app.example/v5/";
    public static final String BASE_URL = "https://api.app.example/v5/api/api_base/";
}
