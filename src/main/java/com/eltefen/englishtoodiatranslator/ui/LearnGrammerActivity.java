/*
 * Builds one Tense from the tense name of each row that getAllGrammar returns, and keeps the rows'
 * order. It binds that list to the list view through a TenseAdapter. On every edit, the search box
 * passes its whole current text to the adapter's filter, so the same bound list is narrowed each
 * time.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.adapter.TenseAdapter;
import com.eltefen.englishtoodiatranslator.db.DatabaseHelper;
import com.eltefen.englishtoodiatranslator.model.GrammarEntry;
import com.eltefen.englishtoodiatranslator.model.Tense;

import java.util.ArrayList;

/**
 * The tenses of the grammar table; the filter box narrows them, and a tapped tense opens its
 * detail (TenseAdapter does that).
 */
public class LearnGrammerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_learn_grammer);
        DatabaseHelper database = ((OdiaDualAppRedesign) getApplication()).getDatabase();
        database.createDatabaseIfNeeded();
        ArrayList<Tense> tenses = new ArrayList<>();
        // getAllGrammar yields plain Objects, so each element is cast to GrammarEntry before its
        // tense name is read.
        for (Object entry : database.getAllGrammar()) {
            tenses.add(new Tense(((GrammarEntry) entry).getTenses()));
        }
        // This one adapter is bound to the list and is also captured by the search listener, so
        // filtering changes the list that is already on screen.
        TenseAdapter adapter = new TenseAdapter(tenses, this);
        ((ListView) findViewById(ViewIds.list)).setAdapter(adapter);
        ((EditText) findViewById(ViewIds.searchEdt)).addTextChangedListener((TextChanged) text -> adapter.getFilter().filter(text));
    }
}
