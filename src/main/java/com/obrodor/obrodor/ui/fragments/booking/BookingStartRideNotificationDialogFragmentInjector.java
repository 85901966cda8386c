package com.obrodor.obrodor.ui.fragments.booking;

import android.support.v4.app.ae;

import com.obrodor.obrodor.model.RestRepository;
import com.squareup.b.ak;

public final class BookingStartRideNotificationDialogFragmentInjector implements a.a<BookingStartRideNotificationDialogFragment> {
    private final a.a<ae> superInjector;
    private final d.a.a<ak> busProvider;
    private final d.a.a<RestRepository> restRepositoryProvider;

    public BookingStartRideNotificationDialogFragmentInjector(a.a<ae> superInjector, d.a.a<ak> busProvider, d.a.a<RestRepository> restRepositoryProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider fails
        // later, in a(), instead.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert restRepositoryProvider != null;
        this.restRepositoryProvider = restRepositoryProvider;
    }

    @Override
    public void a(BookingStartRideNotificationDialogFragment instance) {
        // A null instance throws at once, before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, then bus and restRepository. get() is called
        // again on every injection.
        superInjector.a(instance);
        instance.bus = busProvider.get();
        instance.restRepository = restRepositoryProvider.get();
    }

    public static a.a<BookingStartRideNotificationDialogFragment> create(a.a<ae> superInjector, d.a.a<ak> busProvider, d.a.a<RestRepository> restRepositoryProvider) {
        return new BookingStartRideNotificationDialogFragmentInjector(superInjector, busProvider, restRepositoryProvider);
    }
}
