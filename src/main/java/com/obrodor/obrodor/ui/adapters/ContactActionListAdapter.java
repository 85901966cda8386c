/*
 * Lists contact action labels in a RecyclerView, one list_contact_action row per string. Each
 * row's title is set from the string at its position. Clicks are wired once per holder in the
 * ViewHolder constructor through ContactActionClickListener, which is given the holder rather than
 * a position.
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

import java.util.List;

public class ContactActionListAdapter extends RecyclerView.Adapter{
    public static final String TAG = ContactActionListAdapter.class.getSimpleName();
    private List<String> actions;

    public ContactActionListAdapter(List<String> actions) {
        this.actions = actions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createActionViewHolder(parent, viewType);
    }

    public ViewHolder createActionViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_contact_action, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The adapter uses the raw RecyclerView.Adapter type, so the holder arrives as the base
        // type and is cast back; onCreateViewHolder only creates this ViewHolder, so the cast
        // holds.
        bindActionViewHolder((ViewHolder) holder, position);
    }

    public void bindActionViewHolder(final ViewHolder holder, final int position) {
        holder.title.setText(this.actions.get(position));
    }
    @Override
    public int getItemCount() {
        return actions.size();
    }

    /**
     * Defines a view holder which responds to the different types of views within this adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.title)
        TextView title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
            // Attached at creation rather than on bind, so a recycled holder keeps one listener
            // for its whole life.
            view.setOnClickListener(new ContactActionClickListener(ViewHolder.this));
        }

    }
}
