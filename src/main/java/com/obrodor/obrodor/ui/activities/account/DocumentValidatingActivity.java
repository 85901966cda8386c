/*
 * Shows a toolbar used as the action bar and one button whose clicks go to
 * DocumentValidatingEmptyClickListener, which receives this activity.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.activities.BaseActivity;

public class DocumentValidatingActivity extends BaseActivity {

    @InjectView(R.id.toolbarValidatingDocuments)
    Toolbar toolbar;

    @InjectView(R.id.buttonDocumentSelectionChange)
    Button buttonDocumentSelection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_validating);
        // Views must be bound here, before setSupportActionBar and setOnClickListener use them;
        // otherwise both fields are still null.
        ButterKnife.inject(this);

        setSupportActionBar(toolbar);

        buttonDocumentSelection.setOnClickListener(new DocumentValidatingEmptyClickListener(this));

    }
}
