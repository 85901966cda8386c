/*
 * Shows five account documents (professional id, IBAN, parking permit, car registration, profile
 * photo) as rows, each with a status text and a state code held in checks at the same index 0 to
 * 4. onActivityCreated loads the stored user, fills the rows, restores saved state and builds the
 * adapter from titles, statuses and checks. While resumed, the fragment is registered on the event
 * bus. A photo request starts a selection activity, a selection sets the row to 1, and an upload
 * result sets it to 2 or 0 and saves the user. Each handler that changes checks then calls
 * notifyDataSetChanged.
 */
package com.obrodor.obrodor.ui.fragments.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.model.rest.Document;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.account.DocumentSelectionActivity;
import com.obrodor.obrodor.ui.activities.account.MultiDocumentSelectionActivity;
import com.obrodor.obrodor.ui.adapters.DocumentListAdapter;
import com.obrodor.obrodor.ui.events.DocumentSelectedEvent;
import com.obrodor.obrodor.ui.events.DocumentSelectionPhotoRequestEvent;
import com.obrodor.obrodor.ui.events.DocumentUploadCompleteEvent;
import com.obrodor.obrodor.ui.fragments.BaseFragment;
import com.obrodor.obrodor.ui.utils.scroll.StringUtils;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

public class DocumentsListFragment extends BaseFragment {

    /**
     * The flag is set on the instance and not in the fragment arguments. After the fragment is
     * recreated, it comes back only through the "parcel:mode" key written in onSaveInstanceState;
     * otherwise it stays at its default of true.
     */
    public static DocumentsListFragment newInstance(boolean interactive) {
        DocumentsListFragment fragment = new DocumentsListFragment();
        fragment.interactive = interactive;
        return fragment;
    }

    private static final String TAG = DocumentsListFragment.class.getSimpleName();

    /**
     * Stays null until loadDocumentStatuses runs injectDocumentsListFragment. It supplies the
     * local repository the user is read from and saved to.
     */
    AppComponent appComponent;

    @InjectView(R.id.recylerViewDocumentsList)
    RecyclerView recyclerViewDocuments;

    @InjectView(R.id.buttonDocumentSelectionNext)
    Button buttonNext;

    private RecyclerView.LayoutManager layoutManager;
    private DocumentListAdapter adapter;

    private List<String> titles = new ArrayList<>(5);
    private List<String> statuses = new ArrayList<>(5);
    /**
     * State per row: 0 for nothing, 1 after a DocumentSelectedEvent, 2 when a status was loaded or
     * an upload succeeded. The array has a fixed size of 5, so an event index outside 0 to 4
     * throws ArrayIndexOutOfBoundsException.
     */
    private int[] checks = new int[5];

    /**
     * Copy of the stored user. The upload handler edits this copy and then saves it back.
     */
    private User user;

    /**
     * When false, the next button is hidden.
     */
    public boolean interactive = true;

