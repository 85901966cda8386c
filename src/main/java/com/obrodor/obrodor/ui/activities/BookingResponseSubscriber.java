package com.obrodor.obrodor.ui.activities;

import com.obrodor.obrodor.model.rest.response.BookingResponse;

import g.Subscriber;

class BookingResponseSubscriber extends Subscriber<BookingResponse> {

	final BaseActivity activity;

	BookingResponseSubscriber(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(BookingResponse response) {
		if (response != null && response.getResults() != null && response.getResults().size() > 0) {
			activity.handler.postDelayed(new BookingReceivedRunnable(this, response), 400);
		}
	}

	@Override
	public void a(Throwable throwable) {
	}

}
