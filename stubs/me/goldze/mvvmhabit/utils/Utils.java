package me.goldze.mvvmhabit.utils;

import android.content.Context;

/**
 * Stand-in for the MVVM library's context holder: keeps the application context for code that
 * has none of its own (SpUtil).
 */
public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init has not been called");
        }
        return context;
    }
}
