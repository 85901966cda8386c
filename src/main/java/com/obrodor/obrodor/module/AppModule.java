package com.obrodor.obrodor.module;

import android.preference.PreferenceManager;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

/**
 * gson and picasso are made once in the constructor and returned from fields. LocalRepository and
 * RestRepository are constructed anew on each call.
 */
public class AppModule {
    private final ObroDorApplication application;
    private final Gson gson;
    private final Picasso picasso;

    public AppModule(ObroDorApplication application) {
        this.application = application;
        // The strategy receives this module before gson and picasso are assigned.
        gson = new GsonBuilder()
                .setExclusionStrategies(new GsonSkipStrategy(this))
                .create();
        picasso = new Picasso.Builder(application).build();
    }

    ObroDorApplication provideApplication() {
        return application;
    }

    Gson provideGson() {
        return gson;
    }

    LocalRepository provideLocalRepository() {
        // Built from the application's default shared preferences and the module's single gson.
        return new LocalRepository(PreferenceManager.getDefaultSharedPreferences(application), gson);
    }

    Picasso providePicasso() {
        return picasso;
    }

    RestRepository provideRestRepository() {
        return new RestRepository();
    }
}
