/*
 * Collects two sides of a document, recto and verso, one per screen, and passes both side files to
 * PageMergeTask with a final name. The side comes from the "bundle_recto" extra. On recto the
 * confirm button goes to a reset listener; on verso it goes to an upload listener, and the label
 * changes. Camera (request 1) and picker (request 2) results are stored under a side-specific name
 * and loaded asynchronously. Their callbacks receive all the names: current, recto, verso and
 * final.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.events.DocumentUploadCompleteEvent;
import com.obrodor.obrodor.ui.utils.PhotoStore;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MultiDocumentSelectionActivity extends BaseActivity {

    @InjectView(R.id.imageViewDocumentSelected)
    ImageView imageViewDocumentSelected;

    @InjectView(R.id.buttonDocumentSelectionPhoto)
    Button buttonChoosePhoto;

    @InjectView(R.id.buttonDocumentSelectionCamera)
    Button buttonTakePhoto;

    @InjectView(R.id.buttonDocumentSelectionConfirm)
    Button buttonConfirm;

    @InjectView(R.id.progressWheelPictureLoading)
    ProgressWheel progressWheelLoading;

    @InjectView(R.id.textViewScanType)
    TextView textViewScanType;

    /**
     * Read from the same "document_list:type" key as in DocumentSelectionActivity, with -1 when
     * absent. It names all three files: type 1 gives document_needed1recto.jpg,
     * document_needed1verso.jpg and document_needed1.jpg.
     */
    int documentType = -1;
    /**
     * Chooses the button setup in onCreate and the side file name in onActivityResult. It is saved
     * under "bundle_recto", so it survives recreation.
     */
    boolean isRecto = true;

    AppComponent appComponent;
    PhotoStore photoStore;
    private String imagePath;

    private User user;

    private static final String TAG = DocumentSelectionActivity.class.getSimpleName();

    /**
     * Sets up the second side. The label shows the verso string, the confirm button starts
     * disabled and now triggers the upload listener, and the two source buttons fade in from
     * transparent.
     */
    final void setUpVersoSide() {
        textViewScanType.setText(R.string.verso);
        buttonConfirm.setEnabled(false);
        buttonConfirm.setText(R.string.confirm);
        buttonConfirm.setOnClickListener(new MultiDocumentUploadClickListener(this));

        animateButtons();

    }


    /**
     * Shows the wheel, then starts PageMergeTask. The two side file names go in as execute
     * arguments, in recto-then-verso order; the type and final name go to its constructor.
     */
    final void uploadDocument(int type, String rectoName, String versoName, String finalName) {
        showProgress(true);
        PageMergeTask pageMergeTask = new PageMergeTask(this, type, finalName);
        pageMergeTask.execute(rectoName, versoName);
    }

    void showProgress(boolean show) {
        if (show) {
            progressWheelLoading.setVisibility(View.VISIBLE);
        } else {
            progressWheelLoading.setVisibility(View.GONE);
        }
    }

    /**
     * True only for a non-null bitmap that is at least 600 pixels on both sides.
     */
    boolean isLargeEnough(Bitmap bitmap) {
        return bitmap != null && bitmap.getWidth() >= 600 && bitmap.getHeight() >= 600;
    }

    /**
     * On the recto side, the confirm button's label asks for the verso, and its click goes to the
     * reset listener instead of uploading.
     */
    private void setUpRectoSide() {
        buttonConfirm.setText(R.string.document_selection_verso);
        buttonConfirm.setOnClickListener(new MultiDocumentResetClickListener(this));
    }

    /**
     * Calls inject on the app component and fetches the PhotoStore. onCreate runs this before
     * showCurrentDocument, which reads appComponent.
     */
    private void injectDependencies() {
        ObroDorApplication app = ((ObroDorApplication) getApplication());
        app.getComponent().injectMultiDocumentSelectionActivity(this);
        photoStore = ((ObroDorApplication) getApplication()).getPhotoStore();
    }

    /**
     * Only the business card type shows a stored image here. Any other type, or a missing document
     * or card, just hides the wheel. The request is a square of the height dimension,
     * center-cropped.
     */
    private void showCurrentDocument() {
        user = appComponent.localRepository().getUserObject();
        int width = (int) getResources().getDimension(R.dimen.document_selection_height);

        if (documentType == DocumentUploadCompleteEvent.DOCUMENT_TYPE_BUSINESS_CARD && user.getDocument() != null && user.getDocument().getBusinessCard() != null) {
            showProgress(true);
            Picasso.with(this).load(user.getDocument().getBusinessCard().getUrl()).resize(width, width)
                    .centerCrop().into(imageViewDocumentSelected, new MultiDocumentProgressCallback(this));
        } else {
            showProgress(false);
        }


    }

    /**
     * Same flow as DocumentSelectionActivity.takePhoto: createImageFile sets imagePath before it
     * goes into the intent, and request code 1 brings the result back.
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
     * Request code 2 makes onActivityResult read the chosen content URI from the returned intent.
     */
    final void choosePhoto() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, 2);
    }

    /**
     * Creates an empty .jpg with a unique name in the public Pictures directory and stores its
     * file: URI in imagePath; callers use that field, not the returned File.
     */
    private File createImageFile() throws IOException {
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
     * Both buttons jump to alpha 0 and then fade together to fully opaque over 800 ms on an
     * ease-in-out curve.
     */
    private void animateButtons() {
        ObjectAnimator photoFadeIn = ObjectAnimator.ofFloat(buttonChoosePhoto, "alpha", 0f, 1f);
        ObjectAnimator cameraFadeIn = ObjectAnimator.ofFloat(buttonTakePhoto, "alpha", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(cameraFadeIn, photoFadeIn);
        animatorSet.setDuration(800);
        animatorSet.start();
    }

    /**
     * Same two-pass downsampled decode as DocumentSelectionActivity.setPic, wrapped in showing and
     * then hiding the wheel within the same call.
     */
    final void setPic(String photoPath) {
        showProgress(true);
        // Get the dimensions of the View
        int targetW = imageViewDocumentSelected.getWidth();
        int targetH = imageViewDocumentSelected.getHeight();

        // A negative height falls back to a square of the document_selection_height dimension. A
        // height of 0, as before layout, is not changed here and leads to the fixed factor of 2
        // below.
        if (targetH < 0) {
            Resources r = getResources();
            targetH = (int) r.getDimension(R.dimen.document_selection_height);
            targetW = targetH;
        }

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // Determine how much to scale down the image
        int scaleFactor = 2;
        // For example, a 4000x3000 photo and a 500x500 target give min(8, 6) = 6.
        if (targetH != 0 && targetW != 0) {
            scaleFactor = Math.min(photoW / targetW, photoH / targetH);
        }

        // Decode the image file into a Bitmap sized to fill the view
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;

        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, bmOptions);
        imageViewDocumentSelected.setImageBitmap(bitmap);
        showProgress(false);
    }

    /**
     * For type 3 the names are document_needed3recto.jpg, document_needed3verso.jpg and the final
     * document_needed3.jpg. isRecto decides which side this result is stored as, and all four
     * names go to the callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String fileNameRecto = "document_needed" + documentType + "recto.jpg";
        String fileNameVerso = "document_needed" + documentType + "verso.jpg";
        String currentFileName = isRecto ? fileNameRecto : fileNameVerso;
        String endFileName = "document_needed" + documentType + ".jpg";
        if (requestCode == 1 && resultCode == RESULT_OK) {
            showProgress(true);
            photoStore.loadBitmapAsync(imagePath, new MultiDocumentBitmapCallback(this, currentFileName, fileNameRecto, fileNameVerso, endFileName));
        }
        // The picked bytes are saved under the current side with saveSideBytes, then read back
        // from the document directory under the matching side name.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            Uri imageUri = data.getData();
            try (InputStream iStream = getContentResolver().openInputStream(imageUri)) {
                ByteArrayOutputStream bytesStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];

                int len;
                while ((len = iStream.read(buffer, 0, buffer.length)) != -1) {
                    bytesStream.write(buffer, 0, len);
                }
                bytesStream.flush();

                // saved is not checked here; the callback receives it along with the names.
                Boolean saved = photoStore.saveSideBytes(documentType, isRecto, bytesStream.toByteArray());
                showProgress(true);
                photoStore.loadBitmapAsync(ObroDorApplication.documentDirectory + File.separator + (isRecto ? fileNameRecto : fileNameVerso),
                        new MultiDocumentPickedBitmapCallback(this, saved, currentFileName, fileNameRecto, fileNameVerso, endFileName));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_scan_multi);
        ButterKnife.inject(this);

        injectDependencies();

        // Type and side come from the extras on first creation, then from the saved state (same keys).
        Bundle extras = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        // isRecto defaults to true, so a caller that passes no side starts on the recto.
        if (extras != null) {
            this.documentType = extras.getInt("document_list:type", -1);
            this.isRecto = extras.getBoolean("bundle_recto", true);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey("parcel:file_allocated")) {
            this.imagePath = savedInstanceState.getString("parcel:file_allocated", "");
        }

        buttonChoosePhoto.setOnClickListener(new MultiDocumentChooseClickListener(this));
        buttonTakePhoto.setOnClickListener(new MultiDocumentCaptureClickListener(this));

        // Must run after the type and side are read above, because the side decides the confirm
        // button's role.
        if (isRecto) {
            setUpRectoSide();
        } else {
            setUpVersoSide();
        }


        showCurrentDocument();
    }

    /**
     * Reads only the type again; isRecto and imagePath were already restored in onCreate from the
     * same bundle.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.documentType = savedInstanceState.getInt("document_list:type", -1);
    }

    /**
     * Stores the type, the side and the pending camera path under the keys onCreate reads back. A
     * null or empty path removes its key, so nothing stale is restored.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("document_list:type", this.documentType);
        savedInstanceState.putBoolean("bundle_recto", this.isRecto);

        if (!TextUtils.isEmpty(imagePath)) {
            savedInstanceState.putString("parcel:file_allocated", imagePath);
        } else {
            savedInstanceState.remove("parcel:file_allocated");
        }
    }
}
