package com.obrodor.obrodor.ui.fragments.booking;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.commands.ShowBookingOnGoingCommand;
import com.obrodor.obrodor.ui.events.BookingOnGoingEvent;
import com.obrodor.obrodor.ui.events.SetUserStatusEvent;

import retrofit.client.Response;

class StartBookingCallback extends g.n<Response> {

    final StartRideTakeoverConfirmListener parent;

    StartBookingCallback(StartRideTakeoverConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        // On error the dialog stays open with a message, so the user can retry the start.
        h.a.a.a(e, e.toString());
        BookingStartRideNotificationDialogFragment.setLoading(parent.parent.fragment, false);
        BookingStartRideNotificationDialogFragment.showError(parent.parent.fragment, R.string.generic_network_error);
    }

    @Override
    public void a(Response response) {
        BookingStartRideNotificationDialogFragment.setLoading(parent.parent.fragment, false);

        // These calls stay ahead of dismiss(). A detached fragment returns null from
        // getActivity(), which the command needs. On 400 the steps are skipped, but the dialog
        // still closes.
        if (response.getStatus() != 400) {
            b.a.a.c.a().d(new SetUserStatusEvent(-1));
            parent.parent.fragment.subscribeUserOffline();
            b.a.a.c.a().d(new BookingOnGoingEvent(parent.parent.fragment.booking));
            new ShowBookingOnGoingCommand(parent.parent.fragment.getActivity()).execute();
        }

        parent.parent.fragment.dismiss();
    }

}
