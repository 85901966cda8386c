package com.obrodor.obrodor.ui.events;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation for possible event status
 */
@IntDef({BaseEvent.STATUS_FAILURE, BaseEvent.STATUS_SUCCESS, BaseEvent.STATUS_UNKNOWN})
@Retention(RetentionPolicy.SOURCE)
public @interface EventStatus {

}
