/*
 * Binds the required name TextView and invite button onto a ContactListAdapter.ViewHolder, casting
 * each to its field type. A missing id or wrong view type fails inject with the field name, and
 * reset sets both fields back to null.
 */
package com.obrodor.obrodor.ui.adapters;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.obrodor.obrodor.R;

public class ContactListAdapter$ViewHolder$$ViewInjector<T extends ContactListAdapter.ViewHolder>
        implements Injector<T> {

    @Override
    public void inject(final Finder finder, final T target, Object source) {
        target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.invite = finder.castView(finder.findRequiredView(source, R.id.invite, "field 'invite'"), R.id.invite, "field 'invite'");
    }

    @Override
    public void reset(T target) {
        target.name = null;
        target.invite = null;
    }
}
