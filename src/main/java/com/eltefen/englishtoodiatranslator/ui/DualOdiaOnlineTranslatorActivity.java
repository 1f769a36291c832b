/*
 * Translates English to Odia over HTTP. The screen's button trims the input and checks it and the
 * connection, then calls the static translate. That method sends one GET request through a shared
 * OkHttpClient and reports the translation or an error back on the main thread.
 * ConversationActivity calls the same static method, so its contract serves both screens.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.StringRes;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.customutil.adsclass.CustomAdUtility;
import com.eltefen.englishtoodiatranslator.utils.AdConstants;
import com.eltefen.englishtoodiatranslator.utils.ClipboardUtils;
import com.eltefen.englishtoodiatranslator.utils.ToastUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Translates English text (typed, or the "snapTranslate" extra from the scan screen) to Odia
 * through the translation service at the string BASE_URL_MEMORY.
 */
public class DualOdiaOnlineTranslatorActivity extends AppCompatActivity {
    /**
     * One client serves every call from both screens, so OkHttp reuses its connections and threads
     * instead of building new ones per request.
     */
    private static final OkHttpClient client = new OkHttpClient();
    EditText englishText;
    TextView odiaText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_online_translator);
        englishText = findViewById(ViewIds.englishEdt);
        odiaText = findViewById(ViewIds.totranslationtxt);
        String scanned = getIntent().getStringExtra("snapTranslate");
        // A scanned text is only placed in the box; translation still waits for the button.
        if (scanned != null) englishText.setText(scanned.trim());

        findViewById(ViewIds.translateBtn).setOnClickListener(v -> translateInput());
        findViewById(ViewIds.fabTCopy).setOnClickListener(v -> ClipboardUtils.copyText(this, odiaText.getText().toString()));
        findViewById(ViewIds.fabTShare).setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, englishText.getText() + "\n" + odiaText.getText());
            startActivity(Intent.createChooser(share, "Share To.."));
        });
    }

    void translateInput() {
        String text = englishText.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtil.show(this, "Please enter some English text");
            return;
        }
        if (!CustomAdUtility.isConnectingToInternet(this)) {
            CustomAdUtility.showInternetConnectionDailog(this);
            return;
        }
        // The placeholder stays until a callback replaces it with the result or clears it on
        // error.
        odiaText.setText("Translating...");
        translate(this, text, odiaText::setText, error -> {
            odiaText.setText("");
            ToastUtil.show(this, "Translation failed: " + error);
        });
    }

    /**
     * Asks the translation service for the Odia text of English text; the answer or the error
     * arrives on the main thread.
     */
    static void translate(Context context, String text, Consumer<String> onResult, Consumer<String> onError) {
        Handler main = new Handler(Looper.getMainLooper());
        // Appends a "get" segment to BASE_URL_MEMORY, with q set to the text and langpair set to
        // englishCode, a bar, then odiaCode from AdConstants; OkHttp percent-encodes both values.
        // For example, "good morning" is sent as q=good%20morning. BASE_URL_MEMORY must parse as
        // an http or https URL, because HttpUrl.parse returns null otherwise.
        HttpUrl url = HttpUrl.parse(context.getString(StringRes.BASE_URL_MEMORY)).newBuilder()
                .addPathSegment("get")
                .addQueryParameter("q", text)
                .addQueryParameter("langpair", AdConstants.englishCode + "|" + AdConstants.odiaCode)
                .build();
        // enqueue returns at once and runs the callback on an OkHttp worker thread, which is why
        // every outcome is posted through the main-thread Handler before any caller touches views.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> onError.accept(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                try {
                    // Expects a body of the form {"responseData":{"translatedText":"..."}}. A
                    // non-JSON body, a missing key or a non-object value throws a
                    // RuntimeException, which becomes an error carrying the HTTP status and raw
                    // body instead of a result.
                    JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                    String translated = json.getAsJsonObject("responseData").get("translatedText").getAsString();
                    main.post(() -> onResult.accept(translated));
                } catch (RuntimeException e) {
                    main.post(() -> onError.accept("HTTP " + response.code() + " " + body));
                }
            }
        });
    }
}
