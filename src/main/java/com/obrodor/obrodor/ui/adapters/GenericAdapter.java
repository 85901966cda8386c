/*
 * Shows a fixed array of strings as one-line rows in a RecyclerView, with a separator under every
 * row except the last. onCreateViewHolder and onBindViewHolder hand off to inflateViewHolder and
 * bindViewHolder, which inflate the row layout and set its text.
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

public class GenericAdapter extends RecyclerView.Adapter {

    public static final String TAG = DocumentListAdapter.class.getSimpleName();

    private String[] items;
    /**
     * Computed once from the array's length. An empty array gives -1, which no position matches.
     */
    private int lastIndex;

    public GenericAdapter(String[] items) {
        this.items = items;
        this.lastIndex = items.length - 1;
    }

    public ViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_generic, viewGroup, false);
        return new ViewHolder(view);
    }

    public void bindViewHolder(ViewHolder genericItemViewHolder, int i) {
        genericItemViewHolder.textViewTitle.setText(items[i]);
        // The separator is reset to visible first because a recycled holder may come from the last
        // row, where it was hidden. For example, with three items position 2 hides the separator
        // and positions 0 and 1 show it.
        genericItemViewHolder.sep.setVisibility(View.VISIBLE);
        if (i == lastIndex) {
            genericItemViewHolder.sep.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindViewHolder((ViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        // BIND VIEW

        @InjectView(R.id.textViewItemGenericText)
        TextView textViewTitle;

        @InjectView(R.id.sep2)
        View sep;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.inject(this, v);
            v.setOnClickListener(new GenericItemClickListener(this));
        }
    }
}
