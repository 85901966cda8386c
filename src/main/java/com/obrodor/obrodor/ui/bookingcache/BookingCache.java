/*
 * Holds one bookings list in memory for the whole process. getInstance lazily creates a single
 * empty instance, setMemory replaces the list, and observeBookings wraps the current list in an
 * Observable through BookingCacheOnSubscribe.
 */
package com.obrodor.obrodor.ui.bookingcache;

import com.obrodor.obrodor.model.rest.Booking;

import java.util.ArrayList;

public class BookingCache {

	private static BookingCache instance = null;

	private final long loadedAt;
	/**
	 * Null until setMemory is called; observers then receive null as their item.
	 */
	ArrayList<Booking> bookings = null;

	public static BookingCache getInstance() {
		if (instance == null) {
			instance = new BookingCache(null);
		}
		return instance;
	}

	private BookingCache(ArrayList<Booking> bookings) {
		if (bookings != null) {
			this.bookings = bookings;
		}
		this.loadedAt = System.currentTimeMillis();
	}

	public rx.Observable<ArrayList<Booking>> observeBookings() {
		return rx.Observable.create(new BookingCacheOnSubscribe(this));
	}

	public void setMemory(ArrayList<Booking> bookings) {
		this.bookings = bookings;
	}
}
