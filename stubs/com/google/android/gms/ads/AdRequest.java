/*
 * Stand-in for the ads SDK's ad request and its builder. No ad network is here, so a request
 * carries nothing, the test devices included.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /** The test-device id that stands for an emulator. */
    public static final String DEVICE_ID_EMULATOR = "emulator";

    private AdRequest() {
    }

    public static final class Builder {
        /** Adds a test device. */
        public Builder addTestDevice(String device) {
            // Ignores the device, unlike the SDK, which records it.
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
