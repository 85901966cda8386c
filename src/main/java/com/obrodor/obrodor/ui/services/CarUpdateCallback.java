/*
 * Relays the outcome of a car update request to the EventBus as a CarUpdatedEvent, with the
 * returned Car on success and a null car on failure.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.Car;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.CarUpdatedEvent;

class CarUpdateCallback extends rx.Subscriber<Car> {
    final FetcherService service;
    final de.greenrobot.event.EventBus eventBus;

    CarUpdateCallback(FetcherService service, de.greenrobot.event.EventBus eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Car car) {
        // Sticky posting keeps this last result, so subscribers that register after the request
        // ends still receive it.
        eventBus.postSticky(new CarUpdatedEvent(BaseEvent.STATUS_SUCCESS, car));
    }

    @Override
    public void onError(Throwable throwable) {
        eventBus.postSticky(new CarUpdatedEvent(BaseEvent.STATUS_FAILURE, null));
    }
}
