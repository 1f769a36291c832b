/*
 * Stand-in for the Google Mobile Ads request configuration (stubs/, not the real SDK): the test
 * device ids are accepted and not kept, as the stand-in ads serve no real network.
 */
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

    public static class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
