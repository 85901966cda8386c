package com.obrodor.obrodor.ui.activities.course;

import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.ui.commands.UpdateSosMarkerCommand;

class SosCommentSaveRunnable
implements Runnable {
    final SosCommentSaveListener owner;

    SosCommentSaveRunnable(SosCommentSaveListener sosCommentSaveListener) {
        this.owner = sosCommentSaveListener;
    }

    @Override
    public void run() {
        // Does the same save as the editor's done action, but after closing the SOS panel. The
        // text is read from the field after hideSosSentPanel has run.
        this.owner.activity.hideSosSentPanel();
        new UpdateSosMarkerCommand(this.owner.activity, String.valueOf(((RestMarker)this.owner.markerPair.first).getId()), this.owner.activity.editTextSosAnnotation.getText().toString()).execute();
        ((RestMarker)this.owner.markerPair.first).setComments(this.owner.activity.editTextSosAnnotation.getText().toString());
    }
}
