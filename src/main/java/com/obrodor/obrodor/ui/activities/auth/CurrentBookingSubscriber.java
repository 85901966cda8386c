/*
 * Routes WelcomeActivity after the current-booking request. With at least one result, the first
 * booking is posted as a sticky BookingOngoingEvent and the ongoing-booking screen is shown; with
 * no result, and on any error, the main screen is shown instead.
 */
package com.obrodor.obrodor.ui.activities.auth;

import com.obrodor.obrodor.model.rest.response.BookingResponse;
import com.obrodor.obrodor.ui.commands.ShowBookingOnGoingCommand;
import com.obrodor.obrodor.ui.commands.ShowMainActivityCommand;
import com.obrodor.obrodor.ui.events.BookingOnGoingEvent;

import rx.Subscriber;

class CurrentBookingSubscriber extends Subscriber<BookingResponse> {
    final WelcomeActivity activity;

    CurrentBookingSubscriber(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        // Do nothing
    }

    @Override
    public void onError(Throwable e) {
        (new ShowMainActivityCommand(activity)).execute();
    }

    @Override
    public void onNext(BookingResponse response) {
        // A null response, null results and an empty list all count as no booking; with two
        // results, only the first is used.
        if (response == null || response.getResults() == null || response.getResults().size() <= 0) {
            (new ShowMainActivityCommand(activity)).execute();
        } else {
            // Posted as sticky before the command runs, so the bus keeps the event for the screen
            // that opens next.
            activity.eventBus.postSticky(new BookingOnGoingEvent(response.getResults().get(0)));
            (new ShowBookingOnGoingCommand(activity)).execute();
        }
    }
}
