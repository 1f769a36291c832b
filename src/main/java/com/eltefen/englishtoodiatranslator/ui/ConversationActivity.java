/*
 * Runs a chat-style translator. onCreate puts a ChatMessageAdapter, set to the source and target
 * languages, into the list. Each tap on send reads the typed line, appends it as a message and
 * asks DualOdiaOnlineTranslatorActivity.translate for its Odia text. That answer is appended as a
 * second message on the main thread. The adapter is the only state the two steps share.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.adapter.ChatMessageAdapter;
import com.eltefen.englishtoodiatranslator.customutil.adsclass.CustomAdUtility;
import com.eltefen.englishtoodiatranslator.model.ChatMessage;
import com.eltefen.englishtoodiatranslator.utils.AdConstants;
import com.eltefen.englishtoodiatranslator.utils.ToastUtil;

/**
 * A conversation: each sent English line shows as a bubble on the right and its Odia translation
 * as a bubble on the left.
 */
public class ConversationActivity extends AppCompatActivity {
    ChatMessageAdapter chatAdapter;
    EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_trans_convertion);
        chatAdapter = new ChatMessageAdapter(this, LayoutRes.trans_chat_right);
        chatAdapter.setLanguages(AdConstants.sourceLanguage, AdConstants.targetLanguage);
        ((ListView) findViewById(ViewIds.list_chat_view)).setAdapter(chatAdapter);
        input = findViewById(ViewIds.text_keyboard_input);
        findViewById(ViewIds.image_send).setOnClickListener(v -> send());
    }

    void send() {
        String line = input.getText().toString().trim();
        if (line.isEmpty()) {
            ToastUtil.show(this, "Please type a line to translate");
            return;
        }
        // Checked before the input is cleared, so with no connection the typed line stays in the
        // box and can be sent again.
        if (!CustomAdUtility.isConnectingToInternet(this)) {
            CustomAdUtility.showInternetConnectionDailog(this);
            return;
        }
        input.setText("");
        chatAdapter.addItem(new ChatMessage(line, false, false));
        chatAdapter.notifyDataSetChanged();
        // Each answer is appended when it arrives, so after two quick sends the translations are
        // listed in reply order rather than send order. A failure adds no message, only a toast.
        DualOdiaOnlineTranslatorActivity.translate(this, line, translated -> {
            chatAdapter.addItem(new ChatMessage(translated, true, true));
            chatAdapter.notifyDataSetChanged();
        }, error -> ToastUtil.show(this, "Translation failed: " + error));
    }
}
