/*
 * Carries one integer id, stored as given by the constructor.
 */
package com.obrodor.obrodor.ui.events;

public class DocumentSelectionPhotoRequestEvent {

    public int id;

    public DocumentSelectionPhotoRequestEvent(int id) {
        this.id = id;
    }

}
