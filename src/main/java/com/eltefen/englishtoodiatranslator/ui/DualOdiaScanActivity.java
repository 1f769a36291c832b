/*
 * Lets the user pick a gallery image or take a camera photo, runs on-device Google Mobile Vision
 * text recognition on it, and shows the recognized lines in an editable field that can be passed
 * to the translator screen. onCreate wires the views, builds the TextRecognizer and, depending on
 * the "data" extra, immediately launches one picker. Picker results come back to onActivityResult
 * under request code 10 (camera) or 11 (gallery). Both paths get a bitmap, preview it, run detect
 * and write either the joined lines or a failure message into resultText. The recognizer is usable
 * from onCreate until onDestroy releases it.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.MenuRes;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.customutil.AppLogger;
import com.eltefen.englishtoodiatranslator.utils.AdHelper;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import java.io.IOException;
import java.io.InputStream;

public class DualOdiaScanActivity extends AppCompatActivity {

    /**
     * Holds either the recognized text or a status message; whatever it contains when the
     * translate button is tapped is what gets sent on.
     */
    private EditText resultText;
    ImageView previewImage;
    /**
     * Set from the gallery result and handed to the media scanner; restored from the saved state
     * under the key "uri".
     */
    private Uri imageUri;
    /**
     * Created in onCreate and released in onDestroy, so it is only usable between those two calls.
     */
    private TextRecognizer textRecognizer;
    Button translateButton;
    AdHelper adHelper;
    Toolbar toolbar;
    LinearLayout photoOption;
    LinearLayout cameraOption;

    /**
     * Starts the system camera without an output URI, so the result carries only a small thumbnail
     * bitmap in the extras under "data", which is what the request code 10 branch reads.
     */
    private void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, 10);
    }

    /**
     * Reads the image twice: first only the header to learn its size, then the pixels at a reduced
     * scale, so a large photo is not decoded at full resolution. Each pass opens its own stream
     * because the first pass consumes its stream.
     */
    private Bitmap decodeSampledBitmap(Context context, Uri uri) throws IOException {
        // Get input stream of the image
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(input, null, options);
        }

        // Calculate inSampleSize
        int width = options.outWidth;
        int height = options.outHeight;
        // The scale factor is the smaller dimension's quotient by 600. Example: 3000x2000 gives
        // min(5, 3) = 3, which BitmapFactory rounds down to the power of two 2, yielding about
        // 1500x1000. An image with a side under 1200 px gives 0 or 1, and both decode at full
        // size.
        int sampleSize = Math.min(width / 600, height / 600);
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;

        // Decode bitmap with inSampleSize set
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(input, null, options);
        }
    }

    /**
     * Asks the media scanner to index the picked URI; this runs before decoding on every
     * successful gallery result.
     */
    private void notifyMediaScanner() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(imageUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Opens a chooser over apps that return a single image through ACTION_GET_CONTENT; the picked
     * URI arrives under request code 11.
     */
    private void openGallery() {
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), 11);
    }

    /**
     * Uses the layout's toolbar as the action bar and blanks the built-in title, so only the
     * custom title TextView shows text; the navigation icon closes the screen.
     */
    private void setupToolbar() {
        toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        TextView toolbarTitle = toolbar.findViewById(ViewIds.toolbar_title);
        toolbarTitle.setText("Photo Scan Text");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Routes picker results by request code: 10 reads the camera thumbnail, and 11 decodes the
     * gallery image. Non-OK results and other codes change nothing on screen and go straight to
     * super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera result with an OK result
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                Bitmap bitmap = null;
                // Handler on the main looper, used to post the detector failure message so that it
                // is set after the current callback returns.
                final Handler handler = new Handler(getMainLooper());
                try {
                    // The camera returns the captured bitmap in the extras
                    bitmap = (Bitmap) data.getExtras().get("data");
                    AppLogger.log("camerapath", ":::::" + bitmap);
                    previewImage.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the extras are missing or the cast fails, bitmap stays null, so the block
                    // below also takes its failure branch and posts the same message again.
                    resultText.setText("Could not set up the detector!");
                }


                try {

                    //you should first check to see if the detector is operational.
                    if (textRecognizer.isOperational() && bitmap != null) {

                        //text recognition
                        Frame frame = new Frame.Builder().setBitmap(bitmap).build();
                        // detect returns blocks in a SparseArray keyed by id; valueAt walks them
                        // in ascending key order, and that order decides the order of lines in the
                        // output.
                        SparseArray<TextBlock> textBlocks = textRecognizer.detect(frame);
                        // Cleared first because the success branch below appends to the field's
                        // current text.
                        resultText.setText("");
                        String blocks = "";
                        String lines = "";
                        String words = "";
                        // Walks blocks, then each block's lines, then each line's words, building
                        // three strings: blocks separated by a blank line, lines one per row, and
                        // words each followed by ", ".
                        for (int index = 0; index < textBlocks.size(); index++) {
                            //extract scanned text blocks here
                            TextBlock tBlock = textBlocks.valueAt(index);
                            blocks = blocks + tBlock.getValue() + "\n" + "\n";
                            for (Text line : tBlock.getComponents()) {
                                //extract scanned text lines here
                                lines = lines + line.getValue() + "\n";
                                for (Text element : line.getComponents()) {
                                    //extract scanned text words here
                                    words = words + element.getValue() + ", ";
                                }
                            }
                        }

                        try {
                            // Zero blocks means nothing was recognized. Otherwise the field gets
                            // the joined lines plus one more newline; for example, lines "A" and
                            // "B" give "A\nB\n\n".
                            if (textBlocks.size() == 0) {
                                resultText.setText("Scan Failed: Found nothing to scan");
                            } else {
                                resultText.setText(resultText.getText() + lines + "\n");
                            }
                        } catch (Exception e) {
                            resultText.setText("Scan Failed: Found nothing to scan");
                            e.printStackTrace();
                        }
                    } else {
                        // Reached when isOperational reports false or no bitmap was obtained from
                        // the camera extras.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                resultText.setText("Could not set up the detector!");
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            resultText.setText("Could not set up the detector!");
                        }
                    });
                }
            }
        } else if (requestCode == 11) {
            // Gallery result with an OK result
            if (resultCode == RESULT_OK) {
                // Get the Uri of the selected file
                imageUri = data.getData();
                Log.e("galleryPath", "" + imageUri);
                notifyMediaScanner();


                // Any exception while decoding or detecting, such as an unreadable URI, shows a
                // toast with its message and is logged under "Text API".
                try {

                    // Decode a downsampled copy of the image
                    Bitmap bitmap = decodeSampledBitmap(this, imageUri);
                    previewImage.setImageBitmap(bitmap);

                    //you should first check to see if the detector is operational.
                    if (textRecognizer.isOperational() && bitmap != null) {
                        //text recognition
                        Frame frame = new Frame.Builder().setBitmap(bitmap).build();
                        // Same extraction as the camera branch, but it runs on the downsampled
                        // gallery bitmap and sets messages directly rather than through a handler.
                        SparseArray<TextBlock> textBlocks = textRecognizer.detect(frame);
                        resultText.setText("");
                        String blocks = "";
                        String lines = "";
                        String words = "";
                        for (int index = 0; index < textBlocks.size(); index++) {
                            //extract scanned text blocks here
                            TextBlock tBlock = textBlocks.valueAt(index);
                            blocks = blocks + tBlock.getValue() + "\n" + "\n";
                            for (Text line : tBlock.getComponents()) {
                                //extract scanned text lines here
                                lines = lines + line.getValue() + "\n";
                                for (Text element : line.getComponents()) {
                                    //extract scanned text words here
                                    words = words + element.getValue() + ", ";
                                }
                            }
                        }

                        if (textBlocks.size() == 0) {
                            resultText.setText("Scan Failed: Found nothing to scan");
                        } else {
                            resultText.setText(resultText.getText() + lines + "\n");
                        }
                    } else {
                        resultText.setText("Could not set up the detector!");
                    }
                } catch (Exception e) {
                    Toast.makeText(this, "Failed to load Image" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    Log.e("Text API", e.toString());
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled only from API 35 (VANILLA_ICE_CREAM) up, and this happens before
        // super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        // This AdHelper field preloads an interstitial; a second, local AdHelper created below
        // fills the banner frame.
        adHelper = new AdHelper(this);
        adHelper.loadInterstitialAd();
        setContentView(LayoutRes.activity_scan_image);
        setupToolbar();
        translateButton = findViewById(ViewIds.translate);
        resultText = findViewById(ViewIds.results);
        previewImage = findViewById(ViewIds.imageView);
        FrameLayout adFrameLayout = findViewById(ViewIds.fl_adplaceholderscan);
        AdHelper adHelper = new AdHelper(this);
        adHelper.loadAdInto(adFrameLayout);

        // On recreation, restores the last URI and result text from the keys "uri" and "result"; a
        // NullPointerException raised here is caught and printed, and startup continues.
        if (savedInstanceState != null) {
            try {
                imageUri = Uri.parse(savedInstanceState.getString("uri"));
                resultText.setText(savedInstanceState.getString("result"));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // Create the TextRecognizer
        textRecognizer = new TextRecognizer.Builder(getApplicationContext()).build();
        // Sends the field's text as it stands at click time as the "snapTranslate" extra,
        // including user edits or a failure message.
        translateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent translateIntent = new Intent(DualOdiaScanActivity.this, DualOdiaOnlineTranslatorActivity.class);
                translateIntent.putExtra("snapTranslate", resultText.getText().toString());
                startActivity(translateIntent);
            }
        });
        // Requests storage and camera access under request code 20, which
        // onRequestPermissionsResult matches; the request is made on every creation.
        ActivityCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA},
                20);


        // The launching screen chooses the source through the "data" extra: "gallery" or "camera"
        // opens that picker at once, and any other value opens neither.
        String data = getIntent().getStringExtra("data");
        if (data.equals("gallery")) {
            openGallery();
        } else if (data.equals("camera")) {
            openCamera();
        }

        // These two options start a new scan from either source without leaving the screen;
        // results flow through onActivityResult as before.
        photoOption = findViewById(ViewIds.photoTxt);
        cameraOption = findViewById(ViewIds.cameraTxt);
        photoOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
            }
        });
        cameraOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuRes.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) item acts as back and is consumed; any other item returns false so normal
        // menu handling continues.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Frees the recognizer created in onCreate; it must not be used after this call.
        textRecognizer.release();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result, which belongs to the storage permission, decides the toast;
        // a denied camera permission on its own shows nothing.
        if (requestCode == 20) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Denied!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
