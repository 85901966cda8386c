/*
 * Subscriber of a Device result whose three handlers are empty, so every value and any error is
 * dropped without an event.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.Device;

class DeviceCallback extends rx.Subscriber<Device> {

    final FetcherService service;
    DeviceCallback(FetcherService service) {this.service = service;}

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Device device) {

    }


    @Override
    public void onError(Throwable e) {

    }
}
