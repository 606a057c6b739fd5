/*
 * Holds fixed int identifiers, one per named constant. Fields given a literal in their declaration
 * are compile-time constants inlined into callers. Those set in the static block are read from
 * this class at run time.
 */
package app.res;

public final class AttrIds {
    /**
     * Blank final: its value comes from the static block, so it is not a constant expression and
     * cannot serve as a switch case label.
     */
    public static final int alpha;
    public static final int font = 2130969037;
    public static final int fontProviderAuthority = 2130969039;
    public static final int fontProviderCerts = 2130969040;
    public static final int fontProviderFetchStrategy = 2130969041;
    public static final int fontProviderFetchTimeout = 2130969042;
    public static final int fontProviderPackage = 2130969043;
    public static final int fontProviderQuery = 2130969044;
    public static final int fontProviderSystemFontFamily = 2130969045;
    public static final int fontStyle = 2130969046;
    public static final int fontVariationSettings = 2130969047;
    public static final int fontWeight = 2130969048;
    public static final int lStar;
    public static final int nestedScrollViewStyle;
    public static final int queryPatterns = 2130969425;
    public static final int shortcutMatchRequired = 2130969480;
    public static final int ttcIndex = 2130969709;

    static {
        alpha = 2130968634;
        lStar = 2130969145;
        nestedScrollViewStyle = 2130969340;
    }
}
