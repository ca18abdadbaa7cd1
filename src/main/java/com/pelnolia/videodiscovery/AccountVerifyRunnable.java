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

/**
 * Finishes the OAuth flow and reads the user id.
 */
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
                // errors are printed and the run stops.
                activity.oauthProvider.retrieveAccessToken(activity.oauthConsumer, activity.oauthVerifier);
                activity.vimeoToken = activity.oauthConsumer.getToken();
                activity.vimeoSecret = activity.oauthConsumer.getTokenSecret();
            }
            catch(OAuthMessageSignerException signerException) {
            	signerException.printStackTrace();
            	return;
            }
            catch(OAuthNotAuthorizedException authException) {
            	authException.printStackTrace();
            	return;
            }
            catch(OAuthExpectationFailedException expectationException) {
            	expectationException.printStackTrace();
            	return;
            }
            catch(OAuthCommunicationException communicationException) {
            	communicationException.printStackTrace();
            	return;
            }

            // The check request is signed with the tokens set above.
            JSONObject result = JsonParser.toJsonObject(activity.getSignedResponse("https://vimeo.com/api/rest/v2?format=json&method=vimeo.oauth.checkAccessToken"));
            try {
				activity.vimeoUserId = result.getJSONObject("oauth").getJSONObject("user").getString("id");
				// Message 0 is sent only after the id has been parsed. Any failure just prints the
				// error.
				final Message msg = activity.loginHandler.obtainMessage();
				msg.what = 0;
				activity.loginHandler.sendMessage(msg);
			} catch (JSONException e) {
				e.printStackTrace();
			}
        } catch(ToolException e) {
        	e.printStackTrace();
        } catch (JSONException e2) {
			e2.printStackTrace();
		} catch (IOException e3) {
			e3.printStackTrace();
		}
    }
}
