/*
 * Handles the reply to the start booking request sent by TakeoverConfirmListener, reaching the
 * activity through two owner hops. Success hides the loading indicator and marks the user offline
 * by an event and a command. It then publishes the booking as ongoing and shows the ongoing
 * screen. Failure logs the error and shows a generic network error.
 */
package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.commands.ShowBookingOnGoingCommand;
import com.obrodor.obrodor.ui.commands.UserOfflineCommand;
import com.obrodor.obrodor.ui.events.BookingOnGoingEvent;
import com.obrodor.obrodor.ui.events.SetUserStatusEvent;

import retrofit.client.Response;

class StartBookingSubscriber extends rx.Subscriber<Response> {

    final TakeoverConfirmListener owner;

    StartBookingSubscriber(TakeoverConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable e) {
        // Failure
        timber.log.Timber.e(e, e.toString());
        owner.owner.activity.showLoading(false);
        owner.owner.activity.showSnackbar(R.string.generic_network_error);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Response response) {
        // Success
        owner.owner.activity.showLoading(false);
        // Broadcast SetUserStatus
        de.greenrobot.event.EventBus.getDefault().postSticky(new SetUserStatusEvent(SetUserStatusEvent.STATUS_OFFLINE));
        // The status event above is sticky on the default EventBus, so a subscriber registered
        // later still receives it; the ongoing booking event below behaves the same way.
        new UserOfflineCommand(owner.owner.activity).execute();
        // Broadcast an event to tell a booking is on going
        de.greenrobot.event.EventBus.getDefault().postSticky(new BookingOnGoingEvent(owner.owner.activity.booking));
        new ShowBookingOnGoingCommand(owner.owner.activity).execute();

    }
}
