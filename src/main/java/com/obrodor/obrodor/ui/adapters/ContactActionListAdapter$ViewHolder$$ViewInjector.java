/*
 * Binds the single required title TextView onto a ContactActionListAdapter.ViewHolder, failing
 * with the field name if the row lacks it, and nulls it again on reset.
 */
package com.obrodor.obrodor.ui.adapters;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.obrodor.obrodor.R;

public class ContactActionListAdapter$ViewHolder$$ViewInjector<T extends ContactActionListAdapter.ViewHolder>
        implements Injector<T> {

    @Override
    public void inject(final Finder finder, final T target, Object source) {
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    }

    @Override
    public void reset(T target) {
        target.title = null;
    }
}
