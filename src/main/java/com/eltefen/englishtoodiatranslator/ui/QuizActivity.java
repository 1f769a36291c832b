/*
 * Runs a multiple-choice tense quiz. Each round shows a sentence from DatabaseHelper and four
 * option strings: the sentence's tense plus others drawn from random tense rows. initQuiz builds
 * the first round and wires every button, and onClick routes taps to checkAnswer, showHint,
 * skipQuestion, nextQuestion or a share chooser. The fields ans, questionNumber, answer and the
 * option TextViews are shared state: ans is 0 while a round is open and 1 once it is answered or
 * skipped, and nextQuestion only builds a new round when it is 1. After the round numbered by the
 * totQuestion string resource, the tallies go to QuizResultActivity.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtoodiatranslator.ColorRes;
import com.eltefen.englishtoodiatranslator.DrawableIds;
import com.eltefen.englishtoodiatranslator.RawRes;
import com.eltefen.englishtoodiatranslator.LayoutRes;
import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;
import com.eltefen.englishtoodiatranslator.StringRes;
import com.eltefen.englishtoodiatranslator.ViewIds;
import com.eltefen.englishtoodiatranslator.customutil.AdConfig;
import com.eltefen.englishtoodiatranslator.customutil.AppLogger;
import com.eltefen.englishtoodiatranslator.db.DatabaseHelper;
import com.eltefen.englishtoodiatranslator.model.QuizWord;
import com.eltefen.englishtoodiatranslator.utils.AdHelper;
import com.eltefen.englishtoodiatranslator.utils.Logger;
import com.eltefen.englishtoodiatranslator.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;

public class QuizActivity extends AppCompatActivity implements View.OnClickListener {
    public DatabaseHelper wordDb;

    QuizWord questionSentence;
    ArrayList tenseList;

    String answer;

    HashSet randomSet = new HashSet();

    /**
     * The distinct option strings for the current round, always including answer once filled;
     * emptied and rebuilt at the start of each new round in nextQuestion.
     */
    HashSet wordSet = new HashSet();

    // Quiz Components and Questions
    TextView sentenceText, optText1, optText2, optText3, optText4;
    /**
     * 1-based number of the round on screen; comparing it with the parsed totQuestion resource is
     * how the last round is detected.
     */
    int questionNumber = 1;
    int correct = 0;
    int wrong = 0;
    /**
     * 0 while the current round is open, 1 after an option was graded or the round was skipped; it
     * gates option taps and whether nextQuestion advances.
     */
    int ans = 0;
    /**
     * Counts only rounds skipped while still open; skipping right after answering adds nothing
     * here.
     */
    int skip = 0;
    TextView questionNo;
    AdHelper adHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge drawing is turned on only from API 35, and before super.onCreate runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_quiz);

        // Initialize the ad helper
        adHelper = new AdHelper(this);
        adHelper.init();

        // initQuiz must come after setContentView, because it finds every view of the layout with
        // findViewById.
        initQuiz();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initQuiz(){
        wordDb = new DatabaseHelper(this);

        //Words List
        questionSentence = wordDb.getRandomTenseSentence();
        tenseList = wordDb.getRandomTenseTypes();
        // Shuffling the fetched list changes which three tenses take the first three option slots
        // below.
        Collections.shuffle(tenseList);

        // Get Answer for above Tense
        answer = wordDb.getTenseType(questionSentence);

        // Load an ad into the quiz navigation bar
        new AdHelper(this).loadAd(findViewById(ViewIds.nvQizAct));

        // All five buttons share this activity as listener; onClick tells them apart by view id.
        findViewById(ViewIds.bt_next).setOnClickListener(this);
        findViewById(ViewIds.bt_hint).setOnClickListener(this);
        findViewById(ViewIds.bt_skip).setOnClickListener(this);
        findViewById(ViewIds.bt_ask_friend).setOnClickListener(this);
        findViewById(ViewIds.backImg).setOnClickListener(this);

        try {
            questionNo = findViewById(ViewIds.tv_ques_attend);
            // totQuestion is read as a string resource, and elsewhere it goes through
            // Integer.parseInt, so it must hold a plain decimal number.
            questionNo.setText("Result : " + questionNumber + " / " + getResources().getString(StringRes.totQuestion));
            sentenceText = findViewById(ViewIds.tv_question);

            AppLogger.info("sentence", " sentence  ::: " + questionSentence.getSentence());

            sentenceText.setText(questionSentence.getSentence());

            optText1 = findViewById(ViewIds.tv_opt1);
            optText1.setOnClickListener(this);

            optText2 = findViewById(ViewIds.tv_opt2);
            optText2.setOnClickListener(this);

            optText3 = findViewById(ViewIds.tv_opt3);
            optText3.setOnClickListener(this);

            optText4 = findViewById(ViewIds.tv_opt4);
            optText4.setOnClickListener(this);

            // Add Tense in Hashset for random Tense answers
            wordSet.add(tenseList.get(0));
            wordSet.add(tenseList.get(1));
            wordSet.add(tenseList.get(2));
            // Example: if the first three tenses are A, B, A and answer is C, the set holds three
            // strings after these four adds, so the loop below reads tenseList.get(3); if answer
            // equals one of three distinct tenses, the result is the same.
            wordSet.add(answer);
            // The rest of tenseList fills the set when the first three and the answer repeat a tense,
            // with more rows drawn when those run out.
            for (int i = 3; wordSet.size() < 4; i++) {
                if (i == tenseList.size()) tenseList.addAll(wordDb.getRandomTenseTypes());
                wordSet.add(tenseList.get(i));
            }

            randomSet = pickRandomSet(wordSet, 4);

            //Displayyin Random Tense on all options...
            String[] values =
                    (String[]) wordSet.toArray(new String[wordSet.size()]);
            // Arrays.asList is a view over values, so this shuffles the array itself and the
            // correct tense lands in a random slot rather than in HashSet iteration order.
            Collections.shuffle(Arrays.asList(values));
            optText1.setText(values[0]);
            optText2.setText(values[1]);
            optText3.setText(values[2]);
            optText4.setText(values[3]);

            // With the counter at 0, Play Again on the results screen reopens the quiz, unless the
            // counter is set to 1 before it is pressed.
            OdiaDualAppRedesign.counter=0;
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        // These are separate ifs, but a view has one id, so only one branch runs per tap.
        if (v.getId() == ViewIds.bt_next) {
            nextQuestion();
        }


        if (v.getId() == ViewIds.bt_hint) {
            showHint();
        }

        if (v.getId() == ViewIds.bt_skip) {
            skipQuestion();
        }

        if (v.getId() == ViewIds.bt_ask_friend) {
            // Sends the sentence and the four options as plain text through the system chooser; no
            // quiz state changes.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "Which tense is this?\n" + sentenceText.getText()
                    + "\n1. " + optText1.getText() + "\n2. " + optText2.getText()
                    + "\n3. " + optText3.getText() + "\n4. " + optText4.getText());
            startActivity(Intent.createChooser(share, "Ask a Friend"));
        }

        if (v.getId() == ViewIds.tv_opt1) {
            // Only the first tap in a round is graded; later taps just show a toast until the
            // round moves on. An option with empty text is ignored and leaves the round open.
            if (ans == 0) {
                String clickedText = optText1.getText().toString();
                if (!clickedText.equalsIgnoreCase("")) {
                    checkAnswer(clickedText, v.getId());
                }
            } else {
                ToastUtil.show(getApplicationContext(), "Next Question");
            }

        }
        if (v.getId() == ViewIds.tv_opt2) {
            if (ans == 0) {
                String clickedText = optText2.getText().toString();
                if (!clickedText.equalsIgnoreCase("")) {
                    checkAnswer(clickedText, v.getId());
                }
            } else {
                ToastUtil.show(getApplicationContext(), "Next Question");
            }

        }

        if (v.getId() == ViewIds.tv_opt3) {
            if (ans == 0) {
                String clickedText = optText3.getText().toString();
                if (!clickedText.equalsIgnoreCase("")) {
                    checkAnswer(clickedText, v.getId());
                }
            } else {
                ToastUtil.show(getApplicationContext(), "Next Question");
            }
        }

        if (v.getId() == ViewIds.tv_opt4) {
            if (ans == 0) {
                String clickedText = optText4.getText().toString();
                if (!clickedText.equalsIgnoreCase("")) {
                    checkAnswer(clickedText, v.getId());
                }
            } else {
                ToastUtil.show(getApplicationContext(), "Next Question");
            }
        }

        if (v.getId() == ViewIds.backImg) {
            // The back arrow goes through the same handling as the system back key.
            onBackPressed();
        }

    }

    /**
     * Grades one tap by comparing text with answer, ignoring case. It colours the tapped option as
     * right or wrong, raises correct or wrong by one, and plays a sound when KEY_SOUND is enabled.
     * Setting ans to 1 first blocks any further option tap in this round. optId is one of the four
     * option ids passed from onClick and selects which TextView is coloured.
     */
    void checkAnswer(String text, int optId) {
        ans = 1;

        AppLogger.debug("answer", text + "::" + answer);

        if (optId == ViewIds.tv_opt1) {
            // Clearing all four first leaves only the tapped option highlighted, and also removes
            // any hint colour.
            resetOptionColors();
            if (text.equalsIgnoreCase(answer)) {
                optText1.setBackgroundResource(DrawableIds.press_bt_quiz_opt_bg_right);
                optText1.setTextColor(getResources().getColor(ColorRes.white));
                correct++;

                if (AdConfig.isEnabled(AdConfig.KEY_SOUND)) {
                    OdiaDualAppRedesign.playSound(this, RawRes.correct_opt, "play", "quiz");
                }
            } else {
                optText1.setBackgroundResource(DrawableIds.press_bt_quiz_opt_bg_wrong);
                optText1.setTextColor(getResources().getColor(ColorRes.colorPrimary));
                wrong++;
                if (AdConfig.isEnabled(AdConfig.KEY_SOUND)) {
                    OdiaDualAppRedesign.playSound(this, RawRes.wrong_opt, "play", "quiz");
                }
            }
        }

        if (optId == ViewIds.tv_opt2) {
            resetOptionColors();
            if (text.equalsIgnoreCase(answer)) {
                optText2.setBackgroundResource(DrawableIds.press_bt_quiz_opt_bg_right);
                correct++;
                optText2.setTextColor(getResources().getColor(ColorRes.white));
                if (AdConfig.isEnabled(AdConfig.KEY_SOUND)) {
                    OdiaDualAppRedesign.playSound(this, RawRes.correct_opt, "play", "quiz");
                }
            } else {
                optText2.setBackgroundResource(DrawableIds.press_bt_quiz_opt_bg_wrong);
                optText2.setTextColor(getResources().getColor(ColorRes.white));
                wrong++;
                if (AdConfig.isEnabled(AdConfig.KEY_SOUND)) {
                    OdiaDualAppRedesign.playSound(this, RawRes.wrong_opt, "play", "quiz");
                }
            }
        }

        if (optId == ViewIds.tv_opt3) {
            resetOptionColors();
            if (text.equalsIgnoreCase(answer)) {
                optText3.setBackgroundResource(DrawableIds.press_bt_quiz_opt_bg_right);
                correct++;
                optText3.setTextColor(getResources().getColor(ColorRes.white));
                if (AdConfig.isEnabled(AdConfig.KEY_SOUND)) {
                    OdiaDualAppRedesign.playSound(this, RawRes.correct_opt, "play", "quiz");
                }
            } else {
                optText3.setBackgroundResource(DrawableIds.press_bt_quiz_opt_bg_wrong);
                optText3.setTextColor(getResources().getColor(ColorRes.white));
                wrong++;
                if (AdConfig.isEnabled(AdConfig.KEY_SOUND)) {
                    OdiaDualAppRedesign.playSound(this, RawRes.wrong_opt, "play", "quiz");
                }
            }
        }

        if (optId == ViewIds.tv_opt4) {
            resetOptionColors();
            if (text.equalsIgnoreCase(answer)) {
                optText4.setBackgroundResource(DrawableIds.press_bt_quiz_opt_bg_right);
                correct++;
                optText4.setTextColor(getResources().getColor(ColorRes.white));
                if (AdConfig.isEnabled(AdConfig.KEY_SOUND)) {
                    OdiaDualAppRedesign.playSound(this, RawRes.correct_opt, "play", "quiz");
                }
            } else {
                optText4.setBackgroundResource(DrawableIds.press_bt_quiz_opt_bg_wrong);
                optText4.setTextColor(getResources().getColor(ColorRes.white));
                wrong++;
                if (AdConfig.isEnabled(AdConfig.KEY_SOUND)) {
                    OdiaDualAppRedesign.playSound(this, RawRes.wrong_opt, "play", "quiz");
                }
            }

        }

        // Leaves the right/wrong colouring on screen for 500 ms. The no-arg Handler posts to this
        // thread's looper, the main one here. On the last round it opens QuizResultActivity with
        // the tallies as decimal strings, and this activity stays on the back stack. Otherwise
        // nextQuestion advances, since ans is already 1. It does nothing once Next or Skip has
        // moved on from this round or the screen is closing.
        final int round = questionNumber;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (round != questionNumber || isFinishing()) return;
                if (questionNumber != Integer.parseInt(getResources().getString(StringRes.totQuestion))) {
                    nextQuestion();
                } else {
                    Intent intent = new Intent(QuizActivity.this, QuizResultActivity.class);
                    intent.putExtra("rightAns", "" + correct);
                    intent.putExtra("wrongAns", "" + wrong);
                    intent.putExtra("skipQus", "" + skip);
                    intent.putExtra("action", "DualOdiaMainActivity");
                    startActivity(intent);
                    new AdHelper(QuizActivity.this).showAd();
                }
            }
        }, 500);

    }

    // Adds and removes n random index strings, collecting each add result as a string
    public HashSet pickRandomSet(HashSet setList, int n) {
        Random rd = new Random();

        HashSet newSet = new HashSet();
        String randomValue;
        for (int i = 0; i < n; i++) {
            // With four options, nextInt(4) gives 0 to 3, so randomValue is one of the strings "0"
            // to "3".
            randomValue = rd.nextInt(setList.size()) + "";
            // add returns true only when the string was not already present, so newSet ends up
            // holding "true", "false" or both, never more than two entries.
            newSet.add(setList.add(randomValue) + "");
            setList.remove(randomValue);
        }
        return newSet;
    }

    /**
     * Colours the option whose text equals answer, ignoring case, without grading or touching ans,
     * so the player can still tap an option afterwards. The chain stops at the first match, and
     * the fourth option gets the colour whenever none of the first three match.
     */
    public void showHint() {
        if (AdConfig.isEnabled(AdConfig.KEY_SOUND)) {
            OdiaDualAppRedesign.playSound(this, RawRes.questions_hint, "play", "quiz");
        }
        String opt1Txt = optText1.getText().toString();
        String opt2Txt = optText2.getText().toString();
        String opt3Txt = optText3.getText().toString();
        String opt4Txt = optText4.getText().toString();

        Logger.log("Opt 1 : " + opt1Txt);
        Logger.log("Opt 2 : " + opt2Txt);
        Logger.log("Opt 3 : " + opt3Txt);
        Logger.log("Opt 4 : " + opt4Txt);
        Logger.log("Opt Ans : " + answer);

        if (opt1Txt.equalsIgnoreCase(answer)) {
            optText1.setTextColor(getResources().getColor(ColorRes.colorRightAns));
        } else if (opt2Txt.equalsIgnoreCase(answer)) {
            optText2.setTextColor(getResources().getColor(ColorRes.colorRightAns));
        } else if (opt3Txt.equalsIgnoreCase(answer)) {
            optText3.setTextColor(getResources().getColor(ColorRes.colorRightAns));
        } else {
            optText4.setTextColor(getResources().getColor(ColorRes.colorRightAns));
        }
        if (AdConfig.isEnabled(AdConfig.KEY_SOUND)) {
            OdiaDualAppRedesign.playSound(this, RawRes.questions_hint, "play", "quiz");
        }
    }

    /**
     * Advances only when the round was answered or skipped. On the last round, Next or Skip ends
     * the quiz by opening QuizResultActivity with the tallies and finishing, as answering the last
     * round does.
     */
    void nextQuestion() {
        if (questionNumber != Integer.parseInt(getResources().getString(StringRes.totQuestion))) {
            if (AdConfig.isEnabled(AdConfig.KEY_SOUND)) {
                OdiaDualAppRedesign.playSound(this, RawRes.question_next, "play", "quiz");
            }
            // This runs before the ans check, so pressing Next on an open round still clears a
            // hint colour before the toast appears.
            resetOptionColors();

            try {
                // Example: with totQuestion 10 and round 3 answered, this moves to round 4, shows
                // "Result : 4 / 10" and reopens the round by setting ans back to 0.
                if (ans == 1) {
                    ans = 0;
                    questionNumber++;
                    questionNo.setText("Result : " + questionNumber + " / " + getResources().getString(StringRes.totQuestion));

                    // Both sets are emptied so the new options are not mixed with last round's
                    // strings.
                    wordSet.clear();
                    randomSet.clear();

                    //Words List
                    questionSentence = wordDb.getRandomTenseSentence();
                    tenseList = wordDb.getRandomTenseTypes();

                    answer = wordDb.getTenseType(questionSentence);
                    sentenceText.setText(questionSentence.getSentence());

                    // Add Tense in Hashset for random Tense answers
                    wordSet.add(tenseList.get(0));
                    wordSet.add(tenseList.get(1));
                    wordSet.add(tenseList.get(2));
                    wordSet.add(answer);
                    // Same fill as in initQuiz: start at index 3 and append another batch of
                    // random tense rows when the list runs out, until four distinct strings are
                    // held.
                    for (int i = 3; wordSet.size() < 4; i++) {
                        if (i == tenseList.size()) tenseList.addAll(wordDb.getRandomTenseTypes());
                        wordSet.add(tenseList.get(i));
                    }

                    randomSet = pickRandomSet(wordSet, 4);

                    //Displayyin Random Tense on all options...
                    String[] values =
                            (String[]) wordSet.toArray(new String[wordSet.size()]);
                    Collections.shuffle(Arrays.asList(values));
                    optText1.setText(values[0]);
                    optText2.setText(values[1]);
                    optText3.setText(values[2]);
                    optText4.setText(values[3]);
                } else {
                    ToastUtil.show(getApplicationContext(), "Select Answer ...");
                }

            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } else {
            // This branch finishes the quiz, so Back from the results screen does not return here;
            // the delayed path in checkAnswer opens the results without finishing.
            Intent intent = new Intent(QuizActivity.this, QuizResultActivity.class);
            intent.putExtra("rightAns", "" + correct);
            intent.putExtra("wrongAns", "" + wrong);
            intent.putExtra("skipQus", "" + skip);
            intent.putExtra("action", "DualOdiaMainActivity");
            startActivity(intent);
            new AdHelper(QuizActivity.this).showAd();
            finish();
        }

    }


    /**
     * Counts an unanswered round as skipped and marks it done so nextQuestion will advance. On the
     * last round this ends the quiz.
     */
    void skipQuestion() {
        // Example: Skip on an open round makes skip 1 and advances; Skip right after tapping an
        // option leaves skip unchanged and just advances, and the pending 500 ms callback then
        // sees a new round and returns.
        if (ans == 0) skip++;
        ans = 1;
        nextQuestion();
    }

    /**
     * Puts all four options back to the default text colour and unpressed background. It runs
     * before a tapped option is highlighted and when a new round is built.
     */
    void resetOptionColors() {
        optText1.setTextColor(getResources().getColor(ColorRes.colorOptDefault));
        optText2.setTextColor(getResources().getColor(ColorRes.colorOptDefault));
        optText3.setTextColor(getResources().getColor(ColorRes.colorOptDefault));
        optText4.setTextColor(getResources().getColor(ColorRes.colorOptDefault));

        optText1.setBackgroundResource(DrawableIds.unpress_bt_quiz_opt_bg);
        optText2.setBackgroundResource(DrawableIds.unpress_bt_quiz_opt_bg);
        optText3.setBackgroundResource(DrawableIds.unpress_bt_quiz_opt_bg);
        optText4.setBackgroundResource(DrawableIds.unpress_bt_quiz_opt_bg);
    }
}
