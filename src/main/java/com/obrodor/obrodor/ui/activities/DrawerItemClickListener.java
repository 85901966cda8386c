/*
 * Handles a click in the navigation drawer by posting a DrawerItemRunnable with the item's
 * identifier to the activity's handler2. The command then runs 200 ms later, not inside the click
 * callback.
 */
package com.obrodor.obrodor.ui.activities;

import android.view.View;

class DrawerItemClickListener implements com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener {

    final DrawerBaseActivity activity;

    DrawerItemClickListener(DrawerBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemClick(View view, int position, com.mikepenz.materialdrawer.model.interfaces.IDrawerItem drawerItem) {
        // A null item posts nothing.
        if(drawerItem != null) {
            // Run the item's action after a short delay
            activity.handler2.postDelayed(new DrawerItemRunnable(activity, drawerItem.getIdentifier()), 200L);

        }
        // Returning false leaves the click unconsumed, so the drawer library applies its own
        // default handling.
        return false;
    }
}
