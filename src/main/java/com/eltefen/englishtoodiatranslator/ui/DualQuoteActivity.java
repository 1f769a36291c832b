/*
 * Builds the quote list once in onCreate by reading the asset as UTF-8 and keeping each non-blank
 * line, trimmed, as one quote. A tap sends that quote through a plain-text send intent and the
 * system chooser.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.ViewIds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The quotes of assets/random.txt, one a line; a tapped quote is shared as text.
 */
public class DualQuoteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_quote);
        List<String> quotes = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("random.txt"), "UTF-8"))) {
            // Blank and whitespace-only lines are skipped, so list positions count only real
            // quotes; the click listener reads quotes.get(position) from this same list.
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) quotes.add(line.trim());
            }
        } catch (IOException e) {
            // On a read error the list keeps the lines read before it, possibly none, and the
            // screen still opens.
            e.printStackTrace();
        }
        ListView quoteList = findViewById(ViewIds.list);
        quoteList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, quotes));
        quoteList.setOnItemClickListener((parent, view, position, id) -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, quotes.get(position));
            startActivity(Intent.createChooser(share, "Share To.."));
        });
    }
}
