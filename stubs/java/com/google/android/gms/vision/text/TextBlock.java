/*
 * Stand-in for the Google Play services Vision text API (stubs/, not the real SDK): recognition is
 * handed to tesseract (Debian's tesseract-ocr with English data) through tess4j.
 */
package com.google.android.gms.vision.text;

import java.util.ArrayList;
import java.util.List;

/** A block of text; its components are its lines, and each line's components are its words. */
public class TextBlock implements Text {
    private final String value;
    private final List<Text> lines = new ArrayList<>();

    TextBlock(String value) {
        this.value = value;
        for (String line : value.split("\n")) {
            if (!line.trim().isEmpty()) lines.add(new Part(line.trim(), true));
        }
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public List<? extends Text> getComponents() {
        return lines;
    }

    /** A line (made of words) or a word (made of nothing). */
    private static class Part implements Text {
        private final String value;
        private final List<Text> words = new ArrayList<>();

        Part(String value, boolean line) {
            this.value = value;
            if (line) {
                for (String word : value.split("\\s+")) words.add(new Part(word, false));
            }
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public List<? extends Text> getComponents() {
            return words;
        }
    }
}
