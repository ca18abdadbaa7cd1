/*
 * Finishes an OAuth sign-in for AccountActivity on whatever thread runs it. It exchanges the
 * activity's stored verifier for an access token and copies the token and secret back onto the
 * activity. It then makes a signed checkAccessToken call and reads the user id from the JSON
 * reply. Success is reported by a what=0 message to the activity's loginHandler. The checked
 * failures caught here print the exception and call signInFailed(1), and no success message is
 * sent.
 */
package com.pelnolia.videodiscovery;

import android.os.Message;

import java.io.IOException;

import oauth.signpost.exception.OAuthCommunicationException;
import oauth.signpost.exception.OAuthExpectationFailedException;
import oauth.signpost.exception.OAuthMessageSignerException;
import oauth.signpost.exception.OAuthNotAuthorizedException;

import org.json.JSONException;
import org.json.JSONObject;

import etc.tools.JsonParser;
import etc.tools.ToolException;

class AccountVerifyRunnable implements Runnable {

    final AccountActivity activity;

    AccountVerifyRunnable(AccountActivity accountActivity)
    {
        activity = accountActivity;
    }

    public void run() {
        try {
            try {
                // Exchanges the verifier for an access token and keeps the token and secret. These
                // errors are printed, the failure is shown and the run stops.
                activity.oauthProvider.retrieveAccessToken(activity.oauthConsumer, activity.oauthVerifier);
                // Signpost's retrieveAccessToken stores the new token on the consumer, so these
                // getters must be read after that call, not before.
                activity.vimeoToken = activity.oauthConsumer.getToken();
                activity.vimeoSecret = activity.oauthConsumer.getTokenSecret();
            }
            catch(OAuthMessageSignerException signerException) {
            	signerException.printStackTrace();
            	activity.signInFailed(1);
            	return;
            }
            catch(OAuthNotAuthorizedException authException) {
            	authException.printStackTrace();
            	activity.signInFailed(1);
            	return;
            }
            catch(OAuthExpectationFailedException expectationException) {
            	expectationException.printStackTrace();
            	activity.signInFailed(1);
            	return;
            }
            catch(OAuthCommunicationException communicationException) {
            	communicationException.printStackTrace();
            	activity.signInFailed(1);
            	return;
            }

            // The request is signed with the consumer that now holds the access token. A
            // ToolException, IOException or JSONException from this request or its parsing falls
            // through to the outer catches.
            JSONObject result = JsonParser.toJsonObject(activity.getSignedResponse("https://vimeo.com/api/rest/v2?format=json&method=vimeo.oauth.checkAccessToken"));
            try {
				// Expects a reply shaped like {"oauth":{"user":{"id":"123"}}}, which gives
				// vimeoUserId "123". A missing key throws JSONException into the catch below.
				activity.vimeoUserId = result.getJSONObject("oauth").getJSONObject("user").getString("id");
				// Message 0 is sent only after the id has been parsed. Any failure prints the error
				// and shows that the sign-in failed.
				final Message msg = activity.loginHandler.obtainMessage();
				msg.what = 0;
				activity.loginHandler.sendMessage(msg);
			} catch (JSONException e) {
				e.printStackTrace();
				activity.signInFailed(1);
			}
        } catch(ToolException e) {
        	e.printStackTrace();
        	activity.signInFailed(1);
        } catch (JSONException e2) {
			e2.printStackTrace();
			activity.signInFailed(1);
		} catch (IOException e3) {
			e3.printStackTrace();
			activity.signInFailed(1);
		}
    }
}
