/*
 * On each click, builds a new ShowDocumentModificationCommand for the activity with its flag set
 * to false and executes it at once.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

import com.obrodor.obrodor.ui.commands.ShowDocumentModificationCommand;

class DocumentModificationClickListener implements View.OnClickListener {

    final CourseActivity activity;

    DocumentModificationClickListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new ShowDocumentModificationCommand(activity, false).execute();
    }
}
