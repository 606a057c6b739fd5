// Stand-in for the personalization SDK's ResultStatus enum (status of a choose result); the real SDK is not served.
// Declaration order matters: callers branch on the ordinal (0 success, 1 error, 2 success with warnings).
package app.status;

public enum ResultStatus {
    SUCCESS,
    ERROR,
    WARNING
}
