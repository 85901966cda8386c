/*
 * RxJava subscriber that, on a non-empty booking list, schedules a BookingReceivedRunnable on the
 * activity's handler 400 ms later; completion and errors are ignored.
 */
package com.obrodor.obrodor.ui.activities;

import com.obrodor.obrodor.model.rest.response.BookingResponse;

import rx.Subscriber;

class MissedSharedBookingsSubscriber extends Subscriber<BookingResponse> {

	final BaseActivity activity;

	MissedSharedBookingsSubscriber(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onNext(BookingResponse response) {
		// A null response, a null list or zero bookings all post nothing.
		if (response != null && response.getResults() != null && response.getResults().size() > 0) {
			activity.handler.postDelayed(new BookingReceivedRunnable(this, response), 400);
		}
	}

	@Override
	public void onError(Throwable throwable) {
	}

}
