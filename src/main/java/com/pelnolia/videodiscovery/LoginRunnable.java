/*
 * Builds an OAuth password-grant form from the account screen's id and password fields plus fixed
 * client values and scope, and hands it with the Dailymotion token endpoint to owner.requestToken.
 */
package com.pelnolia.videodiscovery;

import java.util.HashMap;

class LoginRunnable implements Runnable {
    final AccountActivity owner;

    LoginRunnable(AccountActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("grant_type", "password");
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("client_secret", "YOUR_CLIENT_SECRET");
        map.put("username", owner.idInput.getText().toString());
        map.put("password", owner.passwordInput.getText().toString());
        map.put("scope", "read, delete");
        owner.requestToken("https://api.dailymotion.com/oauth/token", map);
    }
}
