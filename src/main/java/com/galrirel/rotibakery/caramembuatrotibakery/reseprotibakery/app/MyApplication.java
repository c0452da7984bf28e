/*
 * Builds the AppOpenManager at process start; its constructor registers it with both lifecycles,
 * so no field has to keep it.
 */
package com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.app;

import android.app.Application;

/** The app's Application: starts the app-open ad. */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
