/*
 * Stand-in for the Google Mobile Ads SDK (stubs/, not the real SDK): an ad load fills when its
 * unit id is non-empty and fails otherwise; showing a full-screen ad runs its show and dismiss
 * callbacks. Callbacks arrive on the main thread.
 */
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    private final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class Builder {
        private List<String> testDeviceIds;

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            this.testDeviceIds = testDeviceIds;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
