// Stand-in for the OneTrust SDK's OTSdkParams and its builder; the real SDK is not served.
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    private OTSdkParams() {
    }

    /**
     * Setters here drop their values; OneTrust's builder keeps them for startSDK.
     */
    public static class SdkParamsBuilder {
        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            return this;
        }

        public SdkParamsBuilder setOTRegionCode(String regionCode) {
            return this;
        }

        public SdkParamsBuilder shouldCreateProfile(String createProfile) {
            return this;
        }

        public SdkParamsBuilder setProfileSyncParams(OTProfileSyncParams profileSyncParams) {
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams();
        }
    }
}
