/*
 * Feeds a sticky-header RecyclerView with booking rows grouped under month-and-year headers. Rows
 * are inflated from listitem_booking and filled by bindBookingViewHolder from the booking at that
 * position. Headers are plain TextViews: getHeaderId gives their grouping key and
 * onBindHeaderViewHolder their label, both taken from the departure time through DateUtils. The
 * bookings list is stored as given, so changes to it appear only after the caller notifies the
 * adapter. Row, rate and select clicks go to listener classes that receive this adapter and the
 * row position.
 */
package com.obrodor.obrodor.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.BookingRating;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

/**
 * Adapter which responds to the different types of bookings. Shows a booking or a date.
 */
public class BookingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * When true, rows never show the rate button, whatever the booking's rating state.
     */
    final boolean readOnly;

    List<Booking> bookings;

    /**
     * Stays null with the two-argument constructor, and a null user also hides the rate button,
     * since the rating checks need the user's id.
     */
    private User user;

    /**
     * Initializes the adapter with the array of bookings.
     */
    public BookingListAdapter(final List<Booking> bookings, final boolean readOnly) {
        this.bookings = bookings;
        this.readOnly = readOnly;
    }

    /**
     * Inits the adapter with a user and readonly configuration.
     */
    public BookingListAdapter(final List<Booking> bookings, final boolean readOnly, final User user)
    {
        this.bookings = bookings;
        this.readOnly = readOnly;
        this.user = user;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createBookingViewHolder(parent, viewType);
    }

    /**
     * Creates a new booking viewholder given the parent ViewGroup and type.
     * @param parent ViewGroup parent element
     * @param viewType view type
     * @return ViewHolder
     */
    public ViewHolder createBookingViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_booking, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindBookingViewHolder((ViewHolder) holder, position);
    }

    /**
     * Binds a new booking viewholder
     * @param viewHolder viewholder to operate with.
     * @param position position of the holder
     */
    public void bindBookingViewHolder(final ViewHolder viewHolder, final int position) {
        final Booking booking = bookings.get(position);

        try {
            // If the departure time can't be parsed, the row shows a dash instead of failing the
            // bind.
            viewHolder.textViewDate.setText(DateUtils.formatWeekdayDateTime(booking.getDepartureTime(), null));
        } catch (ParseException e) {
            viewHolder.textViewDate.setText(" - ");
        }

        if (TextUtils.isEmpty(booking.getArrivalAddress())) {
            viewHolder.textViewDestination.setText(" - ");
        } else {
            viewHolder.textViewDestination.setText(booking.getArrivalAddress());
        }

        if (TextUtils.isEmpty(booking.getDepartureAddress())) {
            viewHolder.textViewOrigin.setText(" - ");
        } else {
            viewHolder.textViewOrigin.setText(booking.getDepartureAddress());
        }

        // Both optional views are hidden first because a recycled holder may still show them from
        // an earlier booking; the branches below only turn them back on.
        viewHolder.textViewCancelled.setVisibility(View.GONE);
        viewHolder.buttonRate.setVisibility(View.GONE);

        if (booking.getStatus() != null) {

            if (booking.isCancelled()) {
                viewHolder.textViewCancelled.setVisibility(View.VISIBLE);
            } else if (booking.isFinished() && !this.readOnly && user != null
                    && !(booking.isDriver(user.getId()) && booking.isAuthor(user.getId()))) {

                // Reaching here needs a finished, non-cancelled booking, an editable list, a known
                // user, and a user who is not both its driver and its author, so at most one of
                // the two checks below can match.
                BookingRating rating = booking.getBookingRating();
                // A booking without rating data shows no rate button.
                if (rating != null){
                    if(booking.isAuthor(user.getId()) && !rating.hasBeenRatedByAuthor()) {
                        viewHolder.buttonRate.setVisibility(View.VISIBLE);
                        viewHolder.buttonRate.setOnClickListener(new BookingAuthorRateClickListener(BookingListAdapter.this, position));
                    }

                    if(booking.isDriver(user.getId()) && !rating.hasBeenRatedByDriver()) {
                        viewHolder.buttonRate.setVisibility(View.VISIBLE);
                        viewHolder.buttonRate.setOnClickListener(new BookingDriverRateClickListener(BookingListAdapter.this, position));
                    }
                }
            }
        }

        viewHolder.textViewUsers.setText(booking.getClientName());

        // Each listener keeps the position from bind time, so a click refers to whatever booking
        // sits at that index unless the row is bound again after the list changes.
        viewHolder.itemView.setOnClickListener(new BookingSelectClickListener(BookingListAdapter.this,position));

        // Only the last row hides its separator, using INVISIBLE so its space is kept; every other
        // row sets it visible again to undo a recycled last-row state. With 5 bookings, only
        // position 4 hides it.
        if (position == bookings.size() - 1 && viewHolder.viewSep != null) {
            viewHolder.viewSep.setVisibility(View.INVISIBLE);
        } else if (viewHolder.viewSep != null) {
            viewHolder.viewSep.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return bookings.size();
    }

    @Override
    public long getHeaderId(final int position) {
        final Booking booking = bookings.get(position);
        try {
            // Rows whose departure times give the same monthYearCharSum share one sticky header.
            return DateUtils.monthYearCharSum(booking.getDepartureTime());
        } catch (final Exception e) {
            // Any failure, a parse error included, maps to id 0, so all such rows fall into one
            // header group.
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(final ViewGroup viewGroup) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_booking_header, viewGroup, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the header
        // view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Assumes the root of listitem_booking_header is a TextView; otherwise this cast throws.
        final TextView textView = (TextView) viewHolder.itemView;
        final Booking booking = bookings.get(position);

        // Null bookings and empty departure times get a blank label, while unparseable times get a
        // dash, as in the row.
        if (booking == null || TextUtils.isEmpty(booking.getDepartureTime())) {
            textView.setText(" ");
            return;
        }

        try {
            textView.setText(DateUtils.formatMonthYear(booking.getDepartureTime(),null));
        } catch (final ParseException e) {
            textView.setText(" - ");
            return;
        }
    }

    /**
     * Defines a view holder which responds to the different types of views within this adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.textViewItemBookingDate)
        TextView textViewDate;

        @InjectView(R.id.textViewItemBookingDestination)
        TextView textViewDestination;

        @InjectView(R.id.textViewItemBookingOrigin)
        TextView textViewOrigin;

        @InjectView(R.id.textViewItemBookingTotalUsers)
        TextView textViewUsers;

        @InjectView(R.id.textViewItemBookingCancelled)
        TextView textViewCancelled;

        @InjectView(R.id.buttonListItemBookingRate)
        Button buttonRate;

        @InjectView(R.id.viewItemBookingSep)
        View viewSep;

        /**
         * Views are looked up once, when the holder is created, not on every bind.
         */
        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
