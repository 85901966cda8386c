package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.Car;
import com.obrodor.obrodor.ui.events.CarUpdatedEvent;

class CarUpdateCallback extends g.n<Car> {
    final FetcherService service;
    final b.a.a.c_2 eventBus;

    CarUpdateCallback(FetcherService service, b.a.a.c_2 eventBus) {
        this.service = service;
        this.eventBus = eventBus;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Car car) {
        eventBus.d(new CarUpdatedEvent(1, car));
    }

    @Override
    public void a(Throwable throwable) {
        // Status 2 carries a null car, so read the car only for status 1.
        eventBus.d(new CarUpdatedEvent(2, null));
    }
}
