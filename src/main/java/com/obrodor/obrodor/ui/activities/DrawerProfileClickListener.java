package com.obrodor.obrodor.ui.activities;

import android.view.View;

import com.obrodor.obrodor.ui.commands.ShowProfileCommand;

class DrawerProfileClickListener implements com.mikepenz.materialdrawer.b_2 {

	final DrawerBaseActivity activity;

	DrawerProfileClickListener(DrawerBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean a(View view, com.mikepenz.materialdrawer.d.a.b_2 iDrawerItem, boolean enabled) {
		new ShowProfileCommand(activity).execute();
		return false;
	}

}
