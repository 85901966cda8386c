/*
 * Its status means online (1) or offline (-1), not a BaseEvent result code.
 */
package com.obrodor.obrodor.ui.events;

public class SetUserStatusEvent {

    public static final int STATUS_ONLINE = 1;
    public static final int STATUS_OFFLINE = -1;

    public int status;

    public SetUserStatusEvent(int status) {
        this.status = status;
    }

}
