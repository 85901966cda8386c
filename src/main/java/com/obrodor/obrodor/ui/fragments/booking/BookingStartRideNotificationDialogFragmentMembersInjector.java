/*
 * Dagger members injector for BookingStartRideNotificationDialogFragment, which takes two
 * dependencies: picasso and a RestRepository. injectMembers hands the inherited members to the
 * DialogFragment injector, then assigns both fields. create() builds the injector from the three
 * collaborators the constructor stores.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.support.v4.app.DialogFragment;

import com.obrodor.obrodor.model.RestRepository;
import com.squareup.picasso.Picasso;

public final class BookingStartRideNotificationDialogFragmentMembersInjector implements dagger.MembersInjector<BookingStartRideNotificationDialogFragment> {
    private final dagger.MembersInjector<DialogFragment> superInjector;
    private final javax.inject.Provider<Picasso> picassoProvider;
    private final javax.inject.Provider<RestRepository> restRepositoryProvider;

    public BookingStartRideNotificationDialogFragmentMembersInjector(dagger.MembersInjector<DialogFragment> superInjector, javax.inject.Provider<Picasso> picassoProvider, javax.inject.Provider<RestRepository> restRepositoryProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider fails
        // later, in injectMembers, instead.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
        assert restRepositoryProvider != null;
        this.restRepositoryProvider = restRepositoryProvider;
    }

    @Override
    public void injectMembers(BookingStartRideNotificationDialogFragment instance) {
        // A null instance throws at once, before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, then picasso and restRepository. get() is called
        // again on every injection.
        superInjector.injectMembers(instance);
        instance.picasso = picassoProvider.get();
        // If restRepositoryProvider.get() throws, picasso has already been assigned, so the
        // fragment is left with only some of its fields set.
        instance.restRepository = restRepositoryProvider.get();
    }

    /**
     * Static factory returning the interface type. The two providers have different generic types,
     * so passing them in swapped order does not compile.
     */
    public static dagger.MembersInjector<BookingStartRideNotificationDialogFragment> create(dagger.MembersInjector<DialogFragment> superInjector, javax.inject.Provider<Picasso> picassoProvider, javax.inject.Provider<RestRepository> restRepositoryProvider) {
        return new BookingStartRideNotificationDialogFragmentMembersInjector(superInjector, picassoProvider, restRepositoryProvider);
    }
}
