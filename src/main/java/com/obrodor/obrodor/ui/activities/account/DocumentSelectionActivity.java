/*
 * Lets the user supply one document image of a given type, by camera or by picking an existing
 * image, and shows the copy already on the user's record. onCreate binds views, sets up
 * photoStore, reads the type, wires the three buttons to listener objects and loads the current
 * image through Picasso. Camera and picker results return to onActivityResult under request codes
 * 1 and 2. Both end in an asynchronous photoStore load, whose callback receives this activity and
 * the type-based file name. The type and the pending camera file path survive recreation through
 * the saved state.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.events.DocumentUploadCompleteEvent;
import com.obrodor.obrodor.ui.utils.PhotoStore;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DocumentSelectionActivity extends BaseActivity {

    /**
     * Null until ButterKnife.inject runs in onCreate; every method here that touches a view relies
     * on that having happened.
     */
    @InjectView(R.id.imageViewDocumentSelected)
    ImageView imageViewDocumentSelected;

    @InjectView(R.id.buttonDocumentSelectionPhoto)
    Button buttonChoosePhoto;

    @InjectView(R.id.buttonDocumentSelectionCamera)
    Button buttonTakePhoto;

    @InjectView(R.id.buttonDocumentSelectionConfirm)
    Button buttonConfirm;

    /**
     * Visible only while a remote image or a picked file is loading.
     */
    @InjectView(R.id.progressWheelPictureLoading)
    ProgressWheel progressWheelLoading;
    /**
     * -1 means no type was passed. In showCurrentDocument, types 0 to 3 pick a field of the
     * user's document and 4 picks the profile picture. The type also names the stored file, as
     * "document_needed<type>.jpg".
     */
    int documentType = -1;

    /**
     * Not assigned anywhere in this class; showCurrentDocument dereferences it.
     */
    AppComponent appComponent;
    PhotoStore photoStore;
    /**
     * Holds a "file:" URI string for the camera output file, set by createImageFile. The camera
     * intent receives it, and loadBitmapAsync reads it again when request code 1 returns.
     */
    private String imagePath;

    /**
     * Refreshed from the local repository on each showCurrentDocument call.
     */
    private User user;

    private static final String TAG = DocumentSelectionActivity.class.getSimpleName();

    /**
     * Calls inject on the app component for this activity and fetches the PhotoStore. onCreate
     * runs this before showCurrentDocument, which reads appComponent. Any exception from
     * the tracker is caught and ignored, so analytics can never stop the screen from opening.
     */
    private void injectDependencies() {
        ObroDorApplication app = ((ObroDorApplication) getApplication());
        app.getComponent().injectDocumentSelectionActivity(this);
        photoStore = ((ObroDorApplication) getApplication()).getPhotoStore();

        try {
            Tracker t = ((ObroDorApplication) getApplication()).getTracker();
            t.setScreenName("SCAN_DOCUMENT");
            t.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {

        }

    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden wheel takes no layout space.
     */
    void showProgress(boolean show) {
        if (show) {
            progressWheelLoading.setVisibility(View.VISIBLE);
        } else {
            progressWheelLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Both sides must be at least 600 pixels, and a null bitmap, as from a failed decode, counts
     * as too small. For example, 800x599 fails on its height.
     */
    boolean isLargeEnough(Bitmap bitmap) {
        return bitmap != null && bitmap.getWidth() >= 600 && bitmap.getHeight() >= 600;
    }

    /**
     * Loads the image already stored for documentType into the image view. The profile picture
     * branch is taken when the type matches and a picture exists. Otherwise, if the user has a
     * document object, the switch picks the field matching the type. Nothing loads when the user
     * is null, the chosen field is null, or the type has no case, which includes -1, and the wheel
     * then stays hidden.
     */
    private void showCurrentDocument() {
        user = appComponent.localRepository().getUserObject();
        // This height dimension is used for both sides, so the request is square; centerCrop fills
        // that square without distortion by cropping the longer side.
        int width = (int) getResources().getDimension(R.dimen.document_selection_height);

        // Hidden first, so the wheel only shows once one of the loads below actually starts.
        showProgress(false);
        if (user != null) {
            if (documentType == DocumentUploadCompleteEvent.DOCUMENT_TYPE_PROFILE_PICTURE && user.getProfilePicture() != null) {
                showProgress(true);
                // The wheel is hidden in both onSuccess and onError, so a failed download does not
                // leave it spinning.
                Picasso.with(this).load(user.getProfilePicture().getUrl()).resize(width, width)
                        .centerCrop().into(imageViewDocumentSelected, new Callback() {
                    @Override
                    public void onSuccess() {
                        showProgress(false);
                    }

                    @Override
                    public void onError() {
                        showProgress(false);
                    }
                });
            } else if (user.getDocument() != null) {
                switch (documentType) {
                    // Every case has the same shape: skip if the field is null, otherwise show the
                    // wheel and load that field's URL into a width x width center crop.
                    case DocumentUploadCompleteEvent.DOCUMENT_TYPE_BUSINESS_CARD: {
                        if (user.getDocument().getBusinessCard() != null) {
                            showProgress(true);
                            Picasso.with(this).load(user.getDocument().getBusinessCard().getUrl()).resize(width, width)
                                    .centerCrop().into(imageViewDocumentSelected, new Callback() {
                                @Override
                                public void onSuccess() {
                                    showProgress(false);
                                }

                                @Override
                                public void onError() {
                                    showProgress(false);
                                }
                            });
                        }
                        break;
                    }
                    case DocumentUploadCompleteEvent.DOCUMENT_TYPE_BANK_DETAILS: {
                        if (user.getDocument().getBankDetails() != null) {
                            showProgress(true);
                            Picasso.with(this).load(user.getDocument().getBankDetails().getUrl()).resize(width, width)
                                    .centerCrop().into(imageViewDocumentSelected, new Callback() {
                                @Override
                                public void onSuccess() {
                                    showProgress(false);
                                }

                                @Override
                                public void onError() {
                                    showProgress(false);
                                }
                            });
                        }
                        break;
                    }
                    case DocumentUploadCompleteEvent.DOCUMENT_TYPE_PARKING_AUTHORIZATION: {
                        if (user.getDocument().getParkingAuthorization() != null) {
                            showProgress(true);
                            Picasso.with(this).load(user.getDocument().getParkingAuthorization().getUrl()).resize(width, width)
                                    .centerCrop().into(imageViewDocumentSelected, new Callback() {
                                @Override
                                public void onSuccess() {
                                    showProgress(false);
                                }

                                @Override
                                public void onError() {
                                    showProgress(false);
                                }
                            });
                        }
                        break;
                    }
                    case DocumentUploadCompleteEvent.DOCUMENT_TYPE_CAR_REGISTRATION: {
                        if (user.getDocument().getCarRegistration() != null) {
                            showProgress(true);
                            Picasso.with(this).load(user.getDocument().getCarRegistration().getUrl()).resize(width, width)
                                    .centerCrop().into(imageViewDocumentSelected, new Callback() {
                                @Override
                                public void onSuccess() {
                                    showProgress(false);
                                }

                                @Override
                                public void onError() {
                                    showProgress(false);
                                }
                            });
                        }
                        break;
                    }
                }
            } else {
                // The user has no document object, so a document type has nothing to show.
                showProgress(false);
            }
        }
    }

    /**
     * Starts the camera with its output set to a fresh file; request code 1 routes the result back
     * to onActivityResult. createImageFile must run first, because it sets imagePath, which both
     * the intent extra and the later result handler read. If no app can handle the intent, nothing
     * starts. A failure to create the file is printed and also starts nothing.
     */
    final void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            createImageFile();
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(imagePath));
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the system content picker filtered to any image type; request code 2 makes
     * onActivityResult read the returned content URI.
     */
    final void choosePhoto() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, 2);
    }

    /**
     * Creates an empty .jpg with a unique name in the public Pictures directory. createTempFile
     * adds random characters after the timestamped prefix, so two calls in the same second still
     * get different files. takePhoto does not use the returned File; it relies on the imagePath
     * side effect.
     */
    private File createImageFile() throws IOException {
        // Gives date and time digits down to the second, joined by an underscore, and formats in
        // the device's default time zone.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "Fareshare_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Keep the file: URI for the camera intent
        imagePath = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * Decodes the file at photoPath, downsampled to about the image view's size, and shows it. The
     * first pass, with inJustDecodeBounds, reads only the dimensions without allocating pixels.
     * The second pass decodes with the computed inSampleSize.
     */
    final void setPic(String photoPath) {
        // Get the dimensions of the View
        int targetW = imageViewDocumentSelected.getWidth();
        int targetH = imageViewDocumentSelected.getHeight();

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // Determine how much to scale down the image
        int scaleFactor = 2;
        // Integer ratios: the smaller one is kept, so neither side drops below the view. A
        // 3000x2000 photo in a 600x400 view gives min(5, 5) = 5; in a 600x600 view it gives min(5,
        // 3) = 3. Before layout the view reports 0, and the fixed factor 2 halves each side.
        if (targetH != 0 && targetW != 0) {
            scaleFactor = Math.min(photoW / targetW, photoH / targetH);
        }


        // Decode the image file into a Bitmap sized to fill the view
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        // Lets the system reclaim the decoded pixels under memory pressure on older Android
        // versions; newer versions ignore this flag.
        bmOptions.inPurgeable = true;

        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, bmOptions);
        imageViewDocumentSelected.setImageBitmap(bitmap);
    }

    /**
     * Builds the stored name from documentType, so type 2 gives "document_needed2.jpg". A camera
     * result is loaded from imagePath. A picked image is first copied into the PhotoStore and then
     * loaded back from the document directory. Other request codes and cancelled results do
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String fileName = "document_needed" + documentType + ".jpg";
        // imagePath must still hold the camera file at this point, which is why
        // onSaveInstanceState keeps it.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            showProgress(true);
            photoStore.loadBitmapAsync(imagePath, new DocumentValidationCallback(this, fileName));
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            showProgress(true);
            // The whole picked image is read into memory before saving, so a large image costs its
            // full size in heap.
            Uri imageUri = data.getData();
            // try-with-resources closes the stream even when reading or saving throws.
            try (InputStream iStream = getContentResolver().openInputStream(imageUri)) {
                ByteArrayOutputStream bytesStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];

                int len;
                // read returns -1 only at end of stream. A pass can return fewer bytes than the
                // 16384-byte buffer holds, so only len bytes are written each time.
                while ((len = iStream.read(buffer, 0, buffer.length)) != -1) {
                    bytesStream.write(buffer, 0, len);
                }
                bytesStream.flush();

                // The save result is passed on to the callback rather than checked here, so the
                // callback decides how to handle a failed write.
                Boolean saved = photoStore.saveBytes(documentType, bytesStream.toByteArray());
                photoStore.loadBitmapAsync(ObroDorApplication.documentDirectory + File.separator + fileName, new DocumentBitmapCallback(this, saved, fileName));
            } catch (Exception e) {
                e.printStackTrace();
                // No load was started, so the wheel shown above is hidden here.
                showProgress(false);
            }
        }

    }

    /**
     * ButterKnife.inject must come before anything that touches the views. injectDependencies
     * must come before showCurrentDocument.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_scan);
        ButterKnife.inject(this);

        injectDependencies();

        // The type is read from the extras on first creation. After recreation it comes from the
        // saved state instead, which keeps it under the same key.
        Bundle extras = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (extras != null) {
            this.documentType = extras.getInt("document_list:type", -1);
        }

        // Restores the camera file URI, so a camera result that arrives after recreation can still
        // be found on disk.
        if (savedInstanceState != null && savedInstanceState.containsKey("parcel:file_allocated")) {
            this.imagePath = savedInstanceState.getString("parcel:file_allocated", "");
        }

        buttonChoosePhoto.setOnClickListener(new PickDocumentClickListener(this));
        buttonTakePhoto.setOnClickListener(new CaptureDocumentClickListener(this));
        buttonConfirm.setOnClickListener(new UploadDocumentClickListener(this));

        showCurrentDocument();

    }

    /**
     * Runs after onCreate and reads the same key from the same bundle onCreate already used, so
     * showCurrentDocument has already seen this value.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.documentType = savedInstanceState.getInt("document_list:type", -1);
    }

    /**
     * Writes the keys onCreate reads back. When imagePath is null or empty, its key is removed, so
     * no stale path is restored.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("document_list:type", this.documentType);
        if (!TextUtils.isEmpty(imagePath)) {
            savedInstanceState.putString("parcel:file_allocated", imagePath);
        } else {
            savedInstanceState.remove("parcel:file_allocated");
        }
    }
}
