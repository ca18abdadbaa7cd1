package com.pelnolia.videodiscovery;

import android.os.Message;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import b.a.b.a_2;
import b.a.b.c;
import b.a.b.d;
import b.a.b.e;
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
                activity.oauthProvider.b(activity.oauthConsumer, activity.oauthVerifier);
                activity.vimeoToken = activity.oauthConsumer.a();
                activity.vimeoSecret = activity.oauthConsumer.b();
            }
            catch(d signerException) {
            	signerException.printStackTrace();
            	return;
            }
            catch(e authException) {
            	authException.printStackTrace();
            	return;
            }
            catch(c expectationException) {
            	expectationException.printStackTrace();
            	return;
            }
            catch(a_2 communicationException) {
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
