package com.obrodor.obrodor.ui.fragments.booking;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.events.BookingReloadNeededEvent;

import retrofit.client.Response;

class CancelBookingCallback extends g.n<Response> {

    final StartRideCancelConfirmListener parent;

    CancelBookingCallback(StartRideCancelConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        // On error the dialog stays open with a message, so the user can try again.
        h.a.a.a(e, e.toString());
        BookingStartRideNotificationDialogFragment.setLoading(parent.parent.fragment, false);
        BookingStartRideNotificationDialogFragment.showError(parent.parent.fragment, R.string.generic_network_error);
    }

    @Override
    public void a(Response response) {
        // Loading is cleared first. The dialog is dismissed whatever the status, and only the
        // reload is skipped on 400.
        BookingStartRideNotificationDialogFragment.setLoading(parent.parent.fragment, false);

        if (response.getStatus() != 400) { // no reload on wrong status
            b.a.a.c.a().d(new BookingReloadNeededEvent(1));
        }

        parent.parent.fragment.dismiss();
    }

}
