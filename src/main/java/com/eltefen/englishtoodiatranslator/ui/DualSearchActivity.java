/*
 * Searches dictionary words by prefix as the user types. Each change trims the text, and showWords
 * replaces both the word list and its adapter. A tap sends the DictionaryWord at that position to
 * the detail screen. The static wordAdapter builds the two-line rows that the favourites list also
 * uses.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.db.DatabaseHelper;
import com.eltefen.englishtoodiatranslator.model.DictionaryWord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the words that start with the typed text, with their Odia meaning; a tapped word opens
 * its detail.
 */
public class DualSearchActivity extends AppCompatActivity {
    DatabaseHelper database;
    ListView wordList;
    /**
     * Starts empty rather than null. showWords replaces it on each change, so the click listener
     * always indexes the list the current adapter was built from.
     */
    List<DictionaryWord> words = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_search);
        database = ((OdiaDualAppRedesign) getApplication()).getDatabase();
        database.createDatabaseIfNeeded();
        wordList = findViewById(ViewIds.list);
        EditText searchText = findViewById(ViewIds.searchEdt);
        searchText.addTextChangedListener((TextChanged) text -> showWords(text.trim()));
        wordList.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, DualOdiaDetailActivity.class).putExtra("word", words.get(position))));
    }

    void showWords(String prefix) {
        // An empty prefix, including one that was only spaces before trimming, clears the list
        // without running a query.
        words = prefix.isEmpty() ? new ArrayList<>() : database.searchWordsByPrefix(prefix);
        wordList.setAdapter(wordAdapter(this, words));
    }

    /** Rows of English word over Odia meaning, shared with the favourites list. */
    static SimpleAdapter wordAdapter(AppCompatActivity activity, List<DictionaryWord> words) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (DictionaryWord word : words) {
            Map<String, String> row = new HashMap<>();
            row.put("english", word.english);
            // The hindi field holds the Odia meaning, shown here as the second line.
            row.put("odia", word.hindi);
            rows.add(row);
        }
        return new SimpleAdapter(activity, rows, android.R.layout.simple_list_item_2,
                new String[]{"english", "odia"}, new int[]{android.R.id.text1, android.R.id.text2});
    }
}
