/*
 * Data formats an ApiRequest names for its request and response; JSON is its default.
 */
package com.cysanix.openplatform.android.sdk.common;

public enum DataFormat {
    XML,
    JSON,
    FORM,
    JS,
    KML,
    KMZ,
    GEO
}
