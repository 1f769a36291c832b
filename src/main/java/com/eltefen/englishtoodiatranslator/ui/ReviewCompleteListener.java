/*
 * Handles completion of the in-app review flow. Whatever the outcome, it resets the stored launch
 * counter to zero, so the rate-dialog count starts over, and thanks the user with a toast.
 */
package com.eltefen.englishtoodiatranslator.ui;

import android.widget.Toast;

import com.eltefen.englishtoodiatranslator.utils.RatePrefs;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ReviewCompleteListener implements OnCompleteListener {
    final DualOdiaMainActivity mainActivity;

    ReviewCompleteListener(DualOdiaMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onComplete(Task task) {

        RatePrefs.setRateCounter(RatePrefs.rateKey, 0);
        Toast.makeText(mainActivity, "Thanks for your thoughtful review.\uD83D\uDE0A", Toast.LENGTH_SHORT).show();
    }
}
