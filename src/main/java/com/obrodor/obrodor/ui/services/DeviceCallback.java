package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.rest.Device;

/**
 * Every method is empty; the device response and any error are dropped.
 */
class DeviceCallback extends g.n<Device> {

    final FetcherService service;
    DeviceCallback(FetcherService service) {this.service = service;}

    @Override
    public void a() {

    }

    @Override
    public void a(Device device) {

    }


    @Override
    public void a(Throwable e) {

    }
}
