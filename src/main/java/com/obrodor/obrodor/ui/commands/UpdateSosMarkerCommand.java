/*
 * Builds the body for updating an sos marker's comments. It hands that body, with the marker id,
 * to FetcherService under the "marker:update:sos" action.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.obrodor.obrodor.ui.services.FetcherService;
import com.google.gson.JsonObject;

/**
 *
 * Start service which updates the comments of a sos marker
 */
public class UpdateSosMarkerCommand implements ActionCommand {

    private final Activity activity;
    private final String id;
    private final String comments;

    public UpdateSosMarkerCommand(Activity activity, String id, String comments) {
        this.activity = activity;
        this.id = id;
        this.comments = comments;
    }

    @Override
    public void execute() {
        // FetcherService sends "sos:marker:comments" as the request body, so the comment goes as
        // {"comments": "..."}. An empty comment stays empty, and FetcherService then sends nothing.
        JsonObject body = new JsonObject();
        // Gson escapes quotes and backslashes in the text, so a comment containing a double quote
        // still gives valid JSON.
        body.addProperty("comments", comments);
        Intent intent = new Intent(activity, FetcherService.class);
        intent.setAction("marker:update:sos");
        intent.putExtra("marker:id", id);
        // Worked example: comments "flat tyre" gives {"comments":"flat tyre"}, while null or ""
        // gives "". The JsonObject is built either way but is only used when the comment is
        // non-empty.
        intent.putExtra("sos:marker:comments", TextUtils.isEmpty(comments) ? "" : body.toString());
        activity.startService(intent);
    }
}
