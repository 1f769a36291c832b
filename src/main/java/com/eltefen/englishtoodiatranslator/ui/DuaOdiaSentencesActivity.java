/*
 * Searches the sentences as the user types. Each change trims the text and rebuilds the list from
 * database.searchSentences, showing each sentence over its meaning. The no-match view appears only
 * when a non-empty search finds nothing.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.db.DatabaseHelper;
import com.eltefen.englishtoodiatranslator.model.SentenceEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the sentences that contain the typed text, with their Odia meaning.
 */
public class DuaOdiaSentencesActivity extends AppCompatActivity {
    DatabaseHelper database;
    ListView sentenceList;
    View noMatch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_sentense_list);
        database = ((OdiaDualAppRedesign) getApplication()).getDatabase();
        database.createDatabaseIfNeeded();
        sentenceList = findViewById(ViewIds.rvSentense);
        noMatch = findViewById(ViewIds.notext);
        ((EditText) findViewById(ViewIds.searchEdt)).addTextChangedListener((TextChanged) text -> showSentences(text.trim()));
    }

    /**
     * Builds a new adapter on every call instead of updating the old one. For empty text no query
     * runs, and the list and the no-match view are both cleared. For "xyz" with no hits, the list
     * is empty and the no-match view shows.
     */
    void showSentences(String text) {
        List<Map<String, String>> rows = new ArrayList<>();
        if (!text.isEmpty()) {
            for (Object found : database.searchSentences(text)) {
                Map<String, String> row = new HashMap<>();
                row.put("sentence", ((SentenceEntry) found).getSentence());
                row.put("meaning", ((SentenceEntry) found).getMeaning());
                rows.add(row);
            }
        }
        // The keys in the from array must equal the keys put into each row map, or SimpleAdapter
        // leaves that line blank.
        sentenceList.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"sentence", "meaning"}, new int[]{android.R.id.text1, android.R.id.text2}));
        noMatch.setVisibility(!text.isEmpty() && rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
