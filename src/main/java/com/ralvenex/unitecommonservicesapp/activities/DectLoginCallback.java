/*
 * Handles the DECT reply to a login that LoginCallback resent because HTTP had no connection. It
 * reads the entered and stored credentials from that LoginCallback and follows the same success
 * and failure paths as its onResponse.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import android.text.TextUtils;

import com.ralvenex.myco.dect.messaging.RequestCallback;
import com.ralvenex.myco.dect.messaging.Response;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.google.gson.Gson;

import logger.AppLogger;

import retrofit2.Call;

class DectLoginCallback implements RequestCallback {
   final LoginCallback loginCallback;
   final Call call;

   DectLoginCallback(LoginCallback loginCallback, Call call) {
      this.loginCallback = loginCallback;
      this.call = call;
   }

   @Override
   public void onResponseReceived(Response responseObject) {
      // Cleared first, so no reply leaves the login marked as running.
      loginCallback.loginActivity.loginInProgress = false;
      if (responseObject.getStatusCode() == 200) {
         // Authentication needs both stored values to be non-empty and to match the entered ones
         // exactly.
         if (!TextUtils.isEmpty(loginCallback.storedCredentials.getFirst()) && !TextUtils.isEmpty(loginCallback.storedCredentials.getSecond())) {
            if (loginCallback.username.contentEquals(loginCallback.storedCredentials.getFirst())) {
               if (loginCallback.password.contentEquals(loginCallback.storedCredentials.getSecond())) {
                  loginCallback.loginActivity.authenticated = true;
               }
            }
         }
         // The content data is parsed as JSON into a LoginUser.
         LoginUser loginUser = new Gson().fromJson(responseObject.getContentData(), LoginUser.class);
         if (loginUser == null) {
            // A null or empty content string gives no user: the login failed.
            loginCallback.loginActivity.onLoginFailed(call, 0);
            return;
         }
         AppLogger.info("DECT -  responseReceived login for username: " + loginUser.getUserName());
         BaseLoginActivity.finishLogin(loginCallback.loginActivity, loginUser, loginCallback.username, loginCallback.password);
      } else {
         AppLogger.error("DECT -  login failed with the response code: " + responseObject.getStatusCode());
         loginCallback.loginActivity.onLoginFailed(call, responseObject.getStatusCode());
      }
   }

   @Override
   public void onSendingFailed(int wmhdectErrorCode) {
      // Reports status 0, the same code an HTTP transport failure uses.
      loginCallback.loginActivity.loginInProgress = false;
      AppLogger.error("DECT -  login sending failed " + wmhdectErrorCode);
      loginCallback.loginActivity.onLoginFailed(call, 0);
   }
}
