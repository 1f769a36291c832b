/*
 * Stand-in for the Google Play services Vision text API (stubs/, not the real SDK): recognition is
 * handed to tesseract (Debian's tesseract-ocr with English data) through tess4j.
 */
package com.google.android.gms.vision.text;

import java.util.List;

public interface Text {
    String getValue();

    List<? extends Text> getComponents();
}
