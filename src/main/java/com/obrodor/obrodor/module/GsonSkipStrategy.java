/*
 * Installed on AppModule's Gson. Because neither method excludes anything, that Gson handles
 * fields and classes as a Gson without this strategy would.
 */
package com.obrodor.obrodor.module;

// Exclusion strategy that skips no classes and no fields.
class GsonSkipStrategy implements com.google.gson.ExclusionStrategy {
    final AppModule appModule;

    GsonSkipStrategy(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public boolean shouldSkipField(com.google.gson.FieldAttributes field) {
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        return false;
    }
}
