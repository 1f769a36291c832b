/*
 * Stand-in for the Google Play services Vision text API (stubs/, not the real SDK): recognition is
 * handed to tesseract (Debian's tesseract-ocr with English data) through tess4j.
 */
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.TessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.Word;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

public class TextRecognizer {
    private static final File TESSDATA = new File(System.getenv().getOrDefault("TESSDATA_PREFIX",
            "/usr/share/tesseract-ocr/5/tessdata"));

    private TextRecognizer() {
    }

    /** True when tesseract's library and its English data are both present. */
    public boolean isOperational() {
        if (!new File(TESSDATA, "eng.traineddata").isFile()) return false;
        try {
            return TessAPI.INSTANCE.TessVersion() != null;
        } catch (Throwable e) {
            return false;
        }
    }

    /** The text blocks tesseract finds in the frame's bitmap, keyed from 0. */
    public SparseArray<TextBlock> detect(Frame frame) {
        Bitmap bitmap = frame.getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);

        Tesseract tesseract = new Tesseract();
        tesseract.setDatapath(TESSDATA.getPath());
        tesseract.setLanguage("eng");
        List<Word> blocks = tesseract.getWords(image, ITessAPI.TessPageIteratorLevel.RIL_BLOCK);
        SparseArray<TextBlock> result = new SparseArray<>();
        for (Word block : blocks) {
            if (!block.getText().trim().isEmpty()) result.append(result.size(), new TextBlock(block.getText().trim()));
        }
        return result;
    }

    /** Each detect call makes its own tesseract instance, so nothing is held to release. */
    public void release() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
