/*
 * Runs the action for a drawer item identifier on the activity's handler. Each known id maps to
 * one command object, which is built and executed at once, and then the drawer selection is
 * cleared. The ids here must match the identifiers given to the drawer items, since an unmatched
 * id does nothing except the selection reset.
 */
package com.obrodor.obrodor.ui.activities;

import com.obrodor.obrodor.ui.commands.ShowBookingsListCommand;
import com.obrodor.obrodor.ui.commands.ShowNotificationsCommand;
import com.obrodor.obrodor.ui.commands.ShowProfileCommand;
import com.obrodor.obrodor.ui.commands.ShowVehicleInfoActivityCommand;
import com.obrodor.obrodor.ui.commands.RateAppCommand;

class DrawerItemRunnable implements Runnable {
    final DrawerBaseActivity activity;
    /**
     * Identifier of the clicked drawer item, taken when the runnable is built.
     */
    private final int menuItemId;

    public DrawerItemRunnable(DrawerBaseActivity activity, int menuItemId) {
        this.activity = activity;
        this.menuItemId = menuItemId;
    }

    @Override
    public void run() {
        // Only ids 0, 6, 7, 8 and 10 run a command; any other id runs none.
        switch (menuItemId) {
            case 0:
                new ShowNotificationsCommand(activity).execute();
                break;

            case 6:
                new ShowBookingsListCommand(activity).execute();
                break;

            case 7:
                new ShowProfileCommand(activity).execute();
                break;

            case 8:
                new ShowVehicleInfoActivityCommand(activity).execute();
                break;

            case 10:
                new RateAppCommand(activity).execute();
                break;

            default:
                // Nothing to do
                break;
        }

        // Runs after every id, matched or not; selection -1 means no entry stays highlighted once
        // the action has started.
        activity.drawer.setSelection(-1);
    }
}
