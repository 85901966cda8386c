/*
 * Application subclass whose onCreate plants a Timber debug tree, points all three static
 * directory paths at the app's files directory, builds the Dagger graph from an AppModule bound to
 * this context, and opens an analytics tracker. Screens then reach the component and tracker
 * through the getters, which return null if called before onCreate has run.
 */
package com.obrodor.obrodor;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.component.DaggerAppComponent;
import com.obrodor.obrodor.module.AppModule;
import com.obrodor.obrodor.ui.utils.PhotoStore;

import timber.log.Timber;

/**
 * The manifest's application: builds the object graph once and holds what the screens read from it.
 */
public class ObroDorApplication extends Application {

    private static final String TRACKING_ID = "UA-00000000-0";

    /**
     * Where PhotoStore writes (openFileOutput, so the app's files directory); the document screens
     * read the saved pictures back from here.
     */
    public static String storageDirectory;
    /**
     * Both alias storageDirectory once onCreate runs; until then all three static paths are null.
     */
    public static String documentDirectory;
    public static String imageDirectory;

    private AppComponent component;
    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());

        storageDirectory = getFilesDir().getAbsolutePath();
        documentDirectory = storageDirectory;
        imageDirectory = storageDirectory;

        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        tracker = GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID);
    }

    public AppComponent getComponent() {
        return component;
    }

    public Tracker getTracker() {
        return tracker;
    }

    /**
     * Nothing is cached: each call builds a new store on this context.
     */
    public PhotoStore getPhotoStore() {
        return new PhotoStore(this);
    }
}
