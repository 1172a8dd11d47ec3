package com.brivofen.kuka.app.base;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the app's view models (TopupCenterViewModel) through their no-argument constructors.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private static final AppViewModelFactory INSTANCE = new AppViewModelFactory();

    public static AppViewModelFactory getInstance(Context context) {
        return INSTANCE;
    }
}
