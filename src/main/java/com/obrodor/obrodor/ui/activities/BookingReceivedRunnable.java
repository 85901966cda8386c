/*
 * Shows the first booking of a missed-shared-bookings response at most once per booking id: it
 * records the id, posts the booking as a sticky NewBookingSharedEvent, then runs
 * ShowBookingReceivedCommand.
 */
package com.obrodor.obrodor.ui.activities;

import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.response.BookingResponse;
import com.obrodor.obrodor.ui.commands.ShowBookingReceivedCommand;
import com.obrodor.obrodor.ui.events.NewBookingSharedEvent;

class BookingReceivedRunnable implements Runnable {

	final MissedSharedBookingsSubscriber subscriber;
	final BookingResponse response;

	BookingReceivedRunnable(MissedSharedBookingsSubscriber subscriber, BookingResponse response) {
		this.subscriber = subscriber;
		this.response = response;
	}

	@Override
	public void run() {
		// get(0) requires the response to hold at least one result.
		final Booking booking = response.getResults().get(0);

		//if haven't been shown
		if (!subscriber.activity.localRepository.hasBookingBeenShown(booking.getId())) {
			// Marked as shown before posting, so a later run with the same id, for example on the
			// next resume, does nothing.
			subscriber.activity.localRepository.setBookingBeenShown(booking.getId());
			subscriber.activity.eventBus.postSticky(new NewBookingSharedEvent(booking));
			new ShowBookingReceivedCommand(subscriber.activity).execute();
		}

	}
}
