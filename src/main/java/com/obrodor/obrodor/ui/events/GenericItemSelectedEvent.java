package com.obrodor.obrodor.ui.events;

/**
 * Event posted when a view in a list of views is selected
 */
public class GenericItemSelectedEvent {

    /**
     * Holds only the selected id; no status is attached.
     */
    public int selectedId;

    public GenericItemSelectedEvent(int selectedId) {
        this.selectedId = selectedId;
    }

}
