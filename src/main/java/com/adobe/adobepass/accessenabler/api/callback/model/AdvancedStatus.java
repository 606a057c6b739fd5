/*
 * Immutable status record made of an id, a severity level, an optional message and an optional
 * resource. Fixed statuses are shared static constants, while parameterised ones are built on each
 * call through the build overloads, which all end in the private constructor.
 * fromAuthorizationErrorResponse turns a failed authorization HTTP response into one of the Z1xx
 * statuses or SEC412 by reading the Authzf response headers and an optional <details> element in
 * the body.
 */
package com.adobe.adobepass.accessenabler.api.callback.model;

import retrofit2.Response;

public class AdvancedStatus {
    private static final String LOG_TAG = AdvancedStatus.class.getName();

    /**
     * Constants are single shared instances, so callers that compare statuses by reference get a
     * match for these but never for statuses returned by the factory methods.
     */
    public static final AdvancedStatus SEC420 = build("SEC420", "error");
    public static final AdvancedStatus SEC412 = build("SEC412", "warning");

    // configuration
    public static AdvancedStatus CFG(int httpStatusCode) {
        // The HTTP code is appended to the id, so CFG(404) yields id "CFG404" with level "error"
        // and no message or resource.
        return build("CFG" + httpStatusCode, "error");
    }
    public static final AdvancedStatus CFG100 = build("CFG100", "warning", "incorrect time");
    // authentication
    public static final AdvancedStatus N000 = build("N000", "info", "user not authenticated");
    public static final AdvancedStatus N001 = build("N001", "info", "passive authentication");
    public static final AdvancedStatus N005 = build("N005", "info", "authentication canceled");
    public static final AdvancedStatus N010 = build("N010", "warning");
    public static final AdvancedStatus N011 = build("N011", "info", "authenticated with temp pass");
    public static final AdvancedStatus N111 = build("N111", "warning");
    public static final AdvancedStatus N130 = build("N130", "error");
    // authorization
    public static AdvancedStatus Z010(String resource) {
        return build("Z010", "info", null, resource);
    }
    public static AdvancedStatus Z011(String resource) {
        return build("Z011", "info", null, resource);
    }
    public static AdvancedStatus Z500(String resource) {
        return build("Z500", "error", null, resource);
    }
    /**
     * These private factories are reached only through fromAuthorizationErrorResponse, which
     * passes the extracted details as the message.
     */
    private static AdvancedStatus Z100(String message, String resource) {
        return build("Z100", "error", message, resource);
    }
    private static AdvancedStatus Z110(String message, String resource) {
        return build("Z110", "error", message, resource);
    }
    private static AdvancedStatus Z120(String message, String resource) {
        return build("Z120", "error", message, resource);
    }
    private static AdvancedStatus Z130(String message, String resource) {
        return build("Z130", "error", message, resource);
    }
    private static AdvancedStatus Z169(String message, String resource) {
        return build("Z169", "error", message, resource);
    }
    // preauthentication
    public static final AdvancedStatus P100 = build("P100", "error");
    // registration
    public static final AdvancedStatus R400 = build("R400", "error", "application is not registered");
    public static final AdvancedStatus R401 = build("R401", "error", "error fetching access token");
    // registration code
    public static final AdvancedStatus REG500 = build("REG500", "error", "error fetching registration code");

    private String id;
    private String level;
    private String message;
    private String resource;

    /**
     * Private, so every instance comes from a build overload, and fields are never changed after
     * construction.
     */
    private AdvancedStatus(String id, String level, String message, String resource) {
        this.id = id;
        this.level = level;
        this.message = message;
        this.resource = resource;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public String getResource() {
        return resource;
    }

    @Override
    public String toString() {
        // Absent message or resource fields print as the text null, for example "{ id: N010 level:
        // warning message: null resource: null }".
        return "{ id: " + id + " level: " + level + " message: " + message + " resource: " + resource + " }";
    }

    public static AdvancedStatus build(String id, String level, String message, String resource) {
        return new AdvancedStatus(id, level, message, resource);
    }
    
    public static AdvancedStatus build(String id, String level) {
        // Delegates to the four-argument build with both message and resource set to null.
        return build(id, level, null, null);
    }
    
    public static AdvancedStatus build(String id, String level, String message) {
        // Delegates with only the resource left null.
        return build(id, level, message, null);
    }

    public static AdvancedStatus fromAuthorizationErrorResponse(Response<String> response, String data, String resource) {
        // The three header values are read from the raw OkHttp response, and any of them can be
        // null when the header is missing.
        String status = response.raw().headers().get("Authzf-Error-Code");
        String errorCode = response.raw().headers().get("Authzf-Sub-Error-Code");
        String errorDetails = response.raw().headers().get("Authzf-Error-Details");
        // A non-empty sub-error code takes precedence over the main error code when choosing the
        // status.
        if (errorCode != null && !errorCode.isEmpty()) {
            status = errorCode;
        }
        // The body overrides the header details; 9 is the length of "<details>", so data
        // "<r><details>expired</details></r>" yields "expired".
        if (data != null && data.contains("<details>") && data.contains("</details>")) {
            errorDetails = data.substring(data.indexOf("<details>") + 9, data.indexOf("</details>"));
        }
        // With no error code at all, the generic Z100 status is returned, carrying whatever
        // details were found.
        if (status == null) {
            return Z100(errorDetails, resource);
        }
        AdvancedStatus advancedStatus;
        switch(status) {
            case "1010":
                advancedStatus = Z110(errorDetails, resource);
                break;
            case "authzNone":
                advancedStatus = Z169(errorDetails, resource);
                break;
            case "network":
                advancedStatus = Z120(errorDetails, resource);
                break;
            case "invalid":
                advancedStatus = Z130(errorDetails, resource);
                break;
            case "mismatch":
                // A mismatch returns the shared SEC412 constant, so the details and resource are
                // dropped in this case.
                advancedStatus = SEC412;
                break;
            default:
                // Any unrecognised code, such as "1020", also falls back to Z100.
                advancedStatus = Z100(errorDetails, resource);
        }
        return advancedStatus;
    }
}
