/*
 * Fetches fresh login settings and writes them into the stored login user, falling back to DECT
 * when there is no network connection. A 200 HTTP reply, or the DECT reply handled by
 * RefreshLoginSettingsDectCallback, reaches handleRefreshedSettings. That method copies the
 * settings onto the user, then saves the user, the parameters and any added work spots, and then
 * sends the login broadcast. Failures are only logged, and no caller is told of them.
 */
package com.ralvenex.unitecommonservicesapp.network

import android.content.Context
import com.ralvenex.myco.dect.messaging.MessagingManager
import com.ralvenex.myco.dect.messaging.RequestParameters
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser
import com.ralvenex.unitecommonservicesapp.models.login.RefreshLoginSettings
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.unitecommonservicesapp.utils.ServiceBroadcasts
import logger.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginSettingsRefresher(val context: Context) {
    private val api = ApiClient.getInstance(context).getCommonServicesAppApi()

    fun requestRefresh() {
        val call = api.refreshLoginSettings()
        call.enqueue(object : Callback<RefreshLoginSettings> {
            override fun onResponse(call: Call<RefreshLoginSettings>, response: Response<RefreshLoginSettings>) {
                // Only 200 is treated as success; other codes are logged and dropped, and the
                // stored user is left as it was.
                if (response.code() == 200) {
                    AppLogger.instance.info("Refresh login settings request succeeded with code: ${response.code()}")
                    // A 200 with an empty body yields null, which saveLoginSettings logs and
                    // ignores.
                    val loginSettings = response.body()
                    handleRefreshedSettings(loginSettings)
                } else {
                    AppLogger.instance.error("Refresh login settings request failed with code: ${response.code()}")
                }
            }

            override fun onFailure(call: Call<RefreshLoginSettings>, t: Throwable) {
                // Without a network connection the request is sent over DECT when available
                if (t is ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(context)) {
                    val requestCallback = RefreshLoginSettingsDectCallback(this@LoginSettingsRefresher)
                    val requestParameters = RequestParameters(50000)
                    DectRequestSender(context).send(
                        t.requestObject,
                        requestParameters,
                        requestCallback,
                        "", 3
                    )
                } else {
                    AppLogger.instance.error("Refresh login settings request call failed : ${t.message}")
                }
            }
        })
    }

    /**
     * Shared entry point for the HTTP and DECT replies, so both paths save settings the same way.
     */
    fun handleRefreshedSettings(lse: RefreshLoginSettings?) {
        saveLoginSettings(lse)
    }

    private fun saveLoginSettings(refreshLoginSettings: RefreshLoginSettings?) {
        if (refreshLoginSettings == null) {
            AppLogger.instance.error("RefreshLoginSettings is null")
            return
        }
        // The setters below overwrite values on the currently stored user; any field not set here
        // keeps its old value.
        val currentUser: LoginUser = AppUtils.getLoginUserData()

        currentUser.setmExternalPrefix(refreshLoginSettings.externalPrefix)
        currentUser.setUserSettings(refreshLoginSettings.userSettings)
        currentUser.setDisEnvironment(refreshLoginSettings.dis)
        currentUser.setPinSetByAD(refreshLoginSettings.pinSetByAD)
        currentUser.setmIsServicesEnabled(refreshLoginSettings.isServicesEnabled)
        currentUser.setLoginSettingsTime(refreshLoginSettings.loginSettingsTime)
        currentUser.setLogoutPIN(refreshLoginSettings.logoutPIN)
        currentUser.setPin(refreshLoginSettings.pin)
        currentUser.setParameters(refreshLoginSettings.parameters)
        currentUser.setSettings(refreshLoginSettings.settings)
        AppLogger.instance.info("Save LST in DB after refresh login settings request. Lst = ${currentUser.getLoginSettingsTime()}")
        AppUtils.saveLoginUser(currentUser)

        AppUtils.saveParameters(context, refreshLoginSettings.parameters)

        // Work spots are saved only when the refreshed user yields at least one; an empty list
        // leaves stored work spots untouched.
        var addedWorkSpots = AppUtils.getAddedWorkSpots(currentUser)
        if (addedWorkSpots.isNotEmpty()) {
            AppUtils.saveWorkSpots(addedWorkSpots)
        }
        // Sent only after the user, the parameters and the work spots have been saved.
        ServiceBroadcasts.sendLoginBroadcast(context)
    }
}
