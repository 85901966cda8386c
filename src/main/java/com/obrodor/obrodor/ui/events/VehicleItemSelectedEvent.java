package com.obrodor.obrodor.ui.events;

/**
 * Fired when a vehicle is selected from list
 */
public class VehicleItemSelectedEvent {

    // id of selected item
    public int selectedId;

    /**
     * Item selected
     * @param selectedId of selected item
     */
    public VehicleItemSelectedEvent(int selectedId) {
        // Stored unchanged; the event carries no status.
        this.selectedId = selectedId;
    }

}
