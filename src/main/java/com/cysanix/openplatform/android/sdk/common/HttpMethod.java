/*
 * HTTP verbs an ApiRequest can use; ApiRequest defaults to GET.
 */
package com.cysanix.openplatform.android.sdk.common;

public enum HttpMethod {
    GET,
    PUT,
    POST,
    DELETE
}
