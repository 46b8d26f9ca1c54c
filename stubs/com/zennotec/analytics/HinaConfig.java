// Stand-in for com.zennotec.analytics.HinaConfig (analytics SDK, not served here): the analytics settings;
// the service is not part of this build, so none of them is used.
package com.zennotec.analytics;

public class HinaConfig {
    /** A bit mask of the event kinds collected automatically. */
    public void setAutoTrackEventType(int autoTrackEventType) {
    }

    public static class Builder {
        public Builder enableLog(boolean enable) {
            return this;
        }

        public Builder setServerUrl(String url) {
            return this;
        }

        public HinaConfig build() {
            return new HinaConfig();
        }
    }
}
