/*
 * Collects the AppModule that a DaggerAppComponent needs. Call appModule(...) with a non-null
 * module before build(): build() throws IllegalStateException without one, and a null argument
 * throws NullPointerException.
 */
package com.obrodor.obrodor.component;

import com.obrodor.obrodor.module.AppModule;

public final class AppComponentBuilder {
    AppModule appModule;

    AppComponentBuilder() {
    }

    public AppComponent build() {
        if (appModule == null) {
            throw new IllegalStateException("appModule must be set");
        }
        return new DaggerAppComponent(this);
    }

    public AppComponentBuilder appModule(AppModule appModule) {
        if (appModule == null) {
            throw new NullPointerException("appModule");
        }
        this.appModule = appModule;
        return this;
    }
}
