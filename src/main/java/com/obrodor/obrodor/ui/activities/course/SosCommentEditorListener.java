/*
 * Editor action listener on the SOS annotation field. On the done action it sends the field text
 * to the server with UpdateSosMarkerCommand for the captured marker, copies the same text into the
 * local RestMarker's comments and hides the keyboard.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.ui.commands.UpdateSosMarkerCommand;
import com.obrodor.obrodor.ui.utils.KeyboardUtils;

class SosCommentEditorListener
implements TextView.OnEditorActionListener {
    final CourseActivity activity;
    final android.support.v4.util.Pair markerPair;

    SosCommentEditorListener(CourseActivity courseActivity, android.support.v4.util.Pair markerPair) {
        this.activity = courseActivity;
        this.markerPair = markerPair;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // Other actions return false, so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // The marker id is sent as text via String.valueOf.
            new UpdateSosMarkerCommand(this.activity, String.valueOf(((RestMarker)this.markerPair.first).getId()), this.activity.editTextSosAnnotation.getText().toString()).execute();
            ((RestMarker)this.markerPair.first).setComments(this.activity.editTextSosAnnotation.getText().toString());
            KeyboardUtils.hideKeyboard(this.activity, this.activity.editTextSosAnnotation);
            handled = true;
        }
        return handled;
    }
}
