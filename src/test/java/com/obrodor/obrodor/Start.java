/*
 * Prints the backend's address, the first screen's class and the visible texts of its view tree
 * for a person running the test to read; it asserts nothing.
 */
package com.obrodor.obrodor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The start command (see README): the backend stand-in on a loopback port, then the app as Android
 * starts it (the manifest's application, then its launcher activity), pointed at that backend; it
 * prints what the first screen shows.
 */
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + backend.url());
        Activity first = launch();
        System.out.println("First screen: " + first.getClass().getSimpleName());
        print(first.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Walks depth-first from the window's root. A hidden view ends its whole branch, since
        // none of its children is shown either. Only non-empty texts print, and clickable ones are
        // marked as controls.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + (view.isClickable() ? " (control)" : "")
                    + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
