package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.Booking;

/**
 * Forwards a booking to the delegate; on error the delegate is never called, so no event or
 * broadcast follows.
 */
class BookingCallbackAdapter extends g.n<Booking> {

    final GcmNotificationService service;
    final BookingCallback delegate;

    BookingCallbackAdapter(GcmNotificationService service, BookingCallback delegate) {
        this.service = service;
        this.delegate = delegate;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Booking booking) {
        delegate.onBooking(booking);
    }

    @Override
    public void a(Throwable e) {
        //NOOP
    }
}
