/*
 * Opens the dictionary database the same way the app does at start, then checks detail lookups.
 * "go" and "good" each get their own type, and "go" also gets an antonym. A word with no row still
 * returns a detail object, but its word is null.
 */
package com.eltefen.englishtoodiatranslator.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltefen.englishtoodiatranslator.model.DictionaryDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private DatabaseHelper db;

    @Before
    public void openAsTheAppDoes() {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Creation has to come first: openExistingDatabase is asserted to succeed only after
        // createDatabaseIfNeeded has had its chance to put the database in place.
        db.createDatabaseIfNeeded();
        assertTrue(db.openExistingDatabase());
    }

    @Test
    public void dictionaryDetailKeepsTheLastPrefixMatch() {
        DictionaryDetail go = db.getDictionaryDetail("go");
        assertEquals("verb", go.getType());
        assertEquals("come", go.getAntonym());
        assertEquals("adjective", db.getDictionaryDetail("good").getType());
        DictionaryDetail none = db.getDictionaryDetail("kite");
        // A miss returns an empty DictionaryDetail rather than null, so callers must test getWord,
        // not the returned object.
        assertEquals(null, none.getWord());
    }
}
