/*
 * Hosts the documents list in a single container and reads the boolean extra bundle:documents_show
 * from the starting intent. That one flag controls two things: when true it hides the up arrow,
 * and it is passed to DocumentsListFragment.newInstance. So the toolbar and the fragment always
 * follow the same value.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.fragments.account.DocumentsListFragment;

public class DocumentModificationActivity extends BaseActivity {
    @InjectView(R.id.toolbarDocumentModification)
    Toolbar toolbar;

    private FragmentManager fragmentManager;
    /**
     * Stays false when there is no intent, no extras, or no such key.
     */
    private boolean showDocumentsOnly = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_modification);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);

        fragmentManager = getSupportFragmentManager();

        setUpToolbarTitle(getString(R.string.account_documents));

        Bundle bundle = null;

        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }

        if (bundle != null && bundle.containsKey("bundle:documents_show")) {
            showDocumentsOnly = bundle.getBoolean("bundle:documents_show");
        }

        // When only documents are shown, the up arrow is hidden, so the toolbar offers no way back
        // up.
        if (showDocumentsOnly) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing fragment, so it is not created again.
        if (savedInstanceState == null) {
            android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frameLayoutDocumentModification, DocumentsListFragment.newInstance(showDocumentsOnly)).commit();
        }
    }
}
