/*
 * Shows one dictionary word. The required "word" extra gives its English text, Odia meaning and
 * Id. The English detail is looked up by the "worddemo" extra, or by the word itself when that
 * extra is absent. The favourite state is read fresh from the Dictionary row with that Id. The
 * favourite button flips the state, writes it back through updateFavourite and relabels itself, so
 * word.fav is the one value the display and the database share.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.db.DatabaseHelper;
import com.eltefen.englishtoodiatranslator.model.DictionaryDetail;
import com.eltefen.englishtoodiatranslator.model.DictionaryWord;
import com.eltefen.englishtoodiatranslator.utils.ToastUtil;

/**
 * One word (extra "word"): its Odia meaning, its English detail and a favourite toggle. Extra
 * "worddemo" names the word to look up, and "wod" marks the word of the day.
 */
public class DualOdiaDetailActivity extends AppCompatActivity {
    DatabaseHelper database;
    DictionaryWord word;
    Button favButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_detail);
        database = ((OdiaDualAppRedesign) getApplication()).getDatabase();
        database.createDatabaseIfNeeded();
        // There is no fallback: without a "word" extra, the next line's word.english throws.
        word = (DictionaryWord) getIntent().getSerializableExtra("word");
        String lookup = getIntent().hasExtra("worddemo") ? getIntent().getStringExtra("worddemo") : word.english;

        ((TextView) findViewById(ViewIds.title)).setText(getIntent().getBooleanExtra("wod", false) ? "Word of the Day" : "Word Detail");
        ((TextView) findViewById(ViewIds.txtDname)).setText(word.english);
        ((TextView) findViewById(ViewIds.txtMeaningD)).setText(word.hindi);

        DictionaryDetail detail = database.getDictionaryDetail(lookup);
        showDetail(ViewIds.txtN, "Type", detail.getType());
        showDetail(ViewIds.txtMeaning, "Meaning", detail.getMeaning());
        showDetail(ViewIds.txtDSyanon, "Synonym", detail.getSynonym());
        showDetail(ViewIds.txtDAntonm, "Antonym", detail.getAntonym());
        showDetail(ViewIds.txtMainDemo, "Example", detail.getExample());

        // The word's own row gives its Fav: a word from a search carries no favourite flag.
        word.fav = DatabaseUtils.stringForQuery(database.getReadableDatabase(), "SELECT Fav FROM Dictionary WHERE Id = ?", new String[]{word.id});
        favButton = findViewById(ViewIds.btnFav);
        showFavourite();
        favButton.setOnClickListener(v -> {
            // Values "1" and "2" both count as favourite, and a tap on either writes "0"; a tap on
            // any other value writes "1". So a word stored as "2" goes to "0" on the first tap and
            // to "1" on the next.
            word.fav = isFavourite() ? "0" : "1";
            database.updateFavourite(word);
            showFavourite();
            ToastUtil.show(this, isFavourite() ? "Added to favourites" : "Removed from favourites");
        });
    }

    private boolean isFavourite() {
        return "1".equals(word.fav) || "2".equals(word.fav);
    }

    private void showFavourite() {
        favButton.setText(isFavourite() ? "Remove from Favourites" : "Add to Favourites");
    }

    /**
     * Hides a line whose value is null or empty, and otherwise prints label and value, e.g. "Type:
     * noun". A hidden view is never shown again, which holds because each line is set only once
     * per screen.
     */
    private void showDetail(int viewId, String label, String value) {
        TextView view = findViewById(viewId);
        if (value == null || value.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(label + ": " + value);
        }
    }
}
