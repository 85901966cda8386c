/*
 * Lists notifications as rows that show a sending time and a body text, grouped under sticky date
 * headers in the same way as the booking notification list but without booking details or
 * pictures. inflateViewHolder and bindViewHolder fill the rows. getHeaderId,
 * onCreateHeaderViewHolder and onBindHeaderViewHolder build the headers from the same
 * notifications list, which is stored by reference, so the caller's changes show on the next bind.
 */
package com.obrodor.obrodor.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Notification;
import com.obrodor.obrodor.ui.utils.DateUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.text.ParseException;
import java.util.List;

public class NotificationInfoListAdapter extends RecyclerView.Adapter implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private List<Notification> notifications;

    public NotificationInfoListAdapter(List<Notification> notifications) {
        this.notifications = notifications;
    }

    public ViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_notification_1, viewGroup, false);
        return new ViewHolder(view);
    }

    public void bindViewHolder(ViewHolder notificationItemViewHolder, int i) {
        Notification notification = notifications.get(i);
        try {
            // A sending time that fails to parse shows " - ".
            notificationItemViewHolder.textViewTime.setText(DateUtils.formatTimeFromIso(notification.getSendingTime(), null));
        } catch (ParseException e) {
            notificationItemViewHolder.textViewTime.setText(" - ");
        }
        // A missing payload clears the text, so a recycled row keeps no body from its former
        // position.
        if (notification.getNotificationPayload() != null) {
            notificationItemViewHolder.textViewText.setText(notification.getNotificationPayload().getBody());
        } else {
            notificationItemViewHolder.textViewText.setText("");
        }
        // Set on each bind rather than in the holder's constructor, and the listener receives the
        // adapter, not the position.
        notificationItemViewHolder.itemView.setOnClickListener(new NotificationInfoClickListener(this));
        // viewSep may be null because it is optional. The last row makes it INVISIBLE so its space
        // remains, and every other row makes it VISIBLE again after recycling.
        if (i == notifications.size() - 1 && notificationItemViewHolder.viewSep != null) {
            notificationItemViewHolder.viewSep.setVisibility(View.INVISIBLE);
        } else if (notificationItemViewHolder.viewSep != null) {
            notificationItemViewHolder.viewSep.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindViewHolder((ViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    /**
     * Rows with equal ids share a header. If deriving the id throws for any reason, the exception
     * is dropped and the id is 0, so all such rows fall under one header.
     */
    @Override
    public long getHeaderId(int i) {
        Notification notification = notifications.get(i);
        long headerId = 0;
        try {
            headerId = DateUtils.dayMonthYearCharSum(notification.getSendingTime());
        } catch (Exception e) {

        }
        return headerId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        // Uses the same header layout as the booking notification list.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.listitem_booking_header, viewGroup, false);
        return new NotificationInfoHeaderViewHolder(this, view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast requires the header layout's root to be a TextView.
        TextView textView = (TextView) viewHolder.itemView;
        Notification notification = notifications.get(i);
        // An empty or missing sending time gives a single space, and an unparsable one gives " -
        // ", the same fallback the row uses for its time.
        if (notification != null && !TextUtils.isEmpty(notification.getSendingTime())) {
            try {
                textView.setText(DateUtils.formatDayMonthYear(notification.getSendingTime(), null));
            } catch (ParseException e) {
                textView.setText(" - ");
            }
        } else {
            textView.setText(" ");
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @InjectView(R.id.textViewItemNotificationTime)
        TextView textViewTime;

        @InjectView(R.id.textViewItemNotificationText)
        TextView textViewText;

        /**
         * Optional, so layouts without the separator id still inject and leave this field null.
         */
        @Optional
        @InjectView(R.id.viewItemNotificationSep)
        View viewSep;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.inject(this, v);
        }

    }
}
