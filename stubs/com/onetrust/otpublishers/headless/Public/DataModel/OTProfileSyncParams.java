// Stand-in for the OneTrust SDK's OTProfileSyncParams and its builder; the real SDK is not served.
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTProfileSyncParams {
    private OTProfileSyncParams() {
    }

    /**
     * Setters here drop their arguments; OneTrust's builder keeps the values it is given.
     */
    public static class OTProfileSyncParamsBuilder {
        public static OTProfileSyncParamsBuilder newInstance() {
            return new OTProfileSyncParamsBuilder();
        }

        public OTProfileSyncParamsBuilder setSyncProfile(String syncProfile) {
            return this;
        }

        public OTProfileSyncParamsBuilder setSyncProfileAuth(String syncProfileAuth) {
            return this;
        }

        public OTProfileSyncParamsBuilder setIdentifier(String identifier) {
            return this;
        }

        public OTProfileSyncParams build() {
            return new OTProfileSyncParams();
        }
    }
}
