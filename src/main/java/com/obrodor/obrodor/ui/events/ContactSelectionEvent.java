package com.obrodor.obrodor.ui.events;

/**
 * Fired when user selects a contact in a list
 */
public class ContactSelectionEvent {

    /**
     * The id is passed through unchanged, with no status alongside it.
     */
    public int id;

    public ContactSelectionEvent(int id) {
        this.id = id;
    }

}
