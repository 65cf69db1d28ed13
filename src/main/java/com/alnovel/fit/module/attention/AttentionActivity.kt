/*
 * Hosts the followed and followers lists as two tabs, set up through TabUtils on layout
 * activity_tabs.
 */
package com.alnovel.fit.module.attention

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.alnovel.fit.R
import com.alnovel.fit.utils.TabUtils

/**
 * The users I follow and the users who follow me, as two tabs; KEY_TAB picks the first shown.
 */
class AttentionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tabs)
        // A missing KEY_TAB extra opens the followed tab. The title order must match the fragment
        // order, because TabUtils pairs them by index.
        TabUtils.setup(this, intent.getIntExtra(KEY_TAB, TAB_ATTENTION), intArrayOf(R.string.tab_attention, R.string.tab_fans),
            AttentionFragment.newInstance(), FansFragment.newInstance())
    }

    companion object {
        const val KEY_TAB = "key_tab"
        const val TAB_ATTENTION = 0
        const val TAB_FANS = 1
    }
}
