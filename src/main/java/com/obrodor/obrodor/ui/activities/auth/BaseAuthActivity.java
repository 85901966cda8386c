/*
 * Base for the sign-in screens: it keeps the activity registered with the default EventBus only
 * while it is in the foreground, and it styles the toolbar title with Roboto typefaces. Subclasses
 * get their onEvent callbacks only between onResume and onPause. setUpToolbarTitle calls
 * getSupportActionBar() directly, so an action bar must exist first.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;

import com.devspark.robototextview.util.RobotoTypefaceManager;
import com.obrodor.obrodor.R;

public class BaseAuthActivity extends AppCompatActivity {
    /**
     * Static, so it is built once on first use and then reused by every later activity. A changed
     * string resource is not picked up until the process restarts.
     */
    private static SpannableString titleSpan;
    protected de.greenrobot.event.EventBus eventBus = de.greenrobot.event.EventBus.getDefault();


    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    protected void setUpToolbarTitle(String screenTitle) {
        // A null title selects the shared default welcome title; any other text is set entirely in
        // the light face.
        if (screenTitle == null) {
            if (titleSpan == null) {
                String title = getString(R.string.welcome_title_1);
                title = title.toUpperCase();

                // text before and after the '/' gets a different typeface
                titleSpan = new SpannableString(title);
                // For "ABC/DEF", positions 0–3 get the light face and 4–7 the black face; the
                // slash itself carries no span.
                titleSpan.setSpan(new com.devspark.robototextview.style.RobotoTypefaceSpan(this, RobotoTypefaceManager.Typeface.ROBOTO_LIGHT), 0, title.indexOf('/'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleSpan.setSpan(new com.devspark.robototextview.style.RobotoTypefaceSpan(this, RobotoTypefaceManager.Typeface.ROBOTO_BLACK), title.indexOf('/') + 1, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            getSupportActionBar().setTitle(titleSpan);
        } else {
            SpannableString actionBarTitleSpan = new SpannableString(screenTitle);
            actionBarTitleSpan.setSpan(new com.devspark.robototextview.style.RobotoTypefaceSpan(this, RobotoTypefaceManager.Typeface.ROBOTO_LIGHT),
                    0,
                    screenTitle.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            getSupportActionBar().setTitle(actionBarTitleSpan);
        }
    }
}
