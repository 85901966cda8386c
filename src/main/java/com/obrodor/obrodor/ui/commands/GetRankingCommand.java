/*
 * Asks FetcherService for the user ranking by starting it with the user:ranking action and no
 * extras, using the stored activity as context.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 *
 * Start service for retrieve user ranking
 */
public class GetRankingCommand implements ActionCommand {

    private final Activity activity;

    public GetRankingCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, FetcherService.class);
        // The action string is the whole request.
        intent.setAction("user:ranking");
        activity.startService(intent);
    }
}
