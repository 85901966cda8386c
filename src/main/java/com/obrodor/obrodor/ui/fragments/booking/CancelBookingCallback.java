/*
 * Receives the result of the cancel request on the main thread and reaches the dialog fragment
 * through two parent hops: the confirm listener, then its click listener. Both outcomes clear the
 * loading state. An error logs and shows a generic network error but keeps the dialog open.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.events.BookingReloadNeededEvent;

import retrofit.client.Response;

class CancelBookingCallback extends rx.Subscriber<Response> {

    final StartRideCancelConfirmListener parent;

    CancelBookingCallback(StartRideCancelConfirmListener parent) {
        this.parent = parent;
    }

    /**
     * All handling happens in onNext and onError, so completion needs no action.
     */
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

        if (response.getStatus() != 400) { // no reload on wrong status
            de.greenrobot.event.EventBus.getDefault().postSticky(new BookingReloadNeededEvent(BookingReloadNeededEvent.TYPE_FUTURE));
        }

        // The dialog closes even after a 400 response, only without the reload event.
        parent.parent.fragment.dismiss();
    }

}
