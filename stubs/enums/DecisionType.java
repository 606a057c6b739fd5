// Stand-in for the personalization SDK's DecisionType enum (com.weldevex.sdk.wrapper.core.enums); the real SDK is not served.
// Only the constants, value strings and companion the tree's choose models use.
package enums;

public enum DecisionType {
    CUSTOM_JSON("CUSTOM_JSON"),
    RECS_DECISION("RECS_DECISION"),
    STORE_RECS("STORE_RECS");

    public static final Companion Companion = new Companion();
    public final String value;

    DecisionType(String value) {
        this.value = value;
    }

    public static final class Companion {
    }
}
