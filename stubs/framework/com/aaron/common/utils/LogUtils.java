package com.aaron.common.utils;

import android.util.Log;

/** Stand-in for the maker's own framework, which no registry serves: logging. */
public final class LogUtils {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
