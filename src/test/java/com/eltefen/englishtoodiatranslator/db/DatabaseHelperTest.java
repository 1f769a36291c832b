package com.eltefen.englishtoodiatranslator.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.eltefen.englishtoodiatranslator.model.DictionaryDetail;
import com.eltefen.englishtoodiatranslator.model.DictionaryWord;
import com.eltefen.englishtoodiatranslator.model.GrammarEntry;
import com.eltefen.englishtoodiatranslator.model.QuizWord;
import com.eltefen.englishtoodiatranslator.model.SentenceEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private DatabaseHelper db;

    @Before
    public void openAsTheAppDoes() {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.createDatabaseIfNeeded();
        assertTrue(db.openExistingDatabase());
    }

    @Test
    public void prefixSearchFindsWordsWithTheirOdiaMeaning() {
        List<DictionaryWord> words = db.searchWordsByPrefix("bo");
        assertEquals(2, words.size());
        assertEquals("book", words.get(0).english);
        assertEquals("ବହି", words.get(0).hindi);
        assertEquals(0, db.searchWordsByPrefix("xyz").size());
    }

    @Test
    public void favouritesAreAddedUpdatedAndListed() {
        assertEquals(2, db.getFavourites().size());
        DictionaryWord apple = (DictionaryWord) db.searchWordsByPrefix("apple").get(0);
        apple.fav = "1";
        db.updateFavourite(apple);
        db.addFavourite(new DictionaryWord("kite", "ଗୁଡ଼ି", "", "2"));
        List<DictionaryWord> favourites = db.getFavourites();
        HashSet<String> names = new HashSet<>();
        for (DictionaryWord word : favourites) names.add(word.english);
        assertEquals(new HashSet<>(java.util.Arrays.asList("book", "water", "apple", "kite")), names);
    }

    @Test
    public void randomWordComesFromTheDictionary() {
        DictionaryWord word = db.getRandomWord();
        // A prefix search can list a longer word first ("go" gives good before go).
        boolean found = false;
        for (Object match : db.searchWordsByPrefix(word.english)) found |= ((DictionaryWord) match).hindi.equals(word.hindi);
        assertTrue(found);
        assertEquals(10, db.getRandomWords().size());
    }

    @Test
    public void grammarByTenseKeepsTheNamedTense() {
        GrammarEntry perfect = db.getGrammarByTense("Present Perfect");
        assertEquals("Present Perfect", perfect.getTenses());
        assertEquals("Subject + has/have + V3 + Object", perfect.getStructure());
        assertEquals("Present Perfect Continuous", db.getGrammarByTense("Present Perfect Continuous").getTenses());
        assertEquals(10, db.getAllGrammar().size());
    }

    @Test
    public void sentenceSearchMatchesAnyPart() {
        List<SentenceEntry> found = db.searchSentences("water");
        assertEquals(1, found.size());
        assertEquals("ଦୟାକରି ମୋତେ ଟିକେ ପାଣି ଦିଅନ୍ତୁ।", found.get(0).getMeaning());
        assertEquals(5, db.searchSentences("good").size() + db.searchSentences("please").size());
        assertEquals(10, db.getSentences().size());
    }

    @Test
    public void randomTenseSentenceHasItsTypeAndSixTypesAreDrawn() {
        QuizWord question = db.getRandomTenseSentence();
        assertNotNull(question.getSentence());
        assertTrue(db.getTenseType(question).matches("(Simple|Present|Past|Future).*"));
        assertEquals(6, db.getRandomTenseTypes().size());
    }

    @Test
    public void dictionaryDetailKeepsTheLastPrefixMatch() {
        DictionaryDetail go = db.getDictionaryDetail("go");
        assertEquals("verb", go.getType());
        assertEquals("come", go.getAntonym());
        assertEquals("adjective", db.getDictionaryDetail("good").getType());
        DictionaryDetail none = db.getDictionaryDetail("kite");
        assertEquals(null, none.getWord());
    }
}
