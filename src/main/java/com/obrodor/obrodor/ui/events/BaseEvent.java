/*
 * Defines three integer status codes, 1 to 3, shared with subclasses.
 */
package com.obrodor.obrodor.ui.events;

public class BaseEvent {

    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAILURE = 2;
    public static final int STATUS_UNKNOWN = 3;


}
