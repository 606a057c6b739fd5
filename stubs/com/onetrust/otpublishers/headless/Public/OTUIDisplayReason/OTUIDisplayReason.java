// Stand-in for the OneTrust SDK's OTUIDisplayReason; the real SDK is not served.
package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
}
