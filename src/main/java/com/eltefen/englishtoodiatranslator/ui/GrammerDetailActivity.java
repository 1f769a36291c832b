/*
 * Shows one grammar row, found by the tense string the launching intent carries under
 * "tensesname", in eight text views: the title, the structure, two examples and four uses. The
 * database comes from the application object and is prepared before the lookup. Every value goes
 * through show, which hides a view whose text is null or empty. The structure and example lines
 * get a fixed prefix first, so they are never empty and never hidden; only the title and the four
 * uses can be hidden.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.db.DatabaseHelper;
import com.eltefen.englishtoodiatranslator.model.GrammarEntry;

/**
 * The tense named by the "tensesname" extra: its structure, both examples and its uses.
 */
public class GrammerDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_grammer_detail);
        DatabaseHelper database = ((OdiaDualAppRedesign) getApplication()).getDatabase();
        // Runs before getGrammarByTense, the same order LearnGrammerActivity uses before it reads
        // the table.
        database.createDatabaseIfNeeded();
        GrammarEntry entry = database.getGrammarByTense(getIntent().getStringExtra("tensesname"));
        show(ViewIds.title, entry.getTenses());
        show(ViewIds.tenseStructure, "Structure: " + entry.getStructure());
        show(ViewIds.tenseEx1, "Example: " + entry.getEx1());
        show(ViewIds.tenseEx2, "Example: " + entry.getEx2());
        show(ViewIds.tenseUse, entry.getUse1());
        show(ViewIds.tenseUse1, entry.getUse2());
        show(ViewIds.tenseUse2, entry.getUse3());
        show(ViewIds.tenseUse3, entry.getUse4());
    }

    /** An empty use hides its line. */
    private void show(int viewId, String text) {
        TextView view = findViewById(viewId);
        // The else branch never sets VISIBLE, so a shown line keeps the visibility the layout gave
        // it.
        if (text == null || text.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }
}
