/*
 * Draws a view into a bitmap, writes it as a PNG to cache/images/quiz_result.png and records that
 * file in imagePath. It then sends a given content Uri through a share chooser. The caller must
 * turn imagePath into that Uri between saveImage and shareImage.
 */
package com.eltefen.englishtoodiatranslator.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a view as a PNG under the cache folder that xml/provider_paths shares, and shares it.
 */
public class ShareHelper {
    /**
     * Set by saveImage; it stays null until the first save.
     */
    public static File imagePath;

    public static Bitmap captureView(View view) {
        // createBitmap throws on a zero width or height, so a view that has not been laid out yet
        // is drawn into a 1x1 bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static boolean saveImage(Bitmap bitmap, Context context) {
        File folder = new File(context.getCacheDir(), "images");
        folder.mkdirs();
        // The name is fixed, so each save overwrites the previous image.
        imagePath = new File(folder, "quiz_result.png");
        try (FileOutputStream out = new FileOutputStream(imagePath)) {
            // PNG is lossless, so the quality value 100 is ignored. The result reports whether
            // compress succeeded, and an IOException returns false.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void shareImage(Uri uri, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app read access to the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share Result"));
    }
}
