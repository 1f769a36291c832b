/*
 * Loads every sentence once from the app-wide database and turns each SentenceEntry into a Word of
 * sentence and meaning. It hands that list to WordListAdapter, whose filter runs again with the
 * box's text on every change.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.adapter.WordListAdapter;
import com.eltefen.englishtoodiatranslator.db.DatabaseHelper;
import com.eltefen.englishtoodiatranslator.model.SentenceEntry;
import com.eltefen.englishtoodiatranslator.model.Word;

import java.util.ArrayList;

/**
 * Everyday phrases with their Odia meaning, each to copy, share or speak; the filter box narrows
 * them.
 */
public class ConversionPhrasesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_conversion_phrases);
        DatabaseHelper database = ((OdiaDualAppRedesign) getApplication()).getDatabase();
        // Runs before getSentences so the query has a database to read.
        database.createDatabaseIfNeeded();
        ArrayList<Word> phrases = new ArrayList<>();
        // getSentences yields plain objects, so each is cast to SentenceEntry; an element of
        // another type would throw ClassCastException here.
        for (Object entry : database.getSentences()) {
            phrases.add(new Word(((SentenceEntry) entry).getSentence(), ((SentenceEntry) entry).getMeaning()));
        }
        WordListAdapter adapter = new WordListAdapter(phrases, this);
        ((ListView) findViewById(ViewIds.list)).setAdapter(adapter);
        ((EditText) findViewById(ViewIds.searchEdt)).addTextChangedListener((TextChanged) text -> adapter.getFilter().filter(text));
    }
}
