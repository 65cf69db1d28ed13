/*
 * Writes each event name to the debug log under the EventTracker tag, whatever context is given.
 */
package com.alnovel.fit.utils;

import android.content.Context;

import com.aaron.common.utils.LogUtils;

/**
 * Tracks user events. The analytics service is not part of this app, so an event is only logged.
 */
public final class EventTracker {
    public static void onEvent(Context context, String event) {
        LogUtils.d("EventTracker", event);
    }
}
