/*
 * Keeps the running Application in a static field set in onCreate, and hands it out through two
 * getters: one typed as Context and one typed as MyApp.
 */
package com.zalvatra.lsdsj;

import android.app.Application;
import android.content.Context;

/**
 * The application. Its instance is kept from onCreate on for code that has no context at hand.
 */
public class MyApp extends Application {
    private static MyApp application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static Context getContext() {
        return application;
    }

    public static MyApp getApplication() {
        return application;
    }
}
