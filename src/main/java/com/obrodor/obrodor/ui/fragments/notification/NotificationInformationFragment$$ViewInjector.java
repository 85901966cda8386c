/*
 * Binds the loading overlay and the information RecyclerView of an inflated information layout
 * into NotificationInformationFragment's package-private fields, and reset nulls both.
 * findRequiredView throws with the quoted field description if an id is absent, and castView
 * throws if the view has another type.
 */
package com.obrodor.obrodor.ui.fragments.notification;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.obrodor.obrodor.R;

public class NotificationInformationFragment$$ViewInjector<T extends NotificationInformationFragment>
    implements Injector<T> {

    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
        target.relativeLayoutLoading = finder.castView(view, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
        view = finder.findRequiredView(source, R.id.recylerViewNotificationInformation, "field 'recyclerViewNotificationInformation'");
        target.recyclerViewNotificationInformation = finder.castView(view, R.id.recylerViewNotificationInformation, "field 'recyclerViewNotificationInformation'");
    }

    @Override public void reset(T target) {
        target.relativeLayoutLoading = null;
        target.recyclerViewNotificationInformation = null;
    }
}
