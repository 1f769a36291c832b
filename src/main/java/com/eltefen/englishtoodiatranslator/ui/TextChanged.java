package com.eltefen.englishtoodiatranslator.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher for the search and filter boxes: hands on the box's text after each change.
 */
interface TextChanged extends TextWatcher {

    void changed(String text);

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    default void afterTextChanged(Editable s) {
        changed(s.toString());
    }
}
