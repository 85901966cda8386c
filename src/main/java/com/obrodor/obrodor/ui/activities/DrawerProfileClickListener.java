/*
 * Opens the profile screen through ShowProfileCommand whenever the drawer's account header reports
 * a profile click; returning false marks the event as not consumed.
 */
package com.obrodor.obrodor.ui.activities;

import android.view.View;

import com.obrodor.obrodor.ui.commands.ShowProfileCommand;

class DrawerProfileClickListener implements com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderListener {

	final DrawerBaseActivity activity;

	DrawerProfileClickListener(DrawerBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onProfileChanged(View view, com.mikepenz.materialdrawer.model.interfaces.IProfile iDrawerItem, boolean enabled) {
		new ShowProfileCommand(activity).execute();
		return false;
	}

}
