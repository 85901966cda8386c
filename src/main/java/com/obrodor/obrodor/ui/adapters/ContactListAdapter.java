/*
 * Shows contacts by name in list_contact rows and supplies one-letter bubble text through
 * BubbleTextProvider. Binding only sets the name. Each holder's invite button gets a
 * ContactClickListener once, when the holder is created, and that listener receives the holder
 * itself rather than a position.
 */
package com.obrodor.obrodor.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Contact;
import com.obrodor.obrodor.ui.utils.scroll.BubbleTextProvider;
import com.devspark.robototextview.widget.RobotoButton;

import java.util.List;

/**
 * Adapter to populate a contact list inside the list_contact layout.
 */
public class ContactListAdapter extends RecyclerView.Adapter implements BubbleTextProvider {
    public static final String TAG = ContactListAdapter.class.getSimpleName();
    private List<Contact> contacts;

    public ContactListAdapter(List<Contact> contacts) {
        this.contacts = contacts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createContactViewHolder(parent, viewType);
    }

    public ViewHolder createContactViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_contact, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public String getBubbleText(int position) {
        // Returns the name's first character exactly as stored, so "Ana" gives "A" and "ana" gives
        // "a"; an empty name throws StringIndexOutOfBoundsException.
        return Character.toString(contacts.get(position).getName().charAt(0));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The raw adapter type means the holder is cast back; onCreateViewHolder only creates this
        // ViewHolder.
        bindContactViewHolder((ViewHolder) holder, position);
    }

    public void bindContactViewHolder(final ViewHolder holder, final int position) {

        holder.name.setText(contacts.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * Defines a view holder which responds to the different types of views within this adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.name)
        TextView name;

        @InjectView(R.id.invite)
        RobotoButton invite;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.inject(this, view);
            // invite is only set by the inject call just above, so this line must come after it.
            invite.setOnClickListener(new ContactClickListener(ViewHolder.this));
        }
    }
}
