/*
 * Holds only a name, with no setter and no SerializedName annotation.
 */
package com.obrodor.obrodor.model.rest;

/**
 * An address-book contact shown in the invite list.
 */
public class Contact {
    private String name;

    public String getName() {
        return name;
    }
}
