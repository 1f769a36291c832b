/*
 * Puts the text on the system clipboard as a plain-text clip labelled "text", then confirms with a
 * short "Copied" toast on the same context.
 */
package com.eltefen.englishtoodiatranslator.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public class ClipboardUtils {

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }
}
