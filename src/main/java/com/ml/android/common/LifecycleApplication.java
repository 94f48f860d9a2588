package com.ml.android.common;

import android.app.Application;

import unnamed.ActivityStack;

/**
 * Application that keeps ActivityStack up to date. The callbacks go to the application the
 * activities report to: when the hot-fix stub hands off to this one, that is the stub.
 */
public class LifecycleApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ((Application) getApplicationContext()).registerActivityLifecycleCallbacks(ActivityStack.lifecycleCallbacks());
    }
}
