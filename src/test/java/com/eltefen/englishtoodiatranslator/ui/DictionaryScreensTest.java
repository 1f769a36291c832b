/*
 * Exercises the dictionary screens against the bundled database: prefix search, word detail with
 * its favourite toggle, the favourites list, spoken input and the quotes list. The favourite
 * counts rest on the bundled data starting with two favourites. The first is opened from the list
 * and the second is "water", so adding "good" makes three and removing both empties the list.
 * Lists are read through their adapters, and rows of simple adapters are maps keyed by column
 * name.
 */
package com.eltefen.englishtoodiatranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;
import com.eltefen.englishtoodiatranslator.StringRes;
import com.eltefen.englishtoodiatranslator.TestSupport;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.db.DatabaseHelper;
import com.eltefen.englishtoodiatranslator.model.DictionaryWord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DictionaryScreensTest {

    /**
     * Simple-adapter rows are maps, so a column such as "english" or "odia" is read by key.
     */
    private static String row(ListView list, int position, String key) {
        return ((Map<?, ?>) list.getAdapter().getItem(position)).get(key).toString();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Starts a detail screen through its full setup from an intent, the same way a tapped row
     * would.
     */
    private static DualOdiaDetailActivity openDetail(Intent intent) {
        return Robolectric.buildActivity(DualOdiaDetailActivity.class, intent).setup().get();
    }

    @Test
    public void searchListsWordsByPrefixAndOpensTheTappedOne() {
        DualSearchActivity screen = Robolectric.buildActivity(DualSearchActivity.class).setup().get();
        EditText box = screen.findViewById(ViewIds.searchEdt);
        ListView list = screen.findViewById(ViewIds.list);
        // The assertion follows the typing directly with no looper idle, so the search list must
        // update synchronously.
        box.setText("bo");
        // Two bundled words begin with "bo": "book" comes first and "boy" second.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("book", row(list, 0, "english"));
        assertEquals("ବହି", row(list, 0, "odia"));

        // The tapped row's word travels to the detail screen as a serialized DictionaryWord in the
        // "word" extra.
        shadowOf(list).performItemClick(1);
        DictionaryWord opened = (DictionaryWord) TestSupport.nextStarted().getSerializableExtra("word");
        assertEquals("boy", opened.english);

        // An empty box clears the list instead of listing every word.
        box.setText("");
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void detailShowsTheWordItsDetailAndTogglesItsFavourite() {
        DictionaryWord good = new DictionaryWord("good", "ଭଲ", "12");
        // The "wod" flag switches the title to Word of the Day and fills the type and antonym
        // lines from the database.
        DualOdiaDetailActivity screen = openDetail(new Intent().putExtra("word", good).putExtra("wod", true));
        assertEquals("Word of the Day", text(screen, ViewIds.title));
        assertEquals("ଭଲ", text(screen, ViewIds.txtMeaningD));
        // Type and antonym are shown as labelled lines built from the detail row for "good".
        assertEquals("Type: adjective", text(screen, ViewIds.txtN));
        assertEquals("Antonym: bad", text(screen, ViewIds.txtDAntonm));
        assertEquals("Add to Favourites", text(screen, ViewIds.btnFav));
        screen.findViewById(ViewIds.btnFav).performClick();
        // The label flips after one click, showing the favourite state is written and read back.
        assertEquals("Remove from Favourites", text(screen, ViewIds.btnFav));

        DualOdiaFavouritListActivity favourites = Robolectric.buildActivity(DualOdiaFavouritListActivity.class).setup().get();
        ListView list = favourites.findViewById(ViewIds.favlist);
        // The two bundled favourites plus "good" make three rows.
        assertEquals(3, list.getAdapter().getCount());

        DualOdiaDetailActivity plain = openDetail(new Intent().putExtra("word", new DictionaryWord("boy", "ବାଳକ", "4")));
        assertEquals("Word Detail", text(plain, ViewIds.title));
        assertEquals("ବାଳକ", text(plain, ViewIds.txtMeaningD));
        // Without "wod", the type line is hidden.
        assertEquals(View.GONE, plain.findViewById(ViewIds.txtN).getVisibility());

        // Past the tenth favourite the screen still reads the word's own row.
        DatabaseHelper database = ((OdiaDualAppRedesign) RuntimeEnvironment.getApplication()).getDatabase();
        // An empty prefix returns at least ten words here. Marking the first ten that are not yet
        // favourites pushes the favourite count well past ten.
        for (Object word : database.searchWordsByPrefix("").subList(0, 10)) {
            DualOdiaDetailActivity marked = openDetail(new Intent().putExtra("word", (DictionaryWord) word));
            if (text(marked, ViewIds.btnFav).startsWith("Add")) marked.findViewById(ViewIds.btnFav).performClick();
        }
        // "water" was a favourite from the start, so however many favourites now exist, its button
        // must still offer removal.
        DualOdiaDetailActivity water = openDetail(new Intent().putExtra("word", new DictionaryWord("water", "ପାଣି", "27")));
        assertEquals("Remove from Favourites", text(water, ViewIds.btnFav));
    }

    @Test
    public void favouritesListOpensAWordAndSaysWhenEmpty() {
        DualOdiaFavouritListActivity screen = Robolectric.buildActivity(DualOdiaFavouritListActivity.class).setup().get();
        ListView list = screen.findViewById(ViewIds.favlist);
        // Starts from the two bundled favourites. The first row opens a detail screen whose button
        // then unmarks it.
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        Intent detail = TestSupport.nextStarted();
        DualOdiaDetailActivity book = openDetail(detail);
        book.findViewById(ViewIds.btnFav).performClick();
        // Clicking "water"'s button removes the last remaining favourite.
        DualOdiaDetailActivity water = openDetail(new Intent().putExtra("word", new DictionaryWord("water", "ପାଣି", "27", "1")));
        water.findViewById(ViewIds.btnFav).performClick();

        DualOdiaFavouritListActivity empty = Robolectric.buildActivity(DualOdiaFavouritListActivity.class).setup().get();
        // With no favourites left, the list shows its empty view.
        assertEquals(View.VISIBLE, empty.findViewById(ViewIds.empty_view).getVisibility());
    }

    @Test
    public void spokenWordListsMatchesAndATappedRowIsCopied() {
        DualOdiaVoiceWordActivity screen = Robolectric.buildActivity(DualOdiaVoiceWordActivity.class).setup().get();
        screen.findViewById(ViewIds.ic_mike).performClick();
        // The mike tap starts speech recognition for a result, and the test takes that request
        // back to answer it.
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.getAction());
        ArrayList<String> heard = new ArrayList<>();
        heard.add("water");
        // Answers with "water" as the recognised text and RESULT_OK, the way a recogniser would.
        shadowOf(screen).receiveResult(ask, android.app.Activity.RESULT_OK, new Intent().putExtra(RecognizerIntent.EXTRA_RESULTS, heard));

        RecyclerView list = screen.findViewById(ViewIds.recyclerView);
        // Robolectric runs no layout pass by itself, so the RecyclerView is measured and laid out
        // by hand before its first child can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(ViewIds.rl1).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping a row copies it as "english => odia".
        assertEquals("water => ପାଣି", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // With activity checks on, an intent that no activity handles cannot resolve, so the next
        // mike tap must show the not-supported toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(ViewIds.ic_mike).performClick();
        assertEquals(screen.getString(StringRes.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quotesListTheAssetAndShareTheTappedOne() {
        DualQuoteActivity screen = Robolectric.buildActivity(DualQuoteActivity.class).setup().get();
        ListView list = screen.findViewById(ViewIds.list);
        // The quotes asset yields twelve rows. Tapping the first shares it through a chooser whose
        // inner ACTION_SEND carries the quote text.
        assertEquals(12, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        Intent share = TestSupport.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Knowledge is power.", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(share.getAction().equals(Intent.ACTION_SEND));
    }
}
