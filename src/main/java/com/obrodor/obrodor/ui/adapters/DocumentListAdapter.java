/*
 * Shows a list of documents in a RecyclerView, one row per entry of items, with a status text and
 * a check state taken from the same position in two parallel collections. onCreateViewHolder
 * inflates a row through inflateViewHolder, and onBindViewHolder casts the holder back and fills
 * it through bindViewHolder. The three collections are stored by reference, not copied, so changes
 * the caller makes show on the next bind. statuses and checkStates must have at least as many
 * entries as items, or binding a row throws.
 */
package com.obrodor.obrodor.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.R;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;
import java.util.Locale;

public class DocumentListAdapter extends RecyclerView.Adapter {

    public static final String TAG = DocumentListAdapter.class.getSimpleName();

    private List<String> statuses;
    private List<String> items;
    /**
     * Per-position state: 0 shows the empty check icon, 1 shows the progress wheel, and 2 shows
     * the filled check icon, while any other value shows neither.
     */
    private int[] checkStates;

    public DocumentListAdapter(List<String> items, List<String> statuses, int[] checkStates) {
        this.items = items;
        this.checkStates = checkStates;
        this.statuses = statuses;
    }

    public ViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_document_list, viewGroup, false);
        return new ViewHolder(view);
    }

    public void bindViewHolder(ViewHolder documentListItemViewHolder, int i) {
        documentListItemViewHolder.textViewTitle.setText(items.get(i));
        // Cleared first, so a recycled holder shows no other document's status.
        documentListItemViewHolder.textViewStatus.setText("");
        if (statuses.get(i) != null) {
            // Under a French default locale only "pending" and "validated", in any letter case,
            // get a text, and any other status stays blank. Other locales show the raw status
            // string.
            if (Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage())) {
                if (statuses.get(i).equalsIgnoreCase("pending")) {
                    documentListItemViewHolder.textViewStatus.setText("En attente");
                } else if (statuses.get(i).equalsIgnoreCase("validated")) {
                    documentListItemViewHolder.textViewStatus.setText("Valid\u00e9");
                }
            } else {
                documentListItemViewHolder.textViewStatus.setText(statuses.get(i));
            }
        }
        // Both indicators are hidden before the switch so that a recycled row keeps none from its
        // former position, and the switch then shows at most one of them.
        documentListItemViewHolder.progressWheelDocumentStatus.setVisibility(View.GONE);
        documentListItemViewHolder.imageViewCheck.setVisibility(View.GONE);
        // The last row hides its separator, and INVISIBLE keeps the separator's space so that row
        // has the same height as the others.
        if (i == items.size() - 1) {
            documentListItemViewHolder.viewSep.setVisibility(View.INVISIBLE);
        } else {
            documentListItemViewHolder.viewSep.setVisibility(View.VISIBLE);
        }
        switch (checkStates[i]) {
            case 0: {
                documentListItemViewHolder.imageViewCheck.setImageResource(R.drawable.ico_check_off);
                documentListItemViewHolder.imageViewCheck.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                documentListItemViewHolder.progressWheelDocumentStatus.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                documentListItemViewHolder.imageViewCheck.setImageResource(R.drawable.ico_check_on);
                documentListItemViewHolder.imageViewCheck.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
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

        @InjectView(R.id.textViewItemDocumentListName)
        TextView textViewTitle;

        @InjectView(R.id.textViewItemDocumentListStatus)
        TextView textViewStatus;

        @InjectView(R.id.imageViewItemDocumentListCheck)
        ImageView imageViewCheck;

        @InjectView(R.id.progressWheelDocumentStatus)
        ProgressWheel progressWheelDocumentStatus;

        @InjectView(R.id.viewSep5)
        View viewSep;


        public ViewHolder(View v) {
            super(v);
            // Bind par butterknife
            ButterKnife.inject(this, v);
            // The listener is attached once per holder rather than on each bind, so it stays with
            // the holder as the holder is recycled across positions.
            v.setOnClickListener(new DocumentPhotoClickListener(this));
        }

    }
}
