/*
 * Reports an API call's result: a response on success, an ApiException on failure.
 */
package com.cysanix.openplatform.android.sdk.common;

public interface ApiCallback {
   public void onSuccess(ApiResponse response);
   public void onError(ApiException e);
}
