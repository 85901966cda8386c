package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.ui.commands.ShowMainActivityCommand;

import rx.Subscriber;
import retrofit.client.Response;

/**
 * Handles the finish-booking result: only 204 opens the main activity.
 */
class BookingOngoingFinishCallback extends Subscriber<Response> {

    final BookingOngoingFinishListener clickListener;

    BookingOngoingFinishCallback(BookingOngoingFinishListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // A failed request reloads missed shared bookings.
        clickListener.activity.loadMissedSharedBookings();
    }

    @Override
    public void onNext(Response response) {
        // A null response or any other status, such as 200, falls back to reloading missed shared
        // bookings.
        if (response != null && response.getStatus() == 204) {
            new ShowMainActivityCommand(clickListener.activity, true)
                    .execute();
        } else {
            clickListener.activity.loadMissedSharedBookings();
        }
    }
}
