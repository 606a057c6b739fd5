// Stand-in for the personalization SDK's ProductType enum (recs product data); the real SDK is not served.
// The tree names no constant; one placeholder value.
package enums;

public enum ProductType {
    PRODUCT
}
