/*
 * Binds notifications to RecyclerView rows and supplies sticky headers through
 * StickyRecyclerHeadersAdapter. Rows are built by inflateViewHolder and bindViewHolder. Headers
 * come from getHeaderId, onCreateHeaderViewHolder and onBindHeaderViewHolder, which all index into
 * the same notifications list, and that list is stored by reference. The stored user id decides
 * which party's picture a row shows, and the Picasso instance passed in loads that picture into
 * the row.
 */
package com.obrodor.obrodor.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.Notification;
import com.obrodor.obrodor.ui.utils.CropCircleTransformation;
import com.obrodor.obrodor.ui.utils.DateUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.List;

/**
 * Lists booking notifications. Each row shows time, body, route, client name and the other party's
 * picture, grouped under date headers by the header methods below.
 */
public class NotificationBookingListAdapter extends RecyclerView.Adapter implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private List<Notification> notifications;

    private Picasso imageLoader;

    /**
     * Compared with the booking's driver and author to pick the other party's picture.
     */
    private String userId;

    public NotificationBookingListAdapter(List<Notification> notifications, String userId, Picasso imageLoader) {
        this.notifications = notifications;
        this.imageLoader = imageLoader;
        this.userId = userId;
    }

    public ViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_notification_booking, viewGroup, false);
        return new ViewHolder(view);
    }

    public void bindViewHolder(ViewHolder notificationItemViewHolder, int i) {
        Notification notification = notifications.get(i);
        // May be null, and in that case the branch below blanks the route and client texts.
        Booking booking = notification.getBooking();
        try {
            // A sending time that fails to parse shows " - ".
            notificationItemViewHolder.textViewTime.setText(DateUtils.formatTimeFromIso(notification.getSendingTime(), null));
        } catch (ParseException e) {
            notificationItemViewHolder.textViewTime.setText(" - ");
        }

        // Without a payload the body is set to empty rather than left unchanged, so a recycled row
        // shows no earlier body.
        if (notification.getNotificationPayload() != null) {
            notificationItemViewHolder.textViewBody.setText(notification.getNotificationPayload().getBody());
        } else {
            notificationItemViewHolder.textViewBody.setText("");
        }
        // Holders are recycled, so the picture an earlier row loaded goes first.
        imageLoader.cancelRequest(notificationItemViewHolder.imageViewProfile);
        // The default icon is set before any load, so rows without a usable URL still show it.
        notificationItemViewHolder.imageViewProfile.setImageResource(R.drawable.account_ico_account);
        if (booking != null) {
            notificationItemViewHolder.textViewOrigin.setText(booking.getDepartureAddress());
            notificationItemViewHolder.textViewDestination.setText(booking.getArrivalAddress());
            notificationItemViewHolder.textViewUsers.setText(booking.getClientName());

            String imUrl = "";
            // If the user is not the driver, the driver's picture is taken. Then, if the user is
            // not the author, the author's picture replaces it. So an author sees the driver's
            // picture, a driver sees the author's, and a user who is neither sees the author's
            // picture whenever the author has a URL.
            if (!booking.isDriver(userId) && booking.getDriver() != null &&
                    booking.getDriver().getProfilePicture() != null &&
                    booking.getDriver().getProfilePicture().getUrl() != null) {
                imUrl = booking.getDriver().getProfilePicture().getUrl();
            }
            if (!booking.isAuthor(userId) && booking.getAuthor() != null &&
                    booking.getAuthor().getProfilePicture() != null &&
                    booking.getAuthor().getProfilePicture().getUrl() != null) {
                imUrl = booking.getAuthor().getProfilePicture().getUrl();
            }
            // An empty URL skips loading and leaves the default icon set above.
            if (!TextUtils.isEmpty(imUrl)) {
                // IMAGE
                imageLoader.load(imUrl)
                        .placeholder(R.drawable.account_ico_account)
                        .error(R.drawable.account_ico_account)
                        .transform(new CropCircleTransformation())
                        .into(notificationItemViewHolder.imageViewProfile);
            }
        } else {
            notificationItemViewHolder.textViewOrigin.setText("");
            notificationItemViewHolder.textViewDestination.setText("");
            notificationItemViewHolder.textViewUsers.setText("");
        }
        // Set on every bind instead of in the holder because the listener captures this row's
        // booking, which may be null, and a recycled holder must carry the new one.
        notificationItemViewHolder.itemView.setOnClickListener(new NotificationBookingClickListener(this, booking));
        // viewSep is optional in the layout, so both branches check it for null. The last row
        // hides its separator while keeping its space.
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
     * Rows that return the same id sit under one header. Any exception while deriving the id is
     * swallowed and gives 0, so all rows whose sending time fails share one header id.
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
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.listitem_booking_header, viewGroup, false);
        return new NotificationBookingHeaderViewHolder(this, view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The header layout's root must itself be a TextView, or this cast throws.
        TextView textView = (TextView) viewHolder.itemView;
        Notification notification = notifications.get(i);
        // A null notification or an empty sending time shows a single space, and a time that fails
        // to parse shows " - ".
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


        @InjectView(R.id.imageViewNotificationProfile)
        ImageView imageViewProfile;

        @InjectView(R.id.textviewNotificationTitle1)
        TextView textViewBody;

        @InjectView(R.id.textviewNotificationTime1)
        TextView textViewTime;

        @InjectView(R.id.textviewNotificationOrigin)
        TextView textViewOrigin;

        @InjectView(R.id.textviewNotificationDestination)
        TextView textViewDestination;

        @InjectView(R.id.textviewNotificationUsers)
        TextView textViewUsers;

        /**
         * Optional, so a row layout without the separator id leaves this field null instead of
         * failing injection.
         */
        @Optional
        @InjectView(R.id.viewItemNotificationSep)
        View viewSep;

        public ViewHolder(View v) {
            super(v);
            // No click listener is set here; bindViewHolder sets one for each row.
            ButterKnife.inject(this, v);
        }

    }
}
