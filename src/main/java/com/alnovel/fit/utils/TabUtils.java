/*
 * Builds a tab strip and its fragments in one transaction, then keeps fragment visibility in step
 * with tab selection.
 */
package com.alnovel.fit.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.design.widget.TabLayout;

import com.alnovel.fit.R;

/**
 * Shows fragments as tabs over the tab_container of layout activity_tabs. Every fragment stays
 * alive; the unselected ones are hidden.
 */
public final class TabUtils {
    /**
     * titles must hold at least as many ids as there are fragments, or the loop throws. A selected
     * index outside the range leaves every fragment hidden.
     */
    public static void setup(Activity activity, int selected, int[] titles, final Fragment... fragments) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        final FragmentManager manager = activity.getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Passing true selects the tab, but the listener is attached only after the loop, so
            // no extra show transaction runs then.
            tabs.addTab(tabs.newTab().setText(titles[i]), i == selected);
            transaction.add(R.id.tab_container, fragments[i]);
            if (i != selected) {
                transaction.hide(fragments[i]);
            }
        }
        // A single commit adds all the fragments together. commit is asynchronous and throws if it
        // runs after state has been saved.
        transaction.commit();
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions index fragments directly, so tab i always shows fragments[i]. The old
                // tab is hidden by its own separate transaction in onTabUnselected.
                manager.beginTransaction().show(fragments[tab.getPosition()]).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                manager.beginTransaction().hide(fragments[tab.getPosition()]).commit();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
