package com.obrodor.obrodor.ui.bookingcache;

import com.obrodor.obrodor.model.rest.Booking;

import g.e_2;
import g.Subscriber;

import java.util.ArrayList;

class BookingCacheOnSubscribe implements e_2<ArrayList<Booking>> {

	final BookingCache cache;

	BookingCacheOnSubscribe(BookingCache cache) {
		this.cache = cache;
	}

	@Override
	public void call(Subscriber<? super ArrayList<Booking>> subscriber) {
		try {

			//emit the in-memory bookings and complete

			if (!subscriber.c()) {
				subscriber.a(cache.bookings);
				subscriber.a();
			}
		} catch (Exception ex) {
			subscriber.a(ex);
		}
	}
}
