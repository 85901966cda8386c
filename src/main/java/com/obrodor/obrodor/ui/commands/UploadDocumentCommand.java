/*
 * Starts FetcherService to upload one saved document. The action string is chosen from the
 * document type, and the type is also passed as an int extra.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 *
 * Start service which uploads a saved document
 */
public class UploadDocumentCommand implements ActionCommand {

    /**
     * The upload action for each document type: 0 business card, 1 bank details, 2 parking
     * authorization, 3 car registration, 4 profile picture.
     */
    private static final String[] ACTIONS = {
            "document:business_card:upload",
            "document:bank_details:upload",
            "document:parking_authorization:upload",
            "document:carregistration:upload",
            "document:profile_picture:upload"
    };

    private final Activity activity;
    private final int type;

    public UploadDocumentCommand(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void execute() {
        // FetcherService reads the saved image of this type back from the PhotoStore.
        Intent intent = new Intent(activity, FetcherService.class);
        // type indexes ACTIONS directly, so 3 picks "document:carregistration:upload". A type
        // below 0 or above 4 throws ArrayIndexOutOfBoundsException here, before any intent is
        // sent.
        intent.setAction(ACTIONS[type]);
        intent.putExtra("document:type", type);
        activity.startService(intent);
    }
}
