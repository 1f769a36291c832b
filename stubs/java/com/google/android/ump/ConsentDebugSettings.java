/*
 * Stand-in for Google's User Messaging Platform consent SDK (stubs/, not the real SDK): with no
 * consent server, consent is not required, no form shows and ads may be requested.
 */
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {

    public static class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int geography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
