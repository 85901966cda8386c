/*
 * Dagger factory for RestRepository with no dependencies, so one enum constant serves every
 * caller; create returns it.
 */
package com.obrodor.obrodor.model;

import dagger.internal.Factory;

/**
 * A single shared factory instance, but get() builds a new RestRepository on every call.
 */
public enum RestRepositoryFactory implements Factory<RestRepository> {
  INSTANCE;

  @Override
  public RestRepository get() {  
    return new RestRepository();
  }

  public static Factory<RestRepository> create() {  
    return INSTANCE;
  }
}