    /**
     * The app injector runs first because it fills appComponent, and the user is then read from
     * that store.
     */
    private void loadDocumentStatuses() {

        // Relies on the fragment being attached, which holds here because the only caller is
        // onActivityCreated.
        ObroDorApplication app = (ObroDorApplication) getActivity().getApplication();
        app.getComponent().injectDocumentsListFragment(this);

        user = appComponent.localRepository().getUserObject();

        // A view made again on this same fragment loads again: the rows start over.
        titles.clear();
        statuses.clear();

        statuses.add(0, "");
        statuses.add(1, "");
        statuses.add(2, "");
        statuses.add(3, "");
        statuses.add(4, "");

        // For each document that has a status object, the row gets state 2 and the status name as
        // its text. Otherwise the row gets state 0 and an empty status.
        if (user != null) {

            if (user.getDocument() != null) {
                if (user.getDocument().getBusinessCard() != null && user.getDocument().getBusinessCard().getStatus() != null) {
                    checks[0] = 2;
                    statuses.add(0, StringUtils.capitalize(user.getDocument().getBusinessCard().getStatus().getName()));
                } else {
                    checks[0] = 0;
                    statuses.add(0, "");
                }

                if (user.getDocument().getBankDetails() != null && user.getDocument().getBankDetails().getStatus() != null) {
                    checks[1] = 2;
                    statuses.add(1, StringUtils.capitalize(user.getDocument().getBankDetails().getStatus().getName()));
                } else {
                    checks[1] = 0;
                    statuses.add(1, "");
                }

                if (user.getDocument().getParkingAuthorization() != null && user.getDocument().getParkingAuthorization().getStatus() != null) {
                    checks[2] = 2;
                    statuses.add(2, StringUtils.capitalize(user.getDocument().getParkingAuthorization().getStatus().getName()));

                } else {
                    checks[2] = 0;
                    statuses.add(2, "");
                }

                if (user.getDocument().getCarRegistration() != null && user.getDocument().getCarRegistration().getStatus() != null) {
                    checks[3] = 2;
                    statuses.add(3, StringUtils.capitalize(user.getDocument().getCarRegistration().getStatus().getName()));
                } else {
                    checks[3] = 0;
                    statuses.add(3, "");
                }

                if (user.getDocument().getAvatar() != null && user.getDocument().getAvatar().getStatus() != null) {
                    checks[4] = 2;
                    statuses.add(4, user.getDocument().getAvatar().getStatus().getName());
                } else {
                    checks[4] = 0;
                    statuses.add(4, "");
                }

            } else {
                checks[0] = 0;
                checks[1] = 0;
                checks[2] = 0;
                checks[3] = 0;
                checks[4] = 0;

                statuses.add(0, "");
                statuses.add(1, "");
                statuses.add(2, "");
                statuses.add(3, "");
                statuses.add(4, "");

            }
        } else {
            // Without a stored user, every row starts at 0 and statuses keeps only the five empty
            // placeholders.
            checks[0] = 0;

            checks[1] = 0;

            checks[2] = 0;

            checks[3] = 0;

            checks[4] = 0;
        }


        // Titles are added in a fixed order whatever the user holds, so the title at row i always
        // belongs with checks[i].
        titles.add(getString(R.string.documents_section_professional_id));

        titles.add(getString(R.string.documents_section_iban));

        titles.add(getString(R.string.documents_section_parking_permit));

        titles.add(getString(R.string.documents_section_car_registration));

        titles.add(getString(R.string.documents_section_profile_photo));

        // Any exception from the tracker is caught, so a screen hit that fails to send never stops
        // the list from loading.
        try {
            Tracker tracker = app.getTracker();
            tracker.setScreenName("DOCUMENTS_LIST");
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {
            //analytics errors are ignored
        }
    }


    /**
     * Passes any sticky DocumentSelectedEvent or DocumentUploadCompleteEvent to the same handlers
     * as live events. Null results are skipped.
     */
    private void dispatchPendingEvents() {
        DocumentSelectedEvent documentSelectedEvent = eventBus.getStickyEvent(DocumentSelectedEvent.class);
        DocumentUploadCompleteEvent documentUploadCompleteEvent = eventBus.getStickyEvent(DocumentUploadCompleteEvent.class);

        if (documentSelectedEvent != null) {
            onEventMainThread(documentSelectedEvent);
        }

        if (documentUploadCompleteEvent != null) {
            onEventMainThread(documentUploadCompleteEvent);
        }

    }

    /**
     * True only for state 2, meaning a business card status was loaded or its upload succeeded. A
     * local selection (state 1) does not count.
     */
    final boolean isBusinessCardVerified() {
        return checks[0] == 2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadDocumentStatuses();

        final AppCompatActivity activity = (AppCompatActivity) getActivity();

        // Saved state is read after loadDocumentStatuses and before the adapter is built. The
        // saved checks therefore replace the freshly loaded ones, which keeps state 1 across
        // recreation even though that state is never stored on the user.
        if (savedInstanceState != null) {

            if (savedInstanceState.containsKey("parcel:mode")) {
                interactive = savedInstanceState.getBoolean("parcel:mode", true);
            }

            if (savedInstanceState.containsKey("parcel:checks")) {
                checks = savedInstanceState.getIntArray("parcel:checks");
            }
        }

        adapter = new DocumentListAdapter(titles, statuses, checks);
        layoutManager = new LinearLayoutManager(getActivity());

        recyclerViewDocuments.setLayoutManager(layoutManager);
        recyclerViewDocuments.setAdapter(adapter);
        recyclerViewDocuments.setItemAnimator(new DefaultItemAnimator());


        // Only the visibility changes; the click listener below is still attached.
        if (interactive == false) {
            buttonNext.setVisibility(View.GONE);
        }

        buttonNext.setOnClickListener(new DocumentsClickListener(this, activity));

    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_create_account_documents, container, false);
        ButterKnife.inject(this, v);

        return v;
    }

    /**
     * Sets the selected row to 1, then removes the sticky event so a later dispatchPendingEvents
     * does not apply it again.
     */
    public void onEventMainThread(DocumentSelectedEvent event) {
        if (event != null) {
            checks[event.documentSelected] = 1;
            adapter.notifyDataSetChanged();
            eventBus.removeStickyEvent(event);
        }
    }

