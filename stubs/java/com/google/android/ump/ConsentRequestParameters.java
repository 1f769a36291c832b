/*
 * Stand-in for Google's User Messaging Platform consent SDK (stubs/, not the real SDK): with no
 * consent server, consent is not required, no form shows and ads may be requested.
 */
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
