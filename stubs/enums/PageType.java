// Stand-in for the personalization SDK's PageType enum (serial name com.weldevex.sdk.wrapper.core.enums.PageType); the real SDK is not served.
package enums;

public enum PageType {
    HOMEPAGE,
    CATEGORY,
    PRODUCT,
    CART,
    OTHER
}
