/*
 * Handler task that sets one address string on the SOS detail view's address text;
 * SosViewAddressCallback posts it, so the view is updated on the handler's thread.
 */
package com.obrodor.obrodor.ui.activities.course;

class SosViewAddressRunnable
implements Runnable {
    final String address;
    final SosViewAddressCallback owner;

    SosViewAddressRunnable(SosViewAddressCallback sosViewAddressCallback, String address) {
        this.owner = sosViewAddressCallback;
        this.address = address;
    }

    @Override
    public void run() {
        this.owner.activity.textViewSosViewAddress.setText(this.address);
    }
}
