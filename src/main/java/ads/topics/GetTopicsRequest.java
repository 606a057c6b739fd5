/*
 * Immutable request value that pairs an ads SDK name with a flag for whether the call should
 * record an observation; equality, hashing and printing all use both fields.
 */
package ads.topics;

import kotlin.jvm.internal.Intrinsics;

public final class GetTopicsRequest {

    public static final class Builder {
    }

    public GetTopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    public final String adsSdkName;

    public final boolean shouldRecordObservation;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof GetTopicsRequest)) {
            return false;
        }

        final GetTopicsRequest otherRequest = (GetTopicsRequest) other;
        return Intrinsics.areEqual(this.adsSdkName, otherRequest.adsSdkName)
                && this.shouldRecordObservation == otherRequest.shouldRecordObservation;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares names with a null-tolerant check, this dereferences
        // adsSdkName, so a null name makes hashCode throw.
        int hash = this.adsSdkName.hashCode();
        // Example: a name hash h with the flag true gives 1231 + 31·h, because
        // Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(this.shouldRecordObservation) + hash * 31;
    }

    @Override
    public final String toString() {
        return "GetTopicsRequest: adsSdkName=" + this.adsSdkName + ", shouldRecordObservation=" + this.shouldRecordObservation;
    }

    public GetTopicsRequest() {
        this("", false);
    }
}
