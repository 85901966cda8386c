/*
 * Drives the document upload screens end to end under Robolectric. The list screen opens a scan
 * screen for each document slot. The helpers then feed that screen a picture, either as a faked
 * gallery content stream or as a file written where the camera intent asked for its output. Every
 * picture is a blank PNG of a chosen size, so the size rules the screens enforce can be hit
 * exactly. After each confirm the tests wait for the slot's check mark, then read back what the
 * backend stored by logging in as the user with a fresh RestRepository.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.Document;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.DrawerTest;
import com.obrodor.obrodor.ui.activities.auth.WelcomeActivity;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DocumentModificationActivityTest extends DrawerTest {

    /**
     * Counter that gives each gallery pick its own content URI. It is static, so it keeps growing
     * across tests in the same JVM, which only keeps every registered URI distinct.
     */
    private static int pictures;

    /**
     * Encodes a new bitmap of the given size as PNG bytes; the quality argument has no effect on
     * PNG. Only the dimensions matter to the tests, e.g. picture(800, 599) decodes as 800 by 599.
     */
    public static byte[] picture(int width, int height) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** Picks a picture of this size in the gallery the screen opened. */
    private static void pickFromGallery(Activity screen, View photoButton, int width, int height) {
        pickFromGallery(screen, photoButton, picture(width, height));
    }

    /**
     * Clicks the button and checks that a GET_CONTENT intent was started for a result. It then
     * serves the bytes from a new content URI and delivers RESULT_OK with that URI as the intent's
     * data, the shape a gallery returns.
     */
    private static void pickFromGallery(Activity screen, View photoButton, byte[] picture) {
        photoButton.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Pre-increment, so the first URI ends in 1 and no two picks share a URI.
        Uri uri = Uri.parse("content://media/external/images/media/" + ++pictures);
        // The stream must be registered before receiveResult, which runs the screen's result
        // handling that reads this URI.
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Takes a picture of this size with the camera the screen opened. */
    private static void takeWithCamera(Activity screen, View cameraButton, int width, int height) throws Exception {
        // Makes the shadow package manager resolve ACTION_IMAGE_CAPTURE before the click, so the
        // screen's lookup for a camera app finds one.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        cameraButton.performClick();
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The output URI is opened as a plain file path, so the screen must have handed over a
        // file-backed URI. The file is closed by try-with-resources before the result is
        // delivered, so the screen reads complete bytes.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream file = new FileOutputStream(output.getPath())) {
            file.write(picture(width, height));
        }
        // No result data: the picture reaches the screen only through the file named by
        // EXTRA_OUTPUT.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /**
     * A slot counts as checked only when its check image is shown and was created from
     * ico_check_on; a hidden icon, or one from another resource, counts as unchecked.
     */
    private static boolean checked(RecyclerView list, int type) {
        ImageView check = row(list, type).findViewById(R.id.imageViewItemDocumentListCheck);
        return check.isShown() && shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.ico_check_on;
    }

    /**
     * Logs in with email:secret1 and blocks for the single reply, so it works only for accounts
     * whose password is still secret1.
     */
    private static Document sent(User user) {
        RestRepository rest = new RestRepository();
        rest.setAuthorizationHeader(user.getEmail() + ":secret1");
        return rest.loginAccount().toBlocking().single().getDocument();
    }

    @Test
    public void afterSignUpTheBusinessCardsTwoSidesAreMergedAndSentThenNextOpensTheMap() throws Exception {
        // A freshly created account is saved locally before launch, so the app opens straight on
        // the documents list with its five slots.
        User user = account();
        app().getComponent().localRepository().saveUser(user);
        launch();
        DocumentModificationActivity documents = open(DocumentModificationActivity.class);
        RecyclerView list = documents.findViewById(R.id.recylerViewDocumentsList);
        assertEquals(5, list.getAdapter().getItemCount());

        // Next with required slots still empty shows the missing-section message and starts no
        // activity.
        documents.findViewById(R.id.buttonDocumentSelectionNext).performClick();
        waitFor(() -> shows(documents, R.string.documents_section_missing));
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Row 0 is the two-sided slot: its screen asks for the recto first, then the verso.
        row(list, 0).performClick();
        MultiDocumentSelectionActivity card = open(MultiDocumentSelectionActivity.class);
        pickFromGallery(card, card.buttonChoosePhoto, 800, 700);
        waitFor(() -> card.imageViewDocumentSelected.getDrawable() != null && card.progressWheelLoading.getVisibility() == View.GONE);
        assertEquals(card.getString(R.string.recto), card.textViewScanType.getText().toString());
        // Confirming the recto switches the label to verso and disables confirm until a second
        // picture arrives.
        card.buttonConfirm.performClick();
        assertEquals(card.getString(R.string.verso), card.textViewScanType.getText().toString());
        assertFalse(card.buttonConfirm.isEnabled());
        takeWithCamera(card, card.buttonTakePhoto, 800, 650);
        // Also waits for document_needed0.jpg in the app files directory before the second
        // confirm.
        waitFor(() -> card.buttonConfirm.isEnabled() && new File(app().getFilesDir(), "document_needed0.jpg").exists()
                && card.progressWheelLoading.getVisibility() == View.GONE);
        card.buttonConfirm.performClick();
        assertTrue(card.isFinishing());

        waitFor(() -> checked(list, 0));
        Document sent = sent(user);
        assertNotNull(sent.getBusinessCard());
        // Decodes only the bounds of the uploaded image to check the merge. The two sides are
        // stacked: width stays 800 and height is 700 + 650 = 1350.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        try (InputStream merged = new URL(sent.getBusinessCard().getUrl()).openStream()) {
            BitmapFactory.decodeStream(merged, null, size);
        }
        assertEquals(800, size.outWidth);
        assertEquals(1350, size.outHeight);

        // With slot 0 sent, Next leaves the list for the welcome screen and then the course map.
        documents.findViewById(R.id.buttonDocumentSelectionNext).performClick();
        open(WelcomeActivity.class);
        open(CourseActivity.class);
    }

    @Test
    public void theOtherDocumentsArePickedOrPhotographedThenSent() throws Exception {
        // A driver reaches the list through the account menu's row 1. Slot 0 is already sent and
        // shown as Pending, and the Next button is hidden.
        User driver = driver();
        row((RecyclerView) account(driver).findViewById(R.id.recylerViewProfileList), 1).performClick();
        DocumentModificationActivity documents = open(DocumentModificationActivity.class);
        RecyclerView list = documents.findViewById(R.id.recylerViewDocumentsList);
        assertTrue(checked(list, 0));
        assertEquals("Pending", ((TextView) row(list, 0).findViewById(R.id.textViewItemDocumentListStatus)).getText().toString());
        assertEquals(View.GONE, documents.findViewById(R.id.buttonDocumentSelectionNext).getVisibility());

        // Slots 1 to 4 alternate sources: odd types come from the gallery at 700 by 900, even
        // types from the camera at 900 by 700.
        for (int type = 1; type <= 4; type++) {
            assertFalse(checked(list, type));
            row(list, type).performClick();
            DocumentSelectionActivity scan = open(DocumentSelectionActivity.class);
            if (type % 2 == 1) {
                pickFromGallery(scan, scan.buttonChoosePhoto, 700, 900);
            } else {
                takeWithCamera(scan, scan.buttonTakePhoto, 900, 700);
            }
            waitFor(() -> scan.imageViewDocumentSelected.getDrawable() != null && scan.progressWheelLoading.getVisibility() == View.GONE);
            assertTrue(scan.buttonConfirm.isEnabled());
            scan.buttonConfirm.performClick();
            // A final copy, because the lambda cannot capture the changing loop variable.
            final int sentType = type;
            waitFor(() -> checked(list, sentType));
        }
        Document sent = sent(driver);
        assertNotNull(sent.getBankDetails());
        assertNotNull(sent.getParkingAuthorization());
        assertNotNull(sent.getCarRegistration());
        // Sending all four fills the avatar on the backend, and the locally stored user then has a
        // profile picture.
        assertNotNull(sent.getAvatar());
        assertNotNull(app().getComponent().localRepository().getUserObject().getProfilePicture());
    }

    @Test
    public void aRecreatedScanScreenKeepsItsDocumentAndItsSide() throws Exception {
        row((RecyclerView) account(driver()).findViewById(R.id.recylerViewProfileList), 1).performClick();
        RecyclerView list = open(DocumentModificationActivity.class).findViewById(R.id.recylerViewDocumentsList);
        row(list, 1).performClick();
        // Slot 1 is sent first, so the reopened screen has a stored picture to load.
        DocumentSelectionActivity scan = open(DocumentSelectionActivity.class);
        pickFromGallery(scan, scan.buttonChoosePhoto, 700, 900);
        waitFor(() -> scan.buttonConfirm.isEnabled());
        scan.buttonConfirm.performClick();
        waitFor(() -> checked(list, 1));
        row(list, 1).performClick();
        // Rebuilds the scan screen from the intent the list started, then recreates it through
        // saved state.
        DocumentSelectionActivity again = Robolectric.buildActivity(DocumentSelectionActivity.class,
                startOf(DocumentSelectionActivity.class)).setup().recreate().get();
        assertEquals(View.VISIBLE, again.progressWheelLoading.getVisibility()); // the sent picture loads

        // The two-sided screen is recreated after the recto is confirmed; it must still be on the
        // verso with confirm disabled.
        row(list, 0).performClick();
        ActivityController<MultiDocumentSelectionActivity> card = Robolectric.buildActivity(MultiDocumentSelectionActivity.class,
                startOf(MultiDocumentSelectionActivity.class)).setup();
        pickFromGallery(card.get(), card.get().buttonChoosePhoto, 800, 700);
        waitFor(() -> card.get().buttonConfirm.isEnabled());
        card.get().buttonConfirm.performClick();
        MultiDocumentSelectionActivity verso = card.recreate().get();
        assertEquals(verso.getString(R.string.verso), verso.textViewScanType.getText().toString());
        assertFalse(verso.buttonConfirm.isEnabled());
    }

    @Test
    public void withNoStoredUserTheListStillHasItsFiveSlots() throws Exception {
        // Built directly with only the bundle:documents_show extra and no saved user; all five
        // slots still exist and none is checked.
        DocumentModificationActivity documents = Robolectric.buildActivity(DocumentModificationActivity.class,
                new Intent(app(), DocumentModificationActivity.class).putExtra("bundle:documents_show", true)).setup().get();
        RecyclerView list = documents.findViewById(R.id.recylerViewDocumentsList);
        assertEquals(5, list.getAdapter().getItemCount());
        for (int type = 0; type < 5; type++) assertFalse(checked(list, type));
    }

    @Test
    public void aPictureSmallerThan600PixelsIsRefused() throws Exception {
        User user = account();
        app().getComponent().localRepository().saveUser(user);
        launch();
        DocumentModificationActivity documents = open(DocumentModificationActivity.class);
        // Row 1 opens the single-sided scan screen.
        row((RecyclerView) documents.findViewById(R.id.recylerViewDocumentsList), 1).performClick();
        DocumentSelectionActivity scan = open(DocumentSelectionActivity.class);
        assertFalse(scan.buttonConfirm.isEnabled()); // nothing to send yet
        // A height of 599 is one short of 600. The wrong-size message shows, confirm stays off and
        // the loading wheel is hidden again.
        pickFromGallery(scan, scan.buttonChoosePhoto, 800, 599);
        waitFor(() -> shows(scan, R.string.document_validating_wrong_image_size));
        assertFalse(scan.buttonConfirm.isEnabled());
        assertEquals(View.GONE, scan.progressWheelLoading.getVisibility());
        // So is a photo turned on its side whose picture cannot be read
        pickFromGallery(scan, scan.buttonChoosePhoto, 700, 900);
        // This valid pick enables confirm first, so the next wait proves that the following pick
        // turns it off again.
        waitFor(() -> scan.buttonConfirm.isEnabled());
        // These bytes are handed to the screen as the picked file; the wait passes only once
        // confirm is disabled.
        pickFromGallery(scan, scan.buttonChoosePhoto, new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34,
                'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0,
                (byte) 0xFF, (byte) 0xD9});
        waitFor(() -> !scan.buttonConfirm.isEnabled());
    }
}
