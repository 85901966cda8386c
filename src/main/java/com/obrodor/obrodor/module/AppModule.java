package com.obrodor.obrodor.module;

import android.preference.PreferenceManager;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.google.b.k;
import com.google.b.r;
import com.squareup.b.ak;
import com.squareup.b.am;

/**
 * gson and bus are made once in the constructor and returned from fields. LocalRepository and
 * RestRepository are constructed anew on each call.
 */
public class AppModule {
    private final ObroDorApplication application;
    private final k gson;
    private final ak bus;

    public AppModule(ObroDorApplication application) {
        this.application = application;
        // The strategy receives this module before gson and bus are assigned.
        gson = new r()
                .a(new GsonSkipStrategy(this))
                .a();
        bus = new am(application).a();
    }

    ObroDorApplication provideApplication() {
        return application;
    }

    k provideGson() {
        return gson;
    }

    LocalRepository provideLocalRepository() {
        // Built from the application's default shared preferences and the module's single gson.
        return new LocalRepository(PreferenceManager.getDefaultSharedPreferences(application), gson);
    }

    ak provideBus() {
        return bus;
    }

    RestRepository provideRestRepository() {
        return new RestRepository();
    }
}
