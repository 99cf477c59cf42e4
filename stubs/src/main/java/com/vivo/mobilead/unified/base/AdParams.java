package com.vivo.mobilead.unified.base;

/** Stand-in for the vivo ad SDK: the stand-in ads answer alike whatever is asked. */
public class AdParams {
    public static class Builder {
        public Builder(String posId) {
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public Builder setAppTitle(String title) {
            return this;
        }

        public Builder setAppDesc(String desc) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        /**
         * Drops every setting, while the SDK's builder carries them into the request.
         */
        public AdParams build() {
            return new AdParams();
        }
    }
}
