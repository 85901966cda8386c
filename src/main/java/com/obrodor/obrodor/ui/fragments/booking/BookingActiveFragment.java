/*
 * Shows the user's future bookings in a list with sticky headers, switching between a loading
 * overlay and that list. When its view is created it builds the adapter over a list the fragment
 * owns and starts a load through the host activity's restRepository. While resumed it is
 * registered on the event bus, where BookingLoadEvent hides the overlay and can replace the list
 * contents. A BookingReloadNeededEvent triggers a reload: one second after resume if a sticky copy
 * waits, or at once if it arrives while resumed.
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
import com.obrodor.obrodor.ui.events.BookingLoadEvent;
import com.obrodor.obrodor.ui.events.BookingReloadNeededEvent;
import com.obrodor.obrodor.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BookingActiveFragment extends BaseFragment {

    @InjectView(R.id.recylerViewBookingListActive)
    RecyclerView recyclerViewBookingsActive;
    @InjectView(R.id.relativeLayoutLoading)
    RelativeLayout relativeLayoutLoading;
    private BookingListAdapter adapter;
    com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration itemDecoration;
    /**
     * The adapter reads this list itself, so the rows change by clearing and refilling it and then
     * notifying the adapter.
     */
    private List<Booking> bookings =
            new ArrayList<>();
    private Handler handler = new Handler();
    private BookingListActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so container must be non-null.
        final View rootView = LayoutInflater.from(container.getContext()).inflate(
                R.layout.fragment_booking_active, container, false);

        ButterKnife.inject(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // The host must be a BookingListActivity, since every load goes through its
        // restRepository.
        activity = (BookingListActivity) getActivity();


        adapter = new BookingListAdapter(bookings, true);
        recyclerViewBookingsActive.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewBookingsActive.setAdapter(adapter);

        itemDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(adapter);
        recyclerViewBookingsActive.addItemDecoration(itemDecoration);

        // Registered before the first load starts, so the observer sees that load's data change.
        adapter.registerAdapterDataObserver(new ActiveBookingsAdapterObserver(this));
        loadBookings();
    }

    final void loadBookings() {
        showLoading(true);
        // Each call subscribes a new request; calls that overlap are not merged.
        activity.restRepository.getFutureBooking().cache().observeOn(rx.schedulers.Schedulers.io())
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ActiveBookingsCallback(this));
    }

    private void showLoading(boolean showLoading) {
        if (showLoading) {
            recyclerViewBookingsActive.setVisibility(View.GONE);
            relativeLayoutLoading.setVisibility(View.VISIBLE);
        } else {
            recyclerViewBookingsActive.setVisibility(View.VISIBLE);
            relativeLayoutLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only from onResume to onPause, so non-sticky events posted while
        // paused are missed.
        eventBus.register(this);
        checkReloadNeeded();
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    private void checkReloadNeeded() {
        // A sticky reload event of any type counts here; ActiveReloadRunnable then runs after 1000
        // ms, and the event is not removed in this method.
        BookingReloadNeededEvent event = eventBus.getStickyEvent(BookingReloadNeededEvent.class);
        if (event != null) {
            handler.postDelayed(new ActiveReloadRunnable(this), 1000);
        }
    }

    public void onEventMainThread(BookingLoadEvent event) {
        // Only a successful future-type event replaces the list, but every event, whatever its
        // type or status, hides the overlay.
        if (BookingLoadEvent.TYPE_FUTURE == event.type) {
            if (BookingLoadEvent.STATUS_SUCCESS == event.status) {
                bookings.clear();
                bookings.addAll(event.bookings);
                adapter.notifyDataSetChanged();
            }
            showLoading(false);
        } else {
            showLoading(false);
        }
    }

    /**
     * Reloads at once whatever the event's type, then removes the sticky copy so the next onResume
     * does not schedule another reload.
     */
    public void onEventMainThread(BookingReloadNeededEvent event) {
        loadBookings();
        eventBus.removeStickyEvent(BookingReloadNeededEvent.class);
    }
}
