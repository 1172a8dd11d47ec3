package com.brivofen.kuka.app;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Hands the application context to Utils before the first screen reads its saved profile through
 * SpUtil.
 */
public class AppApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
