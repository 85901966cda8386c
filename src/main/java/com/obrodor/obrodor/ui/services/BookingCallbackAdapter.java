/*
 * Adapts an rx Subscriber of Booking to a BookingCallback, with each onNext passed straight to the
 * delegate.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.Booking;

class BookingCallbackAdapter extends rx.Subscriber<Booking> {

    final GcmNotificationService service;
    final BookingCallback delegate;

    BookingCallbackAdapter(GcmNotificationService service, BookingCallback delegate) {
        this.service = service;
        this.delegate = delegate;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Booking booking) {
        delegate.onBooking(booking);
    }

    /**
     * A failed load calls no delegate method, so no event is posted and no broadcast is sent.
     */
    @Override
    public void onError(Throwable e) {
        //NOOP
    }
}
