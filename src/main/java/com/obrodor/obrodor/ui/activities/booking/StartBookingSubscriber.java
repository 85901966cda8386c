package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.commands.ShowBookingOnGoingCommand;
import com.obrodor.obrodor.ui.events.BookingOnGoingEvent;
import com.obrodor.obrodor.ui.events.SetUserStatusEvent;

import retrofit.client.Response;

class StartBookingSubscriber extends g.n<Response> {

    final TakeoverConfirmListener owner;

    StartBookingSubscriber(TakeoverConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(Throwable e) {
        // Failure
        h.a.a_2.a(e, e.toString());
        // The error is logged first, then loading is hidden and a generic network message shown;
        // the screen stays open.
        owner.owner.activity.showLoading(false);
        owner.owner.activity.showSnackbar(R.string.generic_network_error);
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Response response) {
        // Success
        owner.owner.activity.showLoading(false);
        // Broadcast SetUserStatus
        b.a.a.c_2.a().d(new SetUserStatusEvent(-1));
        // Marks the user offline right after the -1 status broadcast.
        owner.owner.activity.restRepository7.userOffline().a(g.g.j.b());
        // Broadcast an event to tell a booking is on going
        b.a.a.c_2.a().d(new BookingOnGoingEvent(owner.owner.activity.booking));
        // Runs after both broadcasts, which carry the activity's booking as it was on success.
        new ShowBookingOnGoingCommand(owner.owner.activity).execute();

    }
}
