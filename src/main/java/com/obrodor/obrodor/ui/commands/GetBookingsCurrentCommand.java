/*
 * Requests the current bookings of the logged-in user from FetcherService by starting it with an
 * intent whose only payload is the booking:current action, using the stored activity as context.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 * Start service which retrieve current bookings of logged in user
 */
public class GetBookingsCurrentCommand implements ActionCommand {

    private final Activity activity;
    private final int page;

    public GetBookingsCurrentCommand(Activity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, FetcherService.class);
        // With no extras, this action string is the whole request.
        intent.setAction("booking:current");
        activity.startService(intent);
    }
}
