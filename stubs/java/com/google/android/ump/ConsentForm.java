/*
 * Stand-in for Google's User Messaging Platform consent SDK (stubs/, not the real SDK): with no
 * consent server, consent is not required, no form shows and ads may be requested.
 */
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
