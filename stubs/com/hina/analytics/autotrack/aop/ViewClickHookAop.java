package com.hina.analytics.autotrack.aop;

import android.view.View;

/**
 * Stand-in for the analytics service's click hook. The service is not part of this app, so a
 * click is recorded nowhere and the app reads nothing back.
 */
public final class ViewClickHookAop {

    private ViewClickHookAop() {
    }

    public static void trackViewOnClick(View view) {
    }
}
