/*
 * Shows the user's past bookings in a list with sticky headers, fed from BookingCache and from the
 * activity's restRepository. It uses the same overlay-or-list switching as the active tab. While
 * resumed it takes BookingLoadEvent from the bus, and a successful past-type event replaces the
 * list. Reloads start only from a sticky BookingReloadNeededEvent of past type found on resume,
 * after 800 ms.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.ui.activities.booking.BookingListActivity;
import com.obrodor.obrodor.ui.adapters.BookingListAdapter;
import com.obrodor.obrodor.ui.bookingcache.BookingCache;
import com.obrodor.obrodor.ui.events.BookingLoadEvent;
import com.obrodor.obrodor.ui.events.BookingReloadNeededEvent;
import com.obrodor.obrodor.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BookingCompletedFragment extends BaseFragment {

    @InjectView(R.id.recylerViewBookingListCompleted)
    RecyclerView recyclerViewBookingsCompleted;
    @InjectView(R.id.relativeLayoutLoading)
    RelativeLayout relativeLayoutLoading;
    /**
     * The adapter reads this list itself; the rows change by editing it and then notifying the
     * adapter.
     */
    private List<Booking> bookings =
            new ArrayList<>();
    private Handler handler = new Handler();
    private BookingListAdapter adapter;
    com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration itemDecoration;
    private BookingListActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so container must be non-null.
        final View rootView = LayoutInflater.from(container.getContext()).inflate(
                R.layout.fragment_booking_completed, container, false);

        ButterKnife.inject(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // The host must be a BookingListActivity, which supplies both localRepository here and
        // restRepository in loadBookings.
        activity = (BookingListActivity) getActivity();

        // Unlike the active tab, the adapter gets false and the user object stored in
        // localRepository.
        adapter = new BookingListAdapter(bookings,
                false, activity.localRepository.getUserObject());
        recyclerViewBookingsCompleted.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewBookingsCompleted.setAdapter(adapter);

        itemDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(adapter);
        recyclerViewBookingsCompleted.addItemDecoration(itemDecoration);

        adapter.registerAdapterDataObserver(new CompletedAdapterObserver(this));
        // The overlay is switched on here rather than inside loadBookings, so calling loadBookings
        // alone leaves the current view as it is.
        showLoading(true);
        loadBookings();
    }

    final void loadBookings() {
        // Two sources are started on every call: BookingCache observations go to
        // CachedBookingsCallback, and the server's past bookings go to PastBookingsCallback.
        BookingCache.getInstance().observeBookings().cache().observeOn(rx.schedulers.Schedulers.io())
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CachedBookingsCallback(this));
        activity.restRepository.getPastBookings().cache().observeOn(rx.schedulers.Schedulers.io())
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PastBookingsCallback(this));
    }

    /**
     * Package-private and final, unlike the active tab's private version, so other classes in this
     * package can switch the overlay.
     */
    final void showLoading(boolean showLoading) {
        if (showLoading) {
            recyclerViewBookingsCompleted.setVisibility(View.GONE);
            relativeLayoutLoading.setVisibility(View.VISIBLE);
        } else {
            recyclerViewBookingsCompleted.setVisibility(View.VISIBLE);
            relativeLayoutLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        checkReloadNeeded();
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    private void checkReloadNeeded() {
        BookingReloadNeededEvent event = eventBus.getStickyEvent(BookingReloadNeededEvent.class);
        // Only past-type reload events count, and this class never removes the sticky event.
        if (event != null && BookingReloadNeededEvent.TYPE_PAST == event.type) {
            handler.postDelayed(new CompletedReloadRunnable(this), 800);
        }
    }

    public void onEventMainThread(BookingLoadEvent event) {
        // The overlay is hidden for every event, even one of another type or from a failed load;
        // only a successful past-type event replaces the rows.
        showLoading(false);
        if (BookingLoadEvent.TYPE_PAST == event.type) {
            if (BookingLoadEvent.STATUS_SUCCESS == event.status) {
                bookings.clear();
                bookings.addAll(event.bookings);
                adapter.notifyDataSetChanged();
            }
        }
    }

}
