/*
 * Pairs a status code with a car, both set in one constructor.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.Car;

public class CarUpdatedEvent extends BaseEvent {

    public int status;
    public Car car;

    public CarUpdatedEvent (int status, Car car) {
        this.status = status;
        this.car = car;
    }

}
