/*
 * Plays the tense quiz and checks its result screen. Setup trims the sentence table to one
 * sentence for each of six tenses and gives every media source empty info so that sounds can play.
 * The helpers read the four option views against the activity's answer field, and after advances
 * main-looper time past the half-second pause that follows a choice. The tests play ten rounds
 * with hint, right, wrong and skip, keep the options distinct when drawn rows repeat a tense,
 * ignore taps made during the pause, and check the result score and share.
 */
package com.eltefen.englishtoodiatranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.eltefen.englishtoodiatranslator.ColorRes;
import com.eltefen.englishtoodiatranslator.DrawableIds;
import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;
import com.eltefen.englishtoodiatranslator.TestSupport;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.db.DatabaseHelper;
import com.eltefen.englishtoodiatranslator.utils.ShareHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizScreensTest {
    /**
     * Option views in display order. The fourth is the one checked in the shared question as "4.
     * ".
     */
    private static final int[] OPTIONS = {ViewIds.tv_opt1, ViewIds.tv_opt2, ViewIds.tv_opt3, ViewIds.tv_opt4};

    @Before
    public void startedAppWithPlayableSounds() {
        // The app's start (splash and home) has copied the database by the time the quiz opens.
        DatabaseHelper database = ((OdiaDualAppRedesign) RuntimeEnvironment.getApplication()).getDatabase();
        // Runs before the delete because the table must exist first.
        database.createDatabaseIfNeeded();
        // Six tenses, one sentence each: every round draws all six, and in about half the rounds
        // the answer repeats one of the first three drawn.
        database.getWritableDatabase().execSQL("DELETE FROM TenseSentence WHERE tsid NOT IN"
                + " (SELECT MIN(tsid) FROM TenseSentence GROUP BY tensetype ORDER BY tensetype LIMIT 6)");
        // Without media info, Robolectric's MediaPlayer rejects a data source. Empty info for
        // every source lets the quiz sounds prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** The option showing the answer, or with right false the first option showing another tense. */
    private static TextView option(QuizActivity quiz, boolean right) {
        for (int id : OPTIONS) {
            TextView option = quiz.findViewById(id);
            String tense = option.getText().toString();
            // Empty options are skipped and the match ignores case, so true gives the answer and
            // false gives the first option showing another tense.
            if (!tense.isEmpty() && tense.equalsIgnoreCase(quiz.answer) == right) return option;
        }
        throw new AssertionError("no such option");
    }

    /** The four options show four different tenses, one of them the answer. */
    private static void assertFourTensesWithTheAnswer(QuizActivity quiz) {
        Set<String> tenses = new HashSet<>();
        for (int id : OPTIONS) tenses.add(((TextView) quiz.findViewById(id)).getText().toString());
        // A blank option is removed so it cannot count as a tense. Four distinct texts remain only
        // if all four options differ.
        tenses.remove("");
        assertEquals(4, tenses.size());
        assertTrue(tenses.contains(quiz.answer));
    }

    private static int background(TextView view) {
        // The drawable resource a background came from tells the right and wrong states apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void after(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void tenRoundsOfAnswersHintsAndSkipsEndOnTheResult() {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        TextView round = quiz.findViewById(ViewIds.tv_ques_attend);
        // The label shows the current round out of ten, starting at 1.
        assertEquals("Result : 1 / 10", round.getText().toString());
        assertFourTensesWithTheAnswer(quiz);
        quiz.findViewById(ViewIds.bt_next).performClick();
        // Next without a choice only shows a toast and does not advance.
        assertEquals("Select Answer ...", ShadowToast.getTextOfLatestToast());

        quiz.findViewById(ViewIds.bt_hint).performClick();
        // Hint colours the answer's text without choosing it.
        assertEquals(quiz.getColor(ColorRes.colorRightAns), option(quiz, true).getCurrentTextColor());
        TextView right = option(quiz, true);
        right.performClick();
        assertEquals(DrawableIds.press_bt_quiz_opt_bg_right, background(right));
        assertEquals(quiz.getColor(ColorRes.white), right.getCurrentTextColor());
        // After a right answer, the next round appears only once half a second has passed.
        after(500);
        assertEquals("Result : 2 / 10", round.getText().toString());
        assertFourTensesWithTheAnswer(quiz);

        TextView wrong = option(quiz, false);
        // A wrong pick marks that option and keeps the round open. The right tap that follows
        // advances, but the round still counts as wrong, as the final wrong total of 1 shows.
        wrong.performClick();
        assertEquals(DrawableIds.press_bt_quiz_opt_bg_wrong, background(wrong));
        option(quiz, true).performClick();
        assertEquals("Next Question", ShadowToast.getTextOfLatestToast());
        after(500);

        quiz.findViewById(ViewIds.bt_ask_friend).performClick();
        // Asking a friend shares, through a chooser, the question text and numbered options.
        Intent ask = TestSupport.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        String question = ask.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(question.contains(((TextView) quiz.findViewById(ViewIds.tv_question)).getText()));
        assertTrue(question.contains("4. " + ((TextView) quiz.findViewById(ViewIds.tv_opt4)).getText()));

        // Skips rounds three to ten, which makes eight skips. The last skip ends the quiz, giving
        // totals of 1 right, 1 wrong and 8 skipped.
        for (int i = 3; i <= 10; i++) {
            assertFourTensesWithTheAnswer(quiz);
            quiz.findViewById(ViewIds.bt_skip).performClick();
        }
        Intent result = TestSupport.nextStarted();
        assertEquals(QuizResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("1", result.getStringExtra("rightAns"));
        assertEquals("1", result.getStringExtra("wrongAns"));
        assertEquals("8", result.getStringExtra("skipQus"));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void optionsKeepFourTensesWhenTheDrawnRowsRepeatOne() {
        // Thirty more sentences in one tense: most draws of six rows name only one or two tenses.
        DatabaseHelper database = ((OdiaDualAppRedesign) RuntimeEnvironment.getApplication()).getDatabase();
        // Each insert copies the lowest-tsid row, adding thirty sentences of that single tense.
        for (int i = 0; i < 30; i++) {
            database.getWritableDatabase().execSQL("INSERT INTO TenseSentence (sentence, tensetype)"
                    + " SELECT sentence, tensetype FROM TenseSentence ORDER BY tsid LIMIT 1");
        }
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        // Even with most drawn rows sharing one tense, the four options must stay distinct and
        // include the answer.
        assertFourTensesWithTheAnswer(quiz);
        for (int i = 2; i <= 4; i++) {
            quiz.findViewById(ViewIds.bt_skip).performClick();
            assertFourTensesWithTheAnswer(quiz);
        }
    }

    @Test
    public void tapsDuringTheDelayAfterAnAnswerNeitherSkipNorEndTwice() {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        // Eight skips bring the quiz to round nine.
        for (int i = 1; i <= 8; i++) quiz.findViewById(ViewIds.bt_skip).performClick();
        option(quiz, true).performClick();
        // Next during the pause must not advance a second time: only one step, to round ten, and
        // no result yet.
        quiz.findViewById(ViewIds.bt_next).performClick();
        after(500);
        assertEquals("Result : 10 / 10", ((TextView) quiz.findViewById(ViewIds.tv_ques_attend)).getText().toString());
        assertNull(TestSupport.nextStarted());

        // On round ten, a wrong pick followed by skip during the pause must count the round once
        // and start the result once: 1 right from round nine, 1 wrong, 8 skipped.
        option(quiz, false).performClick();
        quiz.findViewById(ViewIds.bt_skip).performClick();
        after(500);
        Intent result = TestSupport.nextStarted();
        assertEquals("1", result.getStringExtra("rightAns"));
        assertEquals("1", result.getStringExtra("wrongAns"));
        assertEquals("8", result.getStringExtra("skipQus"));
        // A second start here would mean the result had been opened twice.
        assertNull(TestSupport.nextStarted());
    }

    private static Intent tallies() {
        // Tallies are passed as strings, the same form the quiz uses, with "action" naming home.
        return new Intent().putExtra("rightAns", "7").putExtra("wrongAns", "2").putExtra("skipQus", "1")
                .putExtra("action", "DualOdiaMainActivity");
    }

    @Test
    public void resultShowsTheScoreAndPlaysAgain() {
        QuizResultActivity result = Robolectric.buildActivity(QuizResultActivity.class, tallies()).setup().get();
        // 7 right out of ten is shown as 70|100.
        assertEquals("70|100", ((TextView) result.findViewById(ViewIds.tv_total_que)).getText().toString());
        // The right and wrong counts carry a leading space; the skip count does not.
        assertEquals(" 7", ((TextView) result.findViewById(ViewIds.tv_total_right)).getText().toString());
        assertEquals(" 2", ((TextView) result.findViewById(ViewIds.tv_total_wrong)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(ViewIds.tv_total_skip_que)).getText().toString());
        result.findViewById(ViewIds.tv_play_again).performClick();
        assertEquals(QuizActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void shareSavesTheCardThroughTheFileProviderOrAsksForThePermission() {
        QuizResultActivity result = Robolectric.buildActivity(QuizResultActivity.class, tallies()).setup().get();
        result.findViewById(ViewIds.tv_share_score).performClick();
        after(100);
        // Without the image permission, sharing sends the user to this app's settings page
        // instead.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, TestSupport.nextStarted().getAction());

        // Once READ_MEDIA_IMAGES is granted, the card is saved as quiz_result.png and shared
        // through the file provider's shared_images path, and ShareHelper.imagePath holds a
        // non-empty saved path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        result.findViewById(ViewIds.tv_share_score).performClick();
        after(100);
        Intent share = TestSupport.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("content://com.eltefen.englishtoodiatranslator.fileprovider/shared_images/quiz_result.png"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(ShareHelper.imagePath.length() > 0);
    }
}
