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
        // A failed request shows the network error.
        clickListener.activity.showNetworkError();
    }

    @Override
    public void onNext(Response response) {
        // A null response or any other status, such as 200, shows the network error too.
        if (response != null && response.getStatus() == 204) {
            new ShowMainActivityCommand(clickListener.activity, true)
                    .execute();
        } else {
            clickListener.activity.showNetworkError();
        }
    }
}
