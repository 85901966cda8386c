/*
 * Adds a navigation drawer to BaseActivity. A subclass calls setupDrawer with the signed-in user;
 * it injects dependencies, builds an account header from the user's name, email and picture, and
 * adds five menu items with identifiers 0, 6, 7, 8 and 10. Item clicks go to
 * DrawerItemClickListener and header clicks to DrawerProfileClickListener. setDrawerActionToggle
 * and setDrawerSelection do nothing until setupDrawer has assigned drawer.
 */
package com.obrodor.obrodor.ui.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.User;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.Drawer;
import com.squareup.picasso.Picasso;

public class DrawerBaseActivity extends BaseActivity {

	protected com.mikepenz.materialdrawer.Drawer drawer;
	protected com.mikepenz.materialdrawer.AccountHeader accountHeader;
	Picasso picasso;

	public Handler handler2 = new Handler();

	private void injectDependencies() {
		((ObroDorApplication) getApplication()).getComponent().injectDrawerBaseActivity(this);
	}

	/**
	 * Asigna el menu principal
	 */
	protected void setupDrawer(Toolbar toolbar, Bundle savedInstanceState, User user, Drawer.OnDrawerListener drawerListener) {

		// Dependencies are injected at setup time, not at creation. user must be non-null because
		// its name and email are read next.
		injectDependencies();

		com.mikepenz.materialdrawer.model.interfaces.IProfile profile = new ProfileDrawerItem()
				.withName(user.getFullName())
				.withEmail(user.getEmail());

		// Uses the bundled account icon when the user has no picture or the picture has no icon,
		// so withIcon never receives null.
		if (user.getProfilePicture() != null && user.getProfilePicture().getIcon() != null) {
			profile.withIcon(user.getProfilePicture().getIcon());
		} else {
			profile.withIcon(R.drawable.ic_account_circle_black_24dp);
		}

		// withSavedInstance restores header state after recreation; with a single profile the
		// selection list is disabled, so a header click goes straight to the listener.
		accountHeader = new com.mikepenz.materialdrawer.AccountHeaderBuilder()
				.withActivity(this)
				.addProfiles(profile)
				.withTranslucentStatusBar(false)
				.withHeaderBackground(new ColorDrawable(Color.parseColor("#D62C5D")))
				.withSelectionListEnabledForSingleProfile(false)
				.withOnAccountHeaderListener(new DrawerProfileClickListener(this))
				.withSavedInstance(savedInstanceState)
				.build();

		//footer
		View footer = View.inflate(this, R.layout.drawer_footer, null);
		footer.setOnClickListener(new RateAppClickListener(this));

		com.mikepenz.materialdrawer.DrawerBuilder drawerBuilder = new com.mikepenz.materialdrawer.DrawerBuilder()
				.withActivity(this)
				.withAccountHeader(accountHeader);

		// Built separately because it carries a badge style; setDrawerSelection(0) refers to this
		// item.
		PrimaryDrawerItem notificationsButton = new PrimaryDrawerItem()
				.withName(R.string.notifications)
				.withIcon(R.drawable.ico_menu_notification)
				.withBadgeStyle(new com.mikepenz.materialdrawer.holder.BadgeStyle()
						.withTextColor(Color.WHITE)
						.withColorRes(R.color.md_red_700))
				.withIdentifier(0);

		drawerBuilder.addDrawerItems(notificationsButton,
				new PrimaryDrawerItem().withName(R.string.bookings).withIcon(R.drawable.ico_menu_reservations).withIdentifier(6),
				new PrimaryDrawerItem().withName(R.string.my_account).withIcon(R.drawable.icon_menu_account).withIdentifier(7),
				new PrimaryDrawerItem().withName(R.string.vehicles).withIcon(R.drawable.menu_car).withIdentifier(8),
				new PrimaryDrawerItem().withName(R.string.account_rate_app).withIcon(R.drawable.ic_star_24dp).withIdentifier(10)
		);

		drawerBuilder.withOnDrawerItemClickListener(new DrawerItemClickListener(this));

		if (toolbar != null) {
			drawerBuilder.withToolbar(toolbar);
		}

		if (drawerListener != null) {
			drawerBuilder.withOnDrawerListener(drawerListener);
		}

		drawer = drawerBuilder.build();

		// -1 matches none of the identifiers above, so the drawer starts with no item highlighted.
		drawer.setSelection(-1);

	}

	protected void setDrawerActionToggle(ActionBarDrawerToggle toggle) {
		if (drawer != null) {
			drawer.setActionBarDrawerToggle(toggle);
		}
	}

	protected void setDrawerSelection(int identifier) {
		if (drawer != null) {
			// Passes false so a programmatic selection does not fire the item click listener.
			drawer.setSelection(identifier, false);
		}
	}
}
