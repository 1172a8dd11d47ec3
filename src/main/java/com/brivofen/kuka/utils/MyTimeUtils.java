package com.brivofen.kuka.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyTimeUtils {

    /**
     * Formats a time from the server, in milliseconds since 1970, as yyyy-MM-dd; "" when there is
     * none.
     */
    public static String getDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(time)));
    }
}
