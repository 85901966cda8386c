/*
 * Stores the constructor's documentType argument in the documentSelected field.
 */
package com.obrodor.obrodor.ui.events;

public class DocumentSelectedEvent {

    public int documentSelected;

    public DocumentSelectedEvent(int documentType) {
        this. documentSelected = documentType;
    }

}
