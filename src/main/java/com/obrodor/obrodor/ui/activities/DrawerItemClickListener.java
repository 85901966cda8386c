package com.obrodor.obrodor.ui.activities;

import android.view.View;

/**
 * A null item posts nothing. The id is read from the item now, so the queued action does not see
 * later changes to the item.
 */
class DrawerItemClickListener implements com.mikepenz.materialdrawer.k {

    final DrawerBaseActivity activity;

    DrawerItemClickListener(DrawerBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(View view, int position, com.mikepenz.materialdrawer.d.a.a_2 drawerItem) {
        if(drawerItem != null) {
            // Run the item's action after a short delay
            activity.handler2.postDelayed(new DrawerItemRunnable(activity, drawerItem.a()), 200L);

        }
        return false;
    }
}
