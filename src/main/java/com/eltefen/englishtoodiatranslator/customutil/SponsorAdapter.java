/*
 * RecyclerView adapter that inflates one sponsor row per SponsorApp. onBindViewHolder decides once
 * per row whether the app is a store app already installed. That choice sets both the button label
 * and what a tap opens. Every tap first reports a hit with the static appId and the app's id.
 */
package com.eltefen.englishtoodiatranslator.customutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.customutil.adsclass.AdSettingsResponce.SponsorApp;
import com.eltefen.englishtoodiatranslator.customutil.adsclass.CustomAdUtility;

import java.util.List;

/**
 * Rows of the sponsor strip. A row's button opens the app when it is installed, else its store
 * page or web link, and reports the hit first.
 */
public class SponsorAdapter extends RecyclerView.Adapter<SponsorAdapter.SponsorHolder> {
    /**
     * Static, so setAppId changes the id that every adapter instance reports.
     */
    private static String appId = "";
    private final List<SponsorApp> apps;
    private final Context context;

    public SponsorAdapter(List<SponsorApp> apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    @NonNull
    @Override
    public SponsorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SponsorHolder(LayoutInflater.from(context).inflate(LayoutRes.custom_item_sponser_ad, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SponsorHolder holder, int position) {
        SponsorApp app = apps.get(position);
        // Only type "android" is checked for installation; any other type is treated as a web
        // link.
        boolean installed = "android".equals(app.type) && CustomAdUtility.appInstalledOrNot(context, app.packageName);
        holder.title.setText(app.title);
        holder.description.setText(app.description);
        // Installed apps get ANDROID_ENGAGAUGE, store apps that are not installed get ANDROID, and
        // everything else gets WEB.
        holder.action.setText(installed ? CustomAdUtility.ANDROID_ENGAGAUGE
                : "android".equals(app.type) ? CustomAdUtility.ANDROID : CustomAdUtility.WEB);
        holder.action.setOnClickListener(v -> {
            // The hit is sent before the launch, so it counts even if the launch fails.
            CustomAdUtility.setHitCount(appId, app.id);
            // Uses the installed state captured at bind time: installed apps launch directly,
            // other store apps open a Play URL built from the package name, and web items open
            // app.link.
            Intent intent = installed ? context.getPackageManager().getLaunchIntentForPackage(app.packageName)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse("android".equals(app.type)
                    ? "https://play.google.com/store/apps/details?id=" + app.packageName : app.link));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Holds the three row views, looked up once per inflated row.
     */
    static class SponsorHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;
        final Button action;

        SponsorHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(ViewIds.sponser_title);
            description = itemView.findViewById(ViewIds.sponser_desc);
            action = itemView.findViewById(ViewIds.install_txt);
        }
    }
}
