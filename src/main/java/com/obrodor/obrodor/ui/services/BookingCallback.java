/*
 * Single-method hook that receives the Booking loaded for a push notification.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.Booking;

interface BookingCallback {
    void onBooking(Booking booking);
}
