/*
 * Declares one operation: supplying the current user as an Observable.
 */
package com.obrodor.obrodor.model;

import com.obrodor.obrodor.model.rest.User;

import rx.Observable;

public interface Repository {
    Observable<User> getUser();
}
