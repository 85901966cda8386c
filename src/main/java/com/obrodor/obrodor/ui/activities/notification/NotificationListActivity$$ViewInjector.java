/*
 * Binds the notification screen's pager, toolbar and tab layout onto a NotificationListActivity
 * from its view hierarchy, and clears them on reset. Each lookup goes through findRequiredView, so
 * a missing id fails inject with the quoted field name instead of leaving the field null, and
 * castView checks the field's view type.
 */
package com.obrodor.obrodor.ui.activities.notification;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.obrodor.obrodor.R;

public class NotificationListActivity$$ViewInjector<T extends NotificationListActivity>
        implements Injector<T> {

    @Override
    public void inject(final Finder finder, final T target, Object source) {
        target.viewPagerNotifications = finder.castView(finder.findRequiredView(source, R.id.viewPagerNotifications, "field 'viewPagerNotifications'"), R.id.viewPagerNotifications, "field 'viewPagerNotifications'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbarNotifications, "field 'toolbar'"), R.id.toolbarNotifications, "field 'toolbar'");
        target.tabLayoutTypes = finder.castView(finder.findRequiredView(source, R.id.tabLayoutNotificationTypes, "field 'tabLayoutTypes'"), R.id.tabLayoutNotificationTypes, "field 'tabLayoutTypes'");
    }

    @Override
    public void reset(T target) {
        target.viewPagerNotifications = null;
        target.toolbar = null;
        target.tabLayoutTypes = null;
    }
}
