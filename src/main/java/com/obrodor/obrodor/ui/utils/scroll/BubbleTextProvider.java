package com.obrodor.obrodor.ui.utils.scroll;

/**
 * Implementations return the section text shown for a given list position.
 */
public interface BubbleTextProvider {

    /**
     * Provide the section text for this position
     */
    String getBubbleText(int position);
}
