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
import com.mikepenz.materialdrawer.d.l;
import com.mikepenz.materialdrawer.d.o;
import com.mikepenz.materialdrawer.m;
import com.squareup.b.ak;

public class DrawerBaseActivity extends BaseActivity {

	protected com.mikepenz.materialdrawer.j drawer;
	protected com.mikepenz.materialdrawer.a_2 drawerResult;
	ak bus;

	public Handler handler2 = new Handler();

	private void injectDependencies() {
		((ObroDorApplication) getApplication()).c().a(this);
	}

	/**
	 * Asigna el menu principal
	 */
	protected void setupDrawer(Toolbar toolbar, Bundle savedInstanceState, User user, m accountHeader) {

		injectDependencies();

		com.mikepenz.materialdrawer.d.a.b_2 drawerItem = new o()
				.b(user.getFullName())
				.c(user.getEmail());

		if (user.getProfilePicture() != null && user.getProfilePicture().getIcon() != null) {
			drawerItem.d(user.getProfilePicture().getIcon());
		} else {
			drawerItem.c(R.drawable.ic_account_circle_black_24dp);
		}

		drawerResult = new com.mikepenz.materialdrawer.d_2()
				.a(this)
				.a(drawerItem)
				.a(false)
				.a(new ColorDrawable(Color.parseColor("#D62C5D")))
				.b(false)
				.a(new DrawerProfileClickListener(this))
				.a(savedInstanceState)
				.a();

		//footer
		View footer = View.inflate(this, R.layout.drawer_footer, null);
		footer.setOnClickListener(new RateAppClickListener(this));

		com.mikepenz.materialdrawer.o drawerBuilder = new com.mikepenz.materialdrawer.o()
				.a(this)
				.a(drawerResult);

		l notificationsButton = new l()
				.c(R.string.notifications)
				.b(R.drawable.ico_menu_notification)
				.a(new com.mikepenz.materialdrawer.b.a_2()
						.b(-1)
						.a(R.color.md_red_700))
				.a(0);

		drawerBuilder.a(notificationsButton,
				new l().c(R.string.bookings).b(R.drawable.ico_menu_reservations).a(6),
				new l().c(R.string.my_account).b(R.drawable.icon_menu_account).a(7),
				new l().c(R.string.vehicles).b(R.drawable.menu_car).a(8),
				new l().c(R.string.account_rate_app).b(R.drawable.ic_star_24dp).a(10)
		);

		drawerBuilder.a(new DrawerItemClickListener(this));

		if (toolbar != null) {
			drawerBuilder.a(toolbar);
		}

		if (accountHeader != null) {
			drawerBuilder.a(accountHeader);
		}

		drawer = drawerBuilder.b();

		drawer.b(-1);

	}

	protected void setDrawerActionToogle(ActionBarDrawerToggle toggle) {
		if (drawer != null) {
			drawer.setActionBarDrawerToggle(toggle);
		}
	}

	protected void setDrawerSelection(int alId) {
		if (drawer != null) {
			drawer.a(alId, false);
		}
	}
}