    /**
     * The event id picks the row. Id 0 opens MultiDocumentSelectionActivity; ids 1 to 4 open
     * DocumentSelectionActivity. Each passes the id as "document_list:type" with request code 1,
     * and startActivityFromFragment routes the result back to this fragment. Any other id starts
     * nothing.
     */
    public void onEventMainThread(DocumentSelectionPhotoRequestEvent event) {


        // Built up front for ids 1 to 4; case 0 replaces it with a multi-selection intent.
        Intent intent = new Intent(getActivity(), DocumentSelectionActivity.class);

        switch (event.id) {
            case 0:
                intent = new Intent(getActivity(), MultiDocumentSelectionActivity.class);
                intent.putExtra("document_list:type", 0);
                getActivity().startActivityFromFragment(this, intent, 1);

                break;
            case 1:
                intent.putExtra("document_list:type", 1);
                getActivity().startActivityFromFragment(this, intent, 1);
                break;
            case 2:
                intent.putExtra("document_list:type", 2);
                getActivity().startActivityFromFragment(this, intent, 1);
                break;
            case 3:
                intent.putExtra("document_list:type", 3);
                getActivity().startActivityFromFragment(this, intent, 1);
                break;
            case 4:
                intent.putExtra("document_list:type", 4);
                getActivity().startActivityFromFragment(this, intent, 1);
                break;
        }

    }

    /**
     * On success the row becomes 2, and the payload for that document type is copied onto the user
     * when the payload is present. On failure the row becomes 0. With any other status, checks
     * stays unchanged, but the list still refreshes and the sticky event is still removed. When
     * user is null, the row state still changes but nothing is saved.
     */
    public void onEventMainThread(DocumentUploadCompleteEvent event) {

        if (event.status == DocumentUploadCompleteEvent.STATUS_SUCCESS) {
            checks[event.documentType] = 2;

            // Creating the Document before the type branches lets the bank, parking and
            // registration branches call user.getDocument() without a null result.
            if (user != null && user.getDocument() == null) {
                user.setDocument(new Document());
            }

            if (event.documentType == DocumentUploadCompleteEvent.DOCUMENT_TYPE_BANK_DETAILS) {
                if (event.bank != null && user != null) {
                    user.getDocument().setBankDetails(event.bank);
                }
            } else if (event.documentType == DocumentUploadCompleteEvent.DOCUMENT_TYPE_BUSINESS_CARD) {
                if (event.businessCard != null && user != null) {

                    if (user.getDocument() == null) {
                        Document document = new Document();
                        document.setBusinessCard(event.businessCard);
                        user.setDocument(document);
                    } else {
                        user.getDocument().setBusinessCard(event.businessCard);
                    }
                }
            } else if (event.documentType == DocumentUploadCompleteEvent.DOCUMENT_TYPE_PARKING_AUTHORIZATION) {
                if (event.parkingAuthorization != null && user != null) {
                    user.getDocument().setParkingAuthorization(event.parkingAuthorization);
                }
            } else if (event.documentType == DocumentUploadCompleteEvent.DOCUMENT_TYPE_CAR_REGISTRATION) {
                if (event.carRegistration != null && user != null) {
                    user.getDocument().setCarRegistration(event.carRegistration);
                }
            } else if (event.documentType == DocumentUploadCompleteEvent.DOCUMENT_TYPE_PROFILE_PICTURE) {

                if (event.profilePicture != null && user != null) {
                    user.setProfilePicture(event.profilePicture);
                }

            }

            if (user != null) {
                // Saving makes the next loadDocumentStatuses, for example after a new view, read
                // the updated documents.
                appComponent.localRepository().saveUser(user);
            }

        } else if (event.status == DocumentUploadCompleteEvent.STATUS_FAILURE) {
            checks[event.documentType] = 0;
        }

        adapter.notifyDataSetChanged();

        // Removing the sticky event keeps dispatchPendingEvents from handling this upload a second
        // time on the next onResume.
        eventBus.removeStickyEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Paired with eventBus.register(this) in onResume.
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        eventBus.register(this);

        // Runs after eventBus.register(this) and after onActivityCreated has built the adapter,
        // since the handlers call adapter.notifyDataSetChanged().
        dispatchPendingEvents();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("parcel:mode", interactive);
        // Read back in onActivityCreated, where it overrides the states loaded from the user.
        outState.putIntArray("parcel:checks", checks);
    }

}
