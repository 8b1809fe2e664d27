/*
 * Retrofit callback for the login request enqueued by performLogin. It keeps the entered
 * credentials and the stored credentials so that both the success path and a DECT retry can use
 * them. Success goes through BaseLoginActivity.finishLogin; HTTP errors and transport failures go
 * to onLoginFailed.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import android.text.TextUtils;

import com.ralvenex.myco.dect.messaging.MessagingManager;
import com.ralvenex.myco.dect.messaging.RequestCallback;
import com.ralvenex.myco.dect.messaging.RequestParameters;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.ralvenex.unitecommonservicesapp.network.ConnectivityInterceptorWithRetryOnCellularIfFailure;
import com.ralvenex.unitecommonservicesapp.network.DectRequestSender;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import kotlin.Pair;

import logger.AppLogger;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;

class LoginCallback implements Callback<LoginUser> {
   final BaseLoginActivity loginActivity;
   final Pair<String, String> storedCredentials;
   final String username;
   final String password;
   final String pinCode;
   final String deviceSecret;

   LoginCallback(BaseLoginActivity loginActivity, Pair<String, String> storedCredentials, String username, String password, String pinCode, String deviceSecret) {
      this.loginActivity = loginActivity;
      this.storedCredentials = storedCredentials;
      this.username = username;
      this.password = password;
      this.pinCode = pinCode;
      this.deviceSecret = deviceSecret;
   }

   @Override
   public void onResponse(Call<LoginUser> call, retrofit2.Response<LoginUser> response) {
      // Every outcome clears the flag first, so onStart may start a discovery call again.
      loginActivity.loginInProgress = false;
      if (response.code() == 200) {
         // Check if the entered credentials match the stored ones.
         if (!TextUtils.isEmpty(storedCredentials.getFirst()) && !TextUtils.isEmpty(storedCredentials.getSecond())) {
            if (username.contentEquals(storedCredentials.getFirst())) {
               if (password.contentEquals(storedCredentials.getSecond())) {
                  loginActivity.authenticated = true;
               }
            }
         }
         LoginUser loginUser = response.body();
         // A 200 response with a null body calls no further hook.
         if (loginUser != null) {
            BaseLoginActivity.finishLogin(loginActivity, loginUser, username, password);
         }
      } else {
         AppLogger.error("Login failed with the response code: " + response.code());
         loginActivity.onLoginFailed(call, response.code());
      }
   }

   @Override
   public void onFailure(Call<LoginUser> call, Throwable t) {
      loginActivity.loginInProgress = false;
      AppLogger.error("Login failed");
      // Only NoConnectionException while DECT is available triggers the retry. DectLoginCallback
      // then takes over the reply.
      if (t instanceof ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(loginActivity)) {
         RequestCallback dectLoginCallback = new DectLoginCallback(this, call);
         RequestParameters parameters = new RequestParameters(50000);
         DectRequestSender sender = new DectRequestSender(loginActivity);
         Request requestObject = ((ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) t).getRequestObject();
         // The body is rebuilt from the activity's current identifiers, with the badge id sent as
         // null.
         sender.send(requestObject, parameters, dectLoginCallback, AppUtils.buildLoginRequest(loginActivity, username, password, null, loginActivity.getImei(),
                 loginActivity.getImsi(), loginActivity.getLoginDeviceId(), AppPreferences.getInstance(loginActivity).getVoipDeviceId(),
                 pinCode, deviceSecret).toString(), 3);
      } else {
         AppLogger.error("Login failure: " + t);
         // Any other failure reports status code 0.
         loginActivity.onLoginFailed(call, 0);
      }
   }
}
