/*
 * Handler task that writes one address string into the SOS panel's address text view;
 * SosAddressCallback posts it, so the view is touched on the handler's thread.
 */
package com.obrodor.obrodor.ui.activities.course;

class SosAddressRunnable
implements Runnable {
    final String address;
    final SosAddressCallback owner;

    SosAddressRunnable(SosAddressCallback sosAddressCallback, String address) {
        this.owner = sosAddressCallback;
        this.address = address;
    }

    @Override
    public void run() {
        this.owner.activity.textViewSosAddress.setText(this.address);
    }
}
