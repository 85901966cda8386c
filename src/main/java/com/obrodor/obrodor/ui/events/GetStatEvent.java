/*
 * Holds a status with either a stat or a message; each constructor nulls the unused one.
 */
package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.Stat;

public class GetStatEvent extends BaseEvent {

    public final int status;
    public final String message;
    public final Stat stat;

    public GetStatEvent(int status, Stat stat) {
        this.status = status;
        this.stat = stat;
        // Final fields must be assigned in every constructor, hence explicit null.
        this.message = null;
    }

    public GetStatEvent(int status, String message) {
        this.status = status;
        this.message = message;
        this.stat = null;
    }

}
