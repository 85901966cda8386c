/*
 * Shows the user's booking notifications in a list with sticky headers. Once the view exists,
 * setUpList builds the adapter over a list owned by the fragment and starts a load.
 * BookingLoadSubscriber posts the result as an event, and onEventMainThread copies it into that
 * same list and refreshes the adapter; the change notice then makes BookingDataObserver reset the
 * header cache. A loading overlay replaces the list from the request until an event arrives.
 */
package com.obrodor.obrodor.ui.fragments.notification;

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
import com.obrodor.obrodor.model.rest.Notification;
import com.obrodor.obrodor.ui.activities.notification.NotificationListActivity;
import com.obrodor.obrodor.ui.adapters.NotificationBookingListAdapter;
import com.obrodor.obrodor.ui.events.NotificationLoadEvent;
import com.obrodor.obrodor.ui.fragments.BaseFragment;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NotificationBookingFragment extends BaseFragment {

    @InjectView(R.id.relativeLayoutLoading)
    RelativeLayout relativeLayoutLoading;

    @InjectView(R.id.recylerViewNotificationBookings)
    RecyclerView recyclerViewNotificationBookings;

    private NotificationBookingListAdapter adapter;
    /**
     * Package-private so BookingDataObserver can reach it; it stays null until setUpList runs.
     */
    com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration itemDecoration;

    /**
     * Created once in the constructor and shared with the adapter, so changing its contents in
     * place is what changes the displayed rows.
     */
    private List<Notification> notifications;

    private Handler handler = new Handler();

    private NotificationListActivity listActivity;

    public NotificationBookingFragment() {
        notifications = new ArrayList<>();
    }

    private void setUpList() {
        // The cast requires the host to be a NotificationListActivity, which supplies the
        // repositories, the user id and the Picasso instance used below.
        listActivity = (NotificationListActivity) getActivity();

        adapter = new NotificationBookingListAdapter(
                notifications,
                listActivity.localRepository.getUserObject().getId(),
                listActivity.picasso
        );

        recyclerViewNotificationBookings.setLayoutManager(
                new LinearLayoutManager(listActivity)
        );

        recyclerViewNotificationBookings.setAdapter(adapter);

        itemDecoration = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(adapter);

        recyclerViewNotificationBookings.addItemDecoration(itemDecoration);

        // Registered only after itemDecoration is assigned, because the observer dereferences it
        // on every change notice.
        adapter.registerAdapterDataObserver(new BookingDataObserver(this));

        loadNotifications();
    }

    private void setLoadingState(boolean isLoading) {
        if (isLoading) {
            recyclerViewNotificationBookings.setVisibility(View.GONE);
            relativeLayoutLoading.setVisibility(View.VISIBLE);
        } else {
            recyclerViewNotificationBookings.setVisibility(View.VISIBLE);
            relativeLayoutLoading.setVisibility(View.GONE);
        }
    }

    private void loadNotifications() {
        setLoadingState(true);

        listActivity.restRepository.getBookingNotification()
                .observeOn(Schedulers.io())
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BookingLoadSubscriber(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_notification_booking, container, false);
        ButterKnife.inject(this, v);
        return v;
    }

    public void onEventMainThread(NotificationLoadEvent event) {
        // type 1: booking notifications, status 1: loaded successfully
        if (NotificationLoadEvent.TYPE_BOOKINGS == event.type) {
            if (event.status == NotificationLoadEvent.STATUS_SUCCESS) {
                notifications.clear();
                notifications.addAll(event.notifications);
                adapter.notifyDataSetChanged();
            }
            setLoadingState(false);
        } else {
            setLoadingState(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The fragment gets load events only while it is registered, between onResume and onPause.
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared here; setUpList sets it again the next time the view is created.
        listActivity = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpList();
    }
}
