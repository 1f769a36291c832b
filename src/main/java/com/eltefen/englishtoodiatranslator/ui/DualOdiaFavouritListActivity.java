/*
 * Lists the words the database reports as favourites. onResume reloads them and rebuilds the list
 * through DualSearchActivity.wordAdapter, so a word unmarked on the detail screen is gone on
 * return. A tap passes the tapped DictionaryWord to the detail screen.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.db.DatabaseHelper;
import com.eltefen.englishtoodiatranslator.model.DictionaryWord;

import java.util.List;

/**
 * The favourite words, read again on each return; a tapped word opens its detail.
 */
public class DualOdiaFavouritListActivity extends AppCompatActivity {
    DatabaseHelper database;
    ListView favList;
    List<DictionaryWord> favourites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_favourit_list);
        database = ((OdiaDualAppRedesign) getApplication()).getDatabase();
        database.createDatabaseIfNeeded();
        favList = findViewById(ViewIds.favlist);
        // Reads favourites at tap time; onResume has set it before any tap can happen. The
        // position indexes it correctly because the adapter was built from that same list.
        favList.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, DualOdiaDetailActivity.class).putExtra("word", favourites.get(position))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        favourites = database.getFavourites();
        favList.setAdapter(DualSearchActivity.wordAdapter(this, favourites));
        findViewById(ViewIds.empty_view).setVisibility(favourites.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
