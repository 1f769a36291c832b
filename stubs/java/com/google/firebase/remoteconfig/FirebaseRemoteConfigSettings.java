/*
 * Stand-in for Firebase Remote Config's settings (stubs/, not the real SDK): the fetch interval
 * is accepted and not kept, as the stand-in has no config server to fetch from.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
