/*
 * Shows the user's account screen: a list of menu entries, the profile picture and the app
 * version, and runs the action for the entry picked. onCreate binds the views, and setUpMenu
 * injects the repositories and builds the list. onCreate then loads the stored user and its
 * picture, and last prompts if documents are missing. Selections arrive through onEventMainThread,
 * whose selectedId is matched against the position constants; most actions start a command or an
 * intent and then log analytics through trackMenuSelection. The user field is read by the referral
 * action and the document check, so both depend on onCreate having loaded it.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ShareCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.adapters.GenericAdapter;
import com.obrodor.obrodor.ui.commands.ShowDocumentModificationCommand;
import com.obrodor.obrodor.ui.commands.ShowStatActivityCommand;
import com.obrodor.obrodor.ui.commands.ShowTermsConditionCommand;
import com.obrodor.obrodor.ui.commands.ShowUserInfoActivityCommand;
import com.obrodor.obrodor.ui.events.GenericItemSelectedEvent;
import com.obrodor.obrodor.ui.utils.CropCircleTransformation;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;

public class AccountActivity extends BaseActivity {
    private static final String TAG = AccountActivity.class.getSimpleName();
    /**
     * Read in onCreate only after setUpMenu has called the component's injectAccountActivity.
     */
    LocalRepository localRepository;
    RestRepository restRepository;

    @InjectView(R.id.toolbarProfile)
    Toolbar toolbar;
    @InjectView(R.id.recylerViewProfileList)
    RecyclerView recyclerViewProfileList;
    @InjectView(R.id.imageViewProfilePicture)
    ImageView roundedImageViewProfilePicture;

    @InjectView(R.id.textViewVersion)
    TextView textViewVersion;

    private RecyclerView.LayoutManager layoutManager;
    private GenericAdapter adapter;
    /**
     * Menu labels, built once and kept if already set, so a later setUpMenu call reuses the array;
     * its index order defines the position constants below.
     */
    private String[] menuItems;

    /**
     * Loaded from localRepository in onCreate; read by the referral action and by hasAllDocuments.
     */
    private User user;

    /**
     * These positions must match the order of menuItems built in setUpMenu. They
     * stay final with constant values so they can be used as case labels.
     */
    private final int positionGeneralInfo = 0;
    private final int positionDocuments = 1;
    private final int positionReferrals = 2;
    private final int positionStats = 3;
    private final int positionTerms = 4;
    private final int positionContactUs = 5;
    private final int positionLogout = 6;

    /**
     * Injects the dependencies, shows the version and fills the menu list
     */
    private void setUpMenu() {
        // Injects into this activity through the application component; the repositories are read
        // only after this call.
        ObroDorApplication app = (ObroDorApplication) getApplication();
        app.getComponent().injectAccountActivity(this);

        // Stays empty if the package lookup fails; then the last menu label is an empty string and
        // textViewVersion keeps its layout text.
        String versionCode = "";

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The int versionCode is formatted through %s; for example, name 1.2 and code 14 give
            // "Version", a line break, then "1.2 build 14".
            versionCode = String.format("Version\n%s build %s", pInfo.versionName, pInfo.versionCode);
            textViewVersion.setText(versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Eight labels: positions 0 to 6, plus the version string at index 7, which has no case in
        // onEventMainThread, so a selectedId of 7 does nothing.
        if (menuItems == null) {
            menuItems = new String[]{
                    getString(R.string.account_general_information),
                    getString(R.string.account_documents),
                    getString(R.string.account_referrals),
                    getString(R.string.account_stat),
                    getString(R.string.account_terms_conditions),
                    getString(R.string.account_contact_us),
                    getString(R.string.account_logout),
                    versionCode
            };
        }

        // A new adapter and layout manager replace any earlier ones each time this runs.
        adapter = new GenericAdapter(menuItems);
        layoutManager = new LinearLayoutManager(this);
        recyclerViewProfileList.setLayoutManager(layoutManager);
        recyclerViewProfileList.setAdapter(adapter);

        // Analytics errors are caught and ignored, so a tracking failure does not stop the menu
        // setup.
        try {
            Tracker tracker = app.getTracker();
            tracker.setScreenName("PROFILE");
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {
            // Nothing to do
        }
    }

    /**
     * Sends the analytics hit for a selected position. Documents (1) and logout (6) have no case,
     * so they send nothing. Each case wraps its own tracker call in a try, so a failure is dropped
     * quietly.
     */
    private void trackMenuSelection(int pos) {
        ObroDorApplication app = (ObroDorApplication) getApplication();
        switch (pos) {
            case positionGeneralInfo: // GeneralInfo
                try {
                    Tracker tracker = app.getTracker();
                    tracker.setScreenName("EDIT_PROFILE");
                    tracker.send(new HitBuilders.ScreenViewBuilder().build());
                } catch (Exception e) {
                    // Nothing to do
                }
                break;

            case positionReferrals: // Referral
                try {
                    Tracker tracker = app.getTracker();
                    tracker.setScreenName("SHARE_CONTACTS");
                    tracker.send(new HitBuilders.ScreenViewBuilder().build());
                } catch (Exception e) {
                    // Nothing to do
                }
                break;

            case positionStats: // Stats
                try {
                    Tracker tracker = app.getTracker();
                    tracker.setScreenName("RANKING_STATS");
                    tracker.send(new HitBuilders.ScreenViewBuilder().build());
                } catch (Exception e) {
                    // Nothing to do
                }
                break;

            case positionTerms: // Terms and conditions
                try {
                    Tracker tracker = app.getTracker();
                    tracker.setScreenName("LEGAL");
                    tracker.send(new HitBuilders.ScreenViewBuilder().build());
                } catch (Exception e) {
                    // Nothing to do
                }
                break;

            // Contact Us sends an event hit with category PROFILE and action contact_us, not a
            // screen view.
            case positionContactUs: // Contact Us
                try {
                    Tracker tracker = app.getTracker();
                    tracker.setScreenName("PROFILE");
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("PROFILE")
                            .setAction("contact_us")
                            .build());
                } catch (Exception e) {
                    // Nothing to do
                }
                break;
        }
    }

    /**
     * Runs the action for the menu entry whose index equals selectedId. For general info,
     * referrals, stats, terms and contact us, the analytics call comes after the action has
     * started.
     */
    public void onEventMainThread(GenericItemSelectedEvent genericItemSelectedEvent) {
        switch (genericItemSelectedEvent.selectedId) {
            case positionGeneralInfo:
                new ShowUserInfoActivityCommand(this).execute();
                trackMenuSelection(genericItemSelectedEvent.selectedId);
                break;

            case positionDocuments:
                new ShowDocumentModificationCommand(this, false).execute();
                break;

            case positionReferrals:
                // The user's referral value fills the first format slot of referral_message; for
                // example, a template "Use code %s" with referral AB12 gives "Use code AB12".
                String message = String.format(getString(R.string.referral_message), user.getReferral());
                final Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                shareIntent.setType("text/plain");
                // Hands the text to whichever app accepts a text/plain send.
                startActivity(shareIntent);
                trackMenuSelection(genericItemSelectedEvent.selectedId);
                break;

            case positionStats:
                new ShowStatActivityCommand(this).execute();
                trackMenuSelection(genericItemSelectedEvent.selectedId);
                break;

            case positionTerms:
                new ShowTermsConditionCommand(this).execute();
                trackMenuSelection(genericItemSelectedEvent.selectedId);
                break;

            case positionContactUs:
                PackageManager manager = getPackageManager();
                String text = getString(R.string.account_contact_us_text);
                String versionName = "";
                // Both stay empty if the package lookup fails, so the body is formatted with empty
                // strings.
                String versionCode = "";

                try {
                    PackageInfo pInfo = manager.getPackageInfo(getPackageName(), 0);
                    versionName = pInfo.versionName;
                    versionCode = String.valueOf(pInfo.versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // account_contact_us_text receives the version name first and the version code
                // second, for example 1.2 and 14.
                String body = String.format(text, versionName, versionCode);

                // The message/rfc822 type plus the address from account_contact_us_email target
                // mail apps; createChooserIntent wraps this in a system chooser.
                Intent email = ShareCompat.IntentBuilder.from(this)
                        .setSubject(getString(R.string.account_contact_us_subject))
                        .setText(body)
                        .setType("message/rfc822")
                        .addEmailTo(getString(R.string.account_contact_us_email))
                        .createChooserIntent();

                // If no activity can handle the intent, a long Snackbar on the content view
                // reports it; the tracking call below runs either way.
                try {
                    startActivity(email);
                } catch (ActivityNotFoundException ex) {
                    Snackbar.make(findViewById(android.R.id.content), R.string.account_contact_us_no_activity_found, Snackbar.LENGTH_LONG).show();
                }
                trackMenuSelection(genericItemSelectedEvent.selectedId);
                break;

            case positionLogout:
                // This method only asks for confirmation; the work for each answer is in the
                // listeners, which receive this activity.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.logout)
                        .setMessage(R.string.logout_msg)
                        .setPositiveButton(android.R.string.yes, new LogoutClickListener(this))
                        .setNegativeButton(android.R.string.no, new LogoutCancelClickListener(this)).show();
                break;
        }
    }

    /**
     * Asks the user to upload the documents when some are missing
     */
    private void askForMissingDocuments() {
        // Shows the prompt only when hasAllDocuments is false. Cancel goes to
        // DismissDialogClickListener and OK to ModifyDocumentClickListener, both given this
        // activity.
        if (!hasAllDocuments()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.course_upload_documents_dialog)
                    .setNegativeButton(android.R.string.cancel, new DismissDialogClickListener(this))
                    .setPositiveButton(android.R.string.ok, new ModifyDocumentClickListener(this))
                    .show();
        }
    }

    /**
     * A missing document object, or any one of parking authorization, bank details or business
     * card, counts as incomplete. It reads user, so it must run after onCreate has loaded it.
     */
    private boolean hasAllDocuments() {
        // True when every required document is present
        return (user.getDocument() != null
                && user.getDocument().getParkingAuthorization() != null
                && user.getDocument().getBankDetails() != null
                && user.getDocument().getBusinessCard() != null);
    }

    /**
     * When the activity is created
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        setUpToolbarTitle(getString(R.string.account));

        // Must come before the user lookup below, because localRepository is injected inside
        // setUpMenu.
        setUpMenu();

        // The support action bar exists here because setSupportActionBar(toolbar) ran above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Before anything get the user information
        user = localRepository.getUserObject();

        // Without a profile picture the view keeps its layout image. Otherwise Picasso shows the
        // account icon while loading and on error, resizes to a square with a center crop, and
        // CropCircleTransformation makes the image round.
        if (user.getProfilePicture() != null) {
            // The dimension is in pixels, truncated to int, and used as both width and height.
            int size = (int) getResources().getDimension(R.dimen.account_profile_size);
            Picasso.with(this)
                    .load(user.getProfilePicture().getUrl())
                    .placeholder(R.drawable.account_ico_account)
                    .error(R.drawable.account_ico_account)
                    .resize(size, size).centerCrop()
                    .transform(new CropCircleTransformation())
                    .into(roundedImageViewProfilePicture);
        }

        // Runs last because it needs the user loaded above.
        askForMissingDocuments();
    }
}
