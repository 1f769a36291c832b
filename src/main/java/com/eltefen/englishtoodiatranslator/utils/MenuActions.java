/*
 * Runs the share, rate, more-apps and privacy-policy actions from the held activity. Sharing opens
 * a chooser with the app name as subject and AdConfig's APP_LINK value in the text. The other
 * three open an AdConfig value as a URL. Rating and sharing both use APP_LINK.
 */
package com.eltefen.englishtoodiatranslator.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.eltefen.englishtoodiatranslator.StringRes;
import com.eltefen.englishtoodiatranslator.customutil.AdConfig;

/**
 * Share, rate, more apps and privacy policy, with the links that AdConfig holds.
 */
public class MenuActions {
    private final Activity activity;

    public MenuActions(Activity activity) {
        this.activity = activity;
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(StringRes.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "Learn English to Odia with this app: " + AdConfig.getValue(AdConfig.APP_LINK));
        activity.startActivity(Intent.createChooser(intent, "Share To.."));
    }

    public void rateApp() {
        openLink(AdConfig.getValue(AdConfig.APP_LINK));
    }

    public void openMoreApps() {
        openLink(AdConfig.getValue(AdConfig.MORE_APP));
    }

    public void openPrivacyPolicy() {
        openLink(AdConfig.getValue(AdConfig.PRIVACY_POLICY_URL));
    }

    private void openLink(String url) {
        // Uri.parse accepts any string. If no installed app handles the resulting view intent,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
