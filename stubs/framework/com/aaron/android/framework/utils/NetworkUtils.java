package com.aaron.android.framework.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Stand-in for the maker's own framework, which no registry serves: the network check, given the application context at start. */
public final class NetworkUtils {
    public static final Checker checker = new Checker();

    public static class Checker {
        private Context mContext;

        public void init(Context context) {
            mContext = context.getApplicationContext();
        }

        public boolean isAvailable() {
            NetworkInfo info = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }
}
