package com.aaron.android.framework.utils;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/** Stand-in for the maker's own framework, which no registry serves: the toolbar becomes the activity's action bar. */
public final class ToolbarUtils {
    public static void setup(Context context, Toolbar toolbar) {
        AppCompatActivity activity = (AppCompatActivity) context;
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
}
