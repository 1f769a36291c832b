package com.eltefen.englishtoodiatranslator.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows the native ad that the splash loaded, full screen, until it is closed.
 */
public class FullScreenHolderActivity extends AppCompatActivity {
    public static NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_full_screen_holder);
        if (nativeAd != null) {
            ((TextView) findViewById(ViewIds.ad_headline)).setText(nativeAd.getHeadline());
        }
        findViewById(ViewIds.close_img).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad has been shown: the next start loads a new one.
        nativeAd = null;
    }
}
