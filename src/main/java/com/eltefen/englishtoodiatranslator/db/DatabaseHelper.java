/*
 * Wraps a prebuilt SQLite file shipped in the app's assets: createDatabaseIfNeeded copies it into
 * the app's database directory once, and queries then read the tables that file already contains,
 * since onCreate and onUpgrade are empty. Dictionary serves word lookups, random words and
 * favourites; Sentences and Grammer serve sentence search and tense lists; dictEnglish gives word
 * details; and TenseSentence feeds the tense quiz. Most queries open the database through
 * SQLiteOpenHelper, while the tense queries use a cached handle in database, which
 * openExistingDatabase and getOrOpenDatabase set and close releases. The copy must happen before
 * the first query, or the helper opens an empty file without these tables.
 */
package com.eltefen.englishtoodiatranslator.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.eltefen.englishtoodiatranslator.customutil.AppLogger;
import com.eltefen.englishtoodiatranslator.model.DictionaryDetail;
import com.eltefen.englishtoodiatranslator.model.GrammarEntry;
import com.eltefen.englishtoodiatranslator.model.DictionaryWord;
import com.eltefen.englishtoodiatranslator.model.QuizWord;
import com.eltefen.englishtoodiatranslator.model.SentenceEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Shared by every instance; the same name is used for the asset path and for the on-disk copy.
     */
    public static String databaseName = "engodia.sqlite";
    /**
     * Static directory of the database file, ending in a slash. Each constructor sets it, so
     * databaseFileExists and the asset copy depend on a helper having been built first.
     */
    public static String databasePath;
    private Context context;
    /**
     * Cached handle used by the tense queries. openExistingDatabase replaces it and close() closes
     * it.
     */
    private SQLiteDatabase database;

    /**
     * Creates a SQLite DB helper
     *
     * @param context
     */
    public DatabaseHelper(Context context) {
        // Version 1 with no cursor factory. Because onCreate and onUpgrade do nothing, raising
        // this number would not change the schema.
        super(context, databaseName, null, 1);
        databasePath = context.getDatabasePath(databaseName).getParent() + "/";
        this.context = context;
    }

    private SQLiteDatabase getOrOpenDatabase() {
        // Reopens through the helper when there is no handle yet or the last one was closed, for
        // example after close().
        if ((database == null) || (!database.isOpen()))
            database = this.getWritableDatabase();
        return database;
    }

    /**
     * Copies the engodia.sqlite file from the assets folder to the app's
     * internal database path so that it can be later opened. This is achieved
     * by simply copying the bytes of the file.
     *
     * @throws IOException
     */
    private void copyDatabaseFromAssets() throws IOException {

        // Reads database/engodia.sqlite from assets and writes it byte for byte to databasePath
        // plus the file name, in 1024-byte chunks, until read reports no more data. A missing
        // asset throws IOException to the caller.
        InputStream inputStream = context.getAssets().open("database" + "/" + databaseName);
        String outputFileName = databasePath + databaseName;
        OutputStream outputStream = new FileOutputStream(outputFileName);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }
        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    /**
     * Returns up to 10 Grammer rows with no ordering, each turned into a GrammarEntry from the
     * columns tid through use4.
     */
    public List getAllGrammar() {
        SQLiteDatabase db = this.getReadableDatabase();
        List resultList = new ArrayList();
        String[] columns = new String[]{"tid", "tenses", "structure", "ex1", "ex2", "use1", "use2", "use3", "use4", "field10", "field11", "field12"};
        String where = null;
        String orderBy = null;
        Cursor cursor = db.query("Grammer", columns, where, null, null, null, orderBy, "10");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    resultList.add(new GrammarEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8)));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return resultList;
    }

    /**
     * Returns at most 10 Sentences rows of every category; no filter is applied.
     */
    public List getSentences() {
        SQLiteDatabase db = this.getReadableDatabase();
        List resultList = new ArrayList();
        String[] columns = new String[]{"_id", "category", "sentense", "meaning"};
        String whereClause = null;
        String[] whereArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = "";
        Cursor cursor = db.query("Sentences", columns, whereClause, whereArgs, groupBy, having, orderBy, "10");

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    resultList.add(new SentenceEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
                    Log.i("sentenseData", "=>" + cursor.getString(0) + cursor.getString(1) + cursor.getString(2));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return resultList;
    }

    /**
     * Collects up to 10 Dictionary rows whose Fav is "1" or "2", passed as bound arguments; rows
     * with any other Fav value are not returned here.
     */
    public List getFavourites() {
        SQLiteDatabase db = this.getReadableDatabase();
        List resultList = new ArrayList();
        String[] columns = new String[]{"English", "Hindi", "Id", "Fav"};
        String whereClause = "Fav =? OR Fav =?";
        String[] whereArgs = new String[]{"1", "2"};
        String groupBy = null;
        String having = null;
        String orderBy = null;
        Cursor cursor = db.query("Dictionary", columns, whereClause, whereArgs, groupBy, having, orderBy, "10");

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    resultList.add(new DictionaryWord(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return resultList;
    }

    public List searchSentences(String queryString) {
        SQLiteDatabase db = this.getReadableDatabase();
        List resultList = new ArrayList();
        String[] columns = new String[]{"_id", "category", "sentense", "meaning"};
        String selection = "sentense LIKE ?";
        String[] selectionArgs = new String[]{"%" + queryString + "%"};
        Cursor cursor = db.query(true, "Sentences", columns, selection, selectionArgs, null, null, null, "5");

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    resultList.add(new SentenceEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
                    Log.i("GETDATA", "=>" + cursor.getString(0) + cursor.getString(1) + cursor.getString(2));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return resultList;
    }

    /**
     * Prefix search on English, up to 20 rows: "ap" becomes "ap%" and matches apple or apply but
     * not grape. Rows are built with the three-argument DictionaryWord, so Fav is not read.
     */
    public List searchWordsByPrefix(String queryString) {
        SQLiteDatabase db = this.getReadableDatabase();
        List resultList = new ArrayList();
        String[] columns = new String[]{"English", "Hindi", "Id"};
        String selection = "English  LIKE ?";
        String[] selectionArgs = new String[]{queryString + "%"};
        Cursor cursor = db.query("Dictionary", columns, selection, selectionArgs, null, null, null, "20");

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    resultList.add(new DictionaryWord(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return resultList;
    }

    public List getRandomWords() {
        SQLiteDatabase db = this.getReadableDatabase();
        List resultList = new ArrayList();
        String[] columns = new String[]{"English", "Hindi", "Id"};
        String whereClause = null;
        String[] whereArgs = null;
        String groupBy = null;
        // ordering clause that also carries the row limit
        String orderBy = "RANDOM() limit 10";
        // The seven-argument query overload has no limit parameter, so the limit is appended to
        // the ORDER BY text, giving ORDER BY RANDOM() limit 10. Each call returns up to 10 rows in
        // a fresh random order.
        Cursor cursor = db.query("Dictionary", columns, whereClause, whereArgs, groupBy, null, orderBy);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    resultList.add(new DictionaryWord(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
                    Log.i("data", "=>" + cursor.getString(0) + cursor.getString(1) + cursor.getString(2));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return resultList;
    }

    /**
     * Picks one random Dictionary row, including Fav. With an empty table the list stays empty and
     * get(0) throws IndexOutOfBoundsException to the caller.
     */
    public DictionaryWord getRandomWord() {
        SQLiteDatabase db = this.getReadableDatabase();
        List resultList = new ArrayList();
        String[] columns = new String[]{"English", "Hindi", "Id", "Fav"};
        String whereClause = null;
        String[] whereArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = "RANDOM()";
        String limit = "1";
        Cursor cursor = db.query("Dictionary", columns, whereClause, whereArgs, groupBy, having, orderBy, limit);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    resultList.add(new DictionaryWord(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
                    Log.i("data", "=>" + cursor.getString(0) + cursor.getString(1) + cursor.getString(2) + cursor.getString(3));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return (DictionaryWord) resultList.get(0);
    }

    /**
     * Matches tenses by substring and copies each matching row into the same GrammarEntry, so when
     * several of the up to 5 distinct rows match, the last one read wins. With no match, the
     * caller gets an entry built by the no-argument constructor.
     */
    public GrammarEntry getGrammarByTense(String queryString) {
        SQLiteDatabase db = this.getReadableDatabase();
        GrammarEntry grammarEntry = new GrammarEntry();
        String[] columns = new String[]{"tid", "tenses", "structure", "ex1", "ex2", "use1", "use2", "use3", "use4", "field10", "field11", "field12"};
        String selection = "tenses LIKE ?";
        String[] selectionArgs = new String[]{"%" + queryString + "%"};
        Cursor cursor = db.query(true, "Grammer", columns, selection, selectionArgs, null, null, null, "5");

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    grammarEntry.setTid(cursor.getString(0));
                    grammarEntry.setTenses(cursor.getString(1));
                    grammarEntry.setStructure(cursor.getString(2));
                    grammarEntry.setEx1(cursor.getString(3));
                    grammarEntry.setEx2(cursor.getString(4));
                    grammarEntry.setUse1(cursor.getString(5));
                    grammarEntry.setUse2(cursor.getString(6));
                    grammarEntry.setUse3(cursor.getString(7));
                    grammarEntry.setUse4(cursor.getString(8));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return grammarEntry;
    }

    /**
     * Prefix match on word in dictEnglish, up to 10 rows, with each row overwriting the same
     * DictionaryDetail. For "run", rows such as run and runner would both match, and the detail
     * ends up holding whichever came last.
     */
    public DictionaryDetail getDictionaryDetail(String queryString) {
        SQLiteDatabase db = this.getReadableDatabase();
        DictionaryDetail dictionaryDetail = new DictionaryDetail();
        String[] columns = new String[]{"word", "type", "synonym", "antonym", "example", "meaning", "similar"};
        String selection = "word  LIKE ?";
        String[] selectionArgs = new String[]{queryString + "%"};
        Cursor cursor = db.query("dictEnglish", columns, selection, selectionArgs, null, null, null, "10");

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    dictionaryDetail.setWord(cursor.getString(0));
                    dictionaryDetail.setType(cursor.getString(1));
                    dictionaryDetail.setSynonym(cursor.getString(2));
                    dictionaryDetail.setAntonym(cursor.getString(3));
                    dictionaryDetail.setExample(cursor.getString(4));
                    dictionaryDetail.setMeaning(cursor.getString(5));
                    dictionaryDetail.setSimilar(cursor.getString(6));
                    Log.e("datadetail", ""+dictionaryDetail.getWord());
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return dictionaryDetail;
    }

    public QuizWord getRandomTenseSentence() {
        QuizWord quizWord = new QuizWord();
        String query = "SELECT tsid,sentence,LENGTH(sentence) FROM TenseSentence ORDER BY random() LIMIT 1";
        // Uses the cached handle rather than getReadableDatabase, so it shares the connection with
        // the other tense queries.
        Cursor cursor = getOrOpenDatabase().rawQuery(query, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }

        // The do-while enters its body even when moveToFirst found no row. Reading from the empty
        // cursor then throws, the catch absorbs the exception, and the caller gets a QuizWord with
        // no fields set.
        if (cursor != null) {
            do {
                try {
                    quizWord.setTsid(cursor.getString(cursor.getColumnIndexOrThrow("tsid")));
                    quizWord.setSentence(cursor.getString(cursor.getColumnIndexOrThrow("sentence")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return quizWord;
    }

    /**
     * Closes the database and the database helper
     */
    @Override
    public synchronized void close() {

        // The cached handle is closed first, then super.close() closes the helper's own
        // connection. Later getReadableDatabase or getOrOpenDatabase calls open a fresh
        // connection.
        if (database != null)
            database.close();
        super.close();
    }

    public String getTenseType(QuizWord quizWord) {
        // Looks up the tense type of the quiz sentence by its tsid and returns the last tensetype
        // read. When no row matches, the empty-cursor read is caught and the initial "" is
        // returned.
        String query = "SELECT tsid,tensetype FROM TenseSentence WHERE  tsid = " + quizWord.getTsid();
        Cursor cursor = getOrOpenDatabase().rawQuery(query, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        String data = "";
        if (cursor != null) {
            do {
                try {
                    data = cursor.getString(cursor.getColumnIndexOrThrow("tensetype"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        AppLogger.log("ANs ", "Ans : " + data);
        return data;
    }

    /**
     * Left empty: the tables come only from the copied asset file, so nothing is created when the
     * helper makes a new file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Empty, so a version change keeps the existing file's schema and data.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Checks if the database file exists in the app's internal data dir or not.
     *
     * @return A boolean representing the file exists or not
     */
    public boolean databaseFileExists() {

        // Only the file's presence is tested, not its contents.
        File dbFile = new File(databasePath + databaseName);
        return dbFile.exists();
    }

    /**
     * If the Database does not exist, it creates a blank/empty sqlite database
     * closes it and copies over the engodia.sqlite file from the
     * assets database folder.
     */
    public void createDatabaseIfNeeded() {
        // When the file is absent, opening and closing once creates the database directory and an
        // empty file, and the asset copy then overwrites that file. A copy failure becomes an
        // Error, which ordinary catch (Exception) blocks do not catch.
        if (!databaseFileExists()) {
            this.getReadableDatabase();
            close();
            try {
                copyDatabaseFromAssets();
                Log.e("DB", "createDatabase database created");

            } catch (IOException e) {
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    /**
     * Opens the sqlite file using the SQLiteDatabase.NO_LOCALIZED_COLLATORS flag.
     *
     * @return Boolean value showing if the database opening went fine or not
     */
    public boolean openExistingDatabase() {
        // Opens the copied file read-write without localized collators and stores it as the cached
        // handle, replacing any earlier one.
        database = SQLiteDatabase.openDatabase(databasePath + databaseName, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        if (database != null) {
            return true;
        } else {
            return false;
        }
    }

    public void updateFavourite(final DictionaryWord dictionaryWord) {
        // Overwrites English, Hindi, Fav and Id on the row whose Id matches; no row changes if no
        // Id matches. Because the handle is closed afterwards, the next helper query reopens the
        // database.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("English", dictionaryWord.english);
        values.put("Hindi", dictionaryWord.hindi);
        values.put("Fav", dictionaryWord.fav);
        values.put("Id", dictionaryWord.id);


        Log.i("result", "=>" + dictionaryWord.id);
        // updating row
        db.update("Dictionary", values, "Id = ?", new String[]{String.valueOf(dictionaryWord.id)});
        db.close();
        Log.i("result", "Update record Successfully");
    }

    public ArrayList getRandomTenseTypes() {
        ArrayList arrayList = new ArrayList();
        // Returns six random tensetype values, one per row, so the same type can appear more than
        // once when rows share it. An empty table leaves the list empty because the failed read is
        // caught.
        String query = "SELECT tsid,tensetype FROM TenseSentence ORDER BY random() LIMIT 6";
        Cursor cursor = getOrOpenDatabase().rawQuery(query, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }

        if (cursor != null) {
            do {
                try {
                    AppLogger.log("Word ", "Word : " + cursor.getString(cursor.getColumnIndexOrThrow("tensetype")));
                    arrayList.add(cursor.getString(cursor.getColumnIndexOrThrow("tensetype")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Inserts a new Dictionary row with the word's English, Hindi and Fav values. Its Id is the
     * current time in milliseconds rather than dictionaryWord.id, and the handle is closed
     * afterwards as in updateFavourite.
     */
    public void addFavourite(final DictionaryWord dictionaryWord) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("English", dictionaryWord.english);
        values.put("Hindi", dictionaryWord.hindi);
        values.put("Fav", dictionaryWord.fav);
        values.put("Id", new Date().getTime() + "");


        // Inserting row
        db.insert("Dictionary", null, values);
        db.close();
        Log.i("result", "add Favourite Successfully");
    }
}
