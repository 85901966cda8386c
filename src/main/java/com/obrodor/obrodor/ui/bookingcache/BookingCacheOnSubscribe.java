/*
 * Emits the list the cache holds at subscription time, possibly null, then completes. Each
 * subscription reads the field again, so a later setMemory affects only later subscribers.
 */
package com.obrodor.obrodor.ui.bookingcache;

import com.obrodor.obrodor.model.rest.Booking;

import rx.Observable;
import rx.Subscriber;

import java.util.ArrayList;

class BookingCacheOnSubscribe implements Observable.OnSubscribe<ArrayList<Booking>> {

	final BookingCache cache;

	BookingCacheOnSubscribe(BookingCache cache) {
		this.cache = cache;
	}

	@Override
	public void call(Subscriber<? super ArrayList<Booking>> subscriber) {
		try {

			//emit the in-memory bookings and complete

			if (!subscriber.isUnsubscribed()) {
				subscriber.onNext(cache.bookings);
				subscriber.onCompleted();
			}
		} catch (Exception ex) {
			// An exception thrown from the subscriber's onNext or onCompleted is reported through
			// onError.
			subscriber.onError(ex);
		}
	}
}
