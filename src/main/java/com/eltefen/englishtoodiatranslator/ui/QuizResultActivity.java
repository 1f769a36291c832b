/*
 * Shows the outcome of a quiz from three string extras, rightAns, wrongAns and skipQus, which
 * QuizActivity fills from its tallies. onCreate sets the layout, then bindViews finds the views,
 * fills in the scores and wires Play Again and Share. Play Again closes this screen and opens
 * either DualOdiaMainActivity or a new QuizActivity, depending on OdiaDualAppRedesign.counter.
 * Share captures the result card to an image through ShareHelper and sends it with a FileProvider
 * uri. When the media read permission is not granted, it sends the user to the app's settings
 * instead.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;
import com.eltefen.englishtoodiatranslator.StringRes;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.customutil.AppLogger;
import com.eltefen.englishtoodiatranslator.utils.AdHelper;
import com.eltefen.englishtoodiatranslator.utils.Logger;
import com.eltefen.englishtoodiatranslator.utils.ShareHelper;

import java.io.File;

public class QuizResultActivity extends AppCompatActivity {
    TextView totalText, rightText, wrongText, skipText, playAgainView;
    CardView resultCard;
    TextView shareView;
    FrameLayout bannerContainer;
    AdHelper adHelper;
    private String permission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_quiz_result);
        adHelper = new AdHelper(this);
        adHelper.init();
        bindViews();
    }

    private void bindViews() {
        totalText = findViewById(ViewIds.tv_total_que);
        skipText = findViewById(ViewIds.tv_total_skip_que);
        rightText = findViewById(ViewIds.tv_total_right);
        wrongText = findViewById(ViewIds.tv_total_wrong);
        // showScores runs as soon as the four score views are found, and it reads the launching
        // intent at once.
        showScores();
        playAgainView = findViewById(ViewIds.tv_play_again);
        resultCard = findViewById(ViewIds.result_view);
        bannerContainer = findViewById(ViewIds.bannerResult);
        new AdHelper(this).loadAd(bannerContainer);

        playAgainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only marks this screen to close; the rest of this handler still runs and
                // starts the next screen.
                finish();
                if (OdiaDualAppRedesign.counter == 1) {
                    Intent intent = new Intent(QuizResultActivity.this, DualOdiaMainActivity.class);
                    startActivity(intent);
                    new AdHelper(QuizResultActivity.this).showAd();
                } else {
                    Intent intent = new Intent(QuizResultActivity.this, QuizActivity.class);
                    startActivity(intent);
                }

            }
        });
        shareView = findViewById(ViewIds.tv_share_score);
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture runs 100 ms after the tap, posted to the main thread's queue.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shareScreenshot(resultCard);

                    }
                }, 100);
            }
        });

    }

    /**
     * rightAns and wrongAns go through Integer.parseInt, so a missing or non-numeric extra throws
     * NumberFormatException. The total counts each right answer as 10 points: right 7 with
     * totQuestion 10 gives "70|100".
     */
    void showScores() {
        Intent intent = getIntent();

        int right = Integer.parseInt(intent.getStringExtra("rightAns"));
        int wrong = Integer.parseInt(intent.getStringExtra("wrongAns"));
        rightText.setText(" " + intent.getStringExtra("rightAns"));
        wrongText.setText(" " + intent.getStringExtra("wrongAns"));
        totalText.setText((right * 10)+"|"+Integer.parseInt(getResources().getString(StringRes.totQuestion))*10);
        Logger.log("Action : " + intent.getStringExtra("action"));
        skipText.setText("" + intent.getStringExtra("skipQus"));
    }

    private void shareScreenshot(ViewGroup resultCard) {
        // Images are read with READ_MEDIA_IMAGES from API 33 and with READ_EXTERNAL_STORAGE below
        // it; the permission is only checked here, never requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            if (ShareHelper.saveImage(ShareHelper.captureView(resultCard), this)) {
                // The authority must match a FileProvider declared as the package name plus
                // ".fileprovider", or getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(ShareHelper.imagePath.toString()));
                AppLogger.debug("imageshare", "::" + uri);
                AppLogger.debug("imageshare", "::" + ShareHelper.imagePath.toString());

                ShareHelper.shareImage(uri, this);

            } else {
                Toast.makeText(this, "Some Issue", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(getApplicationContext(), "Please Provide Storage permision \uD83D\uDD75\uD83D\uDD75\uD83D\uDD75", Toast.LENGTH_SHORT).show();
            // Opens this app's details page in system settings, where the permission can be
            // granted. FLAG_ACTIVITY_NEW_TASK is needed because the start goes through the
            // application context rather than an activity.
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", this.getApplicationContext().getPackageName(), null));
            this.getApplicationContext().startActivity(intent);
        }

    }
}
