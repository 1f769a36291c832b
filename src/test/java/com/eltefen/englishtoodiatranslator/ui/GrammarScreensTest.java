/*
 * Covers the tense list, the conversation phrases list and the sentence search. The tense and
 * phrase screens filter off the main thread, so filter types into the box and then polls until the
 * list reaches the expected count. The sentence screen updates in step with the typing and is read
 * at once. Tense names match from the start of the name, while phrases match anywhere in the text;
 * neither match depends on case.
 */
package com.eltefen.englishtoodiatranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eltefen.englishtoodiatranslator.TestSupport;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.model.Tense;
import com.eltefen.englishtoodiatranslator.model.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GrammarScreensTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types into the filter box and waits for the filter thread's result. */
    private static ListView filter(Activity screen, String typed, int expectedCount) throws InterruptedException {
        ((EditText) screen.findViewById(ViewIds.searchEdt)).setText(typed);
        // Both filterable screens use the same list id, so one helper serves them.
        ListView list = screen.findViewById(ViewIds.list);
        // Polls instead of idling the main looper, because the filtered result is produced on
        // another thread.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == expectedCount);
        return list;
    }

    @Test
    public void grammarListFiltersByPrefixAndOpensTheTappedTense() throws InterruptedException {
        LearnGrammerActivity screen = Robolectric.buildActivity(LearnGrammerActivity.class).setup().get();
        // All ten tenses show before any filter is applied.
        assertEquals(10, ((ListView) screen.findViewById(ViewIds.list)).getAdapter().getCount());
        // "perfect" matches nothing even though names like "Past Perfect" contain it, which shows
        // the match starts at the beginning of the name.
        filter(screen, "perfect", 0);
        // The lower-case "past p" matches exactly two names, Past Perfect Continuous first and
        // Past Perfect second, so case is ignored.
        ListView list = filter(screen, "past p", 2);
        assertEquals("Past Perfect Continuous", ((Tense) list.getAdapter().getItem(0)).name);

        // The row view is taken straight from the adapter because the ListView has had no layout
        // pass.
        View card = list.getAdapter().getView(1, null, list);
        card.findViewById(ViewIds.tensecard).performClick();
        Intent detail = TestSupport.nextStarted();
        // The detail screen receives the tense by its name in "tensesname".
        assertEquals("Past Perfect", detail.getStringExtra("tensesname"));

        GrammerDetailActivity tense = Robolectric.buildActivity(GrammerDetailActivity.class, detail).setup().get();
        assertEquals("Past Perfect", text(tense, ViewIds.title));
        assertEquals("Structure: Subject + had + V3 + Object", text(tense, ViewIds.tenseStructure));
        assertEquals("Example: They had left when I arrived.", text(tense, ViewIds.tenseEx2));
        assertEquals("An action completed before another past action.", text(tense, ViewIds.tenseUse));
        // Past Perfect fills only the first usage line, so the second usage view is hidden.
        assertEquals(View.GONE, tense.findViewById(ViewIds.tenseUse1).getVisibility());
    }

    @Test
    public void phrasesFilterBySubstringAndCopyShareAndSpeak() throws InterruptedException {
        ConversionPhrasesActivity screen = Robolectric.buildActivity(ConversionPhrasesActivity.class).setup().get();
        // Ten phrases show before filtering.
        assertEquals(10, ((ListView) screen.findViewById(ViewIds.list)).getAdapter().getCount());
        // Upper-case "NAME" finds "What is your name?", so the phrase match is a substring test
        // that ignores case.
        ListView list = filter(screen, "NAME", 1);
        Word phrase = (Word) list.getAdapter().getItem(0);
        assertEquals("What is your name?", phrase.word);

        View row = list.getAdapter().getView(0, null, list);
        assertEquals("ଆପଣଙ୍କ ନାମ କ'ଣ?", ((TextView) row.findViewById(ViewIds.meaning)).getText().toString());
        row.findViewById(ViewIds.img_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy and share both end with "phrase => meaning". Only the ending is checked, so any
        // text placed before it still passes.
        assertEquals(true, clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("What is your name? => ଆପଣଙ୍କ ନାମ କ'ଣ?"));
        row.findViewById(ViewIds.img_share).performClick();
        Intent share = TestSupport.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(true, share.getStringExtra(Intent.EXTRA_TEXT).endsWith("What is your name? => ଆପଣଙ୍କ ନାମ କ'ଣ?"));
        row.findViewById(ViewIds.img_speak).performClick();
        // Speak sends the English phrase, not its meaning, to text-to-speech.
        assertEquals("What is your name?", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void sentencesListMatchesOrSayNoneFound() {
        DuaOdiaSentencesActivity screen = Robolectric.buildActivity(DuaOdiaSentencesActivity.class).setup().get();
        ((EditText) screen.findViewById(ViewIds.searchEdt)).setText("please");
        ListView list = screen.findViewById(ViewIds.rvSentense);
        // Three sentences contain "please". Rows are maps with the Odia text under "meaning", and
        // the no-text view stays gone while there are matches.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("ଦୟାକରି ଏଠାରେ ରଖନ୍ତୁ।", ((Map<?, ?>) list.getAdapter().getItem(0)).get("meaning"));
        assertEquals(View.GONE, screen.findViewById(ViewIds.notext).getVisibility());

        ((EditText) screen.findViewById(ViewIds.searchEdt)).setText("elephant");
        // A word with no match empties the list and shows the no-text view.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.notext).getVisibility());
    }
}
