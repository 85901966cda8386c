/*
 * Handles the start-booking response on the main thread, reaching the dialog fragment through the
 * confirm listener and its click listener. An error logs, clears loading and shows a generic
 * network error while the dialog stays open. Any response other than 400 marks the user offline,
 * publishes the booking as ongoing and opens its screen. Every onNext call then dismisses the
 * dialog.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.commands.ShowBookingOnGoingCommand;
import com.obrodor.obrodor.ui.events.BookingOnGoingEvent;
import com.obrodor.obrodor.ui.events.SetUserStatusEvent;

import retrofit.client.Response;

class StartBookingCallback extends rx.Subscriber<Response> {

    final StartRideTakeoverConfirmListener parent;

    StartBookingCallback(StartRideTakeoverConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        timber.log.Timber.e(e, e.toString());
        parent.parent.fragment.setLoading(false);
        parent.parent.fragment.showError(R.string.generic_network_error);
    }

    @Override
    public void onNext(Response response) {
        parent.parent.fragment.setLoading(false);

        // A 400 skips the whole sequence below, so neither the status event nor the
        // ongoing-booking event is posted.
        if (response.getStatus() != 400) {
            de.greenrobot.event.EventBus.getDefault().postSticky(new SetUserStatusEvent(SetUserStatusEvent.STATUS_OFFLINE));
            parent.parent.fragment.setUserOffline();
            // Posting the event as sticky lets subscribers that register after this call still
            // receive the booking.
            de.greenrobot.event.EventBus.getDefault().postSticky(new BookingOnGoingEvent(parent.parent.fragment.booking));
            new ShowBookingOnGoingCommand(parent.parent.fragment.getActivity()).execute();
        }

        parent.parent.fragment.dismiss();
    }

}
