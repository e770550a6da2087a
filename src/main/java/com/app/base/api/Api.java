package com.app.base.api;

import com.app.base.base.BaseApi;

/**
 * The server of the Java screens. BaseUrl is the system property api.baseUrl when it is set (a run
 * points it at this machine), otherwise the app's host. It must end with a slash, since the paths
 * are appended to it (AppConfig adds "api/").
 */
public class Api {

    public static final String BaseUrl = System.getProperty("api.baseUrl", "https://api.example/");

    private static ApiService apiService;

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = new BaseApi().getRetrofit(BaseUrl).create(ApiService.class);
        }
        return apiService;
    }
}
