// Stand-in for the personalization SDK's ChoiceType enum; the real SDK is not served.
// Declaration order matters: ChoiceSerializer picks the variation serializer by ordinal (0 and 3 custom, 1 recs, 2 store recs).
package enums;

public enum ChoiceType {
    DECISION,
    RECS_DECISION,
    STORE_RECS_DECISION,
    NO_DECISION
}
