package com.obrodor.obrodor.ui.events;

import com.obrodor.obrodor.model.rest.Stat;

public class GetStatEvent extends BaseEvent {

    /**
     * Final fields. The stat constructor nulls message and the message constructor nulls stat.
     */
    public final int status;
    public final String message;
    public final Stat stat;

    public GetStatEvent(int s, Stat stat) {
        this.status = s;
        this.stat = stat;
        this.message = null;
    }

    public GetStatEvent(int s, String message) {
        this.status = s;
        this.message = message;
        this.stat = null;
    }

}
