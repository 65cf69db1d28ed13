/*
 * Launches the app. It initialises the network checker, then shows the buy-card page and my page
 * as tabs, with the first one selected.
 */
package com.alnovel.fit.module.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.aaron.android.framework.utils.NetworkUtils;
import com.alnovel.fit.R;
import com.alnovel.fit.module.card.buy.LikingBuyCardFragment;
import com.alnovel.fit.module.home.myfragment.LikingMyFragment;
import com.alnovel.fit.utils.TabUtils;

/**
 * The launcher: the buy-card page and my page as two tabs.
 */
public class LikingHomeActivity extends AppCompatActivity {
    /**
     * False once a page has found no network.
     */
    public static boolean networkAvailable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialised before the tabs are set up and their fragments added.
        NetworkUtils.checker.init(this);
        setContentView(R.layout.activity_tabs);
        // Index 0 selects the buy-card page, the first title and the first fragment.
        TabUtils.setup(this, 0, new int[]{R.string.tab_buy_card, R.string.tab_my},
                new LikingBuyCardFragment(), new LikingMyFragment());
    }
}
