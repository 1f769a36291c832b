/*
 * Turns speech into a dictionary search. The mic button starts the system speech recognizer for US
 * English. When it returns, its top result is shown, and every word starting with that text is
 * listed through WordRecyclerAdapter, converted from DictionaryWord to WordItem.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;
import com.eltefen.englishtoodiatranslator.StringRes;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.adapter.WordRecyclerAdapter;
import com.eltefen.englishtoodiatranslator.db.DatabaseHelper;
import com.eltefen.englishtoodiatranslator.model.DictionaryWord;
import com.eltefen.englishtoodiatranslator.model.WordItem;
import com.eltefen.englishtoodiatranslator.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for a spoken word and lists the dictionary words that start with it; a tapped row copies
 * its word and meaning.
 */
public class DualOdiaVoiceWordActivity extends AppCompatActivity {
    /**
     * Only tags this request so onActivityResult can recognise its answer; both places must use
     * the same value.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    DatabaseHelper database;
    RecyclerView wordList;
    TextView spokenText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_voice_list);
        database = ((OdiaDualAppRedesign) getApplication()).getDatabase();
        database.createDatabaseIfNeeded();
        spokenText = findViewById(ViewIds.voice_txt);
        wordList = findViewById(ViewIds.recyclerView);
        wordList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(ViewIds.ic_mike).setOnClickListener(v -> askSpeechInput());
    }

    private void askSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(StringRes.speech_prompt));
        // A device without a speech recognizer throws ActivityNotFoundException at launch; it is
        // caught and reported with a toast instead of crashing.
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(this, getString(StringRes.speech_not_supported));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed recognition does not return RESULT_OK, so the previous spoken text
        // and list stay unchanged.
        if (requestCode == REQ_CODE_SPEECH_INPUT && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The recognizer orders its results best first, so only the top guess is used, trimmed
            // so that "apple " searches as "apple".
            String spoken = results.get(0).trim();
            spokenText.setText(spoken);
            List<WordItem> items = new ArrayList<>();
            // searchWordsByPrefix yields plain objects, cast here to DictionaryWord; hindi holds
            // the Odia meaning copied into each WordItem.
            for (Object found : database.searchWordsByPrefix(spoken)) {
                items.add(new WordItem(((DictionaryWord) found).english, ((DictionaryWord) found).hindi));
            }
            wordList.setAdapter(new WordRecyclerAdapter(items, this));
        }
    }
}
