/*
 * Carries a single integer id set by its only constructor.
 */
package com.obrodor.obrodor.ui.events;

public class ContactActionSelectionEvent {

    public int id;

    public ContactActionSelectionEvent(int id) {
        this.id = id;
    }

}
