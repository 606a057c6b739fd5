// Stand-in for the personalization SDK's choose-request Screen type; the real SDK is not served.
// The app only passes it through FetchResult's constructor (as null), so it has no members.
package choose.request;

public final class Screen {
}
