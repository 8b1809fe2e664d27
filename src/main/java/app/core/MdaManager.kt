/*
 * Keeps one process-wide MdaClient and drives login and logout from its events. connect creates
 * the client and attaches a callback. On success, that callback sets the preference flag, starts
 * supervision monitoring on its own handler thread and registers the event listener. connect must
 * run before registerEventListener, login and the credential readers, because those use the
 * lateinit client without checking it; only disconnect and isConnected check it first.
 */
package app.core

import android.content.Context
import com.ralvenex.myco.supervision.SupervisionMonitor
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.zenvovo.imda.sdk.common.CredentialField
import com.zenvovo.imda.sdk.common.MdaEvent
import com.zenvovo.imda.sdk.common.MdaSdkResult
import com.zenvovo.imda.sdk.exceptions.MdaSdkException
import com.zenvovo.imda.sdk.utils.secure.SecureString
import listener.MdaClientListener
import logger.AppLogger
import mda.client.MdaClient
import mda.client.MdaClientFactory

abstract class MdaManager {

    companion object {
        private lateinit var mdaClient: MdaClient
        val TAG: String = MdaManager::class.java.simpleName

        @JvmStatic
        fun disconnect(){
            if (::mdaClient.isInitialized) {
                mdaClient.disconnect()
            }
        }

        @JvmStatic
        fun connect(context: Context) {
            // Each call builds a new client and replaces the stored one; the previous client is
            // not disconnected here.
            mdaClient = MdaClientFactory.create(context)
            val mdaConnectionCallback = MdaConnectionCallback(context)
            mdaClient.connect(mdaConnectionCallback)
        }

        private class MdaConnectionCallback(private val context: Context) : MdaClientListener {
            override fun onConnected() {
                AppLogger.debug(TAG, "MDA client connected.")
                AppPreferences.getInstance(context).isZenvovoConnected = true
                SupervisionMonitor.startMonitoring(context, SupervisionCallbacks(),
                    AppUtils.createThreadHandler("supervision_thread")
                )
                registerEventListener(context)
            }

            override fun onFailure(error: MdaSdkResult) {
                AppLogger.debug(TAG, "Error occurred during client connection: " + error.name)
                AppPreferences.getInstance(context).isZenvovoConnected = false
            }

            override fun onDisconnected() {
                AppLogger.debug(TAG, "MDA client disconnected.")
            }
        }

        @JvmStatic
        fun isConnected() : Boolean {
            if (::mdaClient.isInitialized) {
                return mdaClient.isConnected
            }
            return false
        }

        fun registerEventListener(context: Context) {
            try {
                // Register the event listener to handle MdaEvent notifications
                mdaClient.registerListener { handleEvent(context, it) }
            } catch (e: MdaSdkException) {
                AppLogger.severe(TAG, e.message!!)
            }
        }

        private fun handleEvent(context: Context, event: MdaEvent) {
            // Checked before logging, so disabled handling produces no log output either.
            if (AppUtils.isMdaEventHandlingDisabled()) {
                return;
            }
            AppLogger.debug(TAG, "Received event: " + event.name + ", id: " + event.id)

            if (event == MdaEvent.userDataReady && !AppUtils.isLoggedIn()) {
                AppLogger.debug(TAG, "Performing login")
                // A failed read yields two empty strings, and these are still passed to the login
                // call.
                val zenvovoCredentials = getStoredCredentials()
                AppUtils.loginWithCredentials(context, zenvovoCredentials.first, zenvovoCredentials.second)
            }
            // enteredGuestMode always logs out, while userLogout logs out only if the session came
            // from a Zenvovo login; the flag is cleared before logout runs.
            if ((event == MdaEvent.userLogout || MdaEvent.enteredGuestMode == event)
                && (event != MdaEvent.userLogout || AppPreferences.getInstance(context).isLoggedInWithZenvovo) 
            ) {
                AppLogger.debug(TAG, "Performing logout")
                AppPreferences.getInstance(context).isLoggedInWithZenvovo = false
                AppUtils.logout(
                    context,
                    null, false, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null
                )
            }
        }

        @Throws(MdaSdkException::class)
        private fun readCredentials(): Pair<String,String>{
            val credentials = mdaClient.getUserCredentials()
            val username: SecureString = credentials.getCredential(CredentialField.username)
            val pwd: SecureString = credentials.getCredential(CredentialField.password)
            // The values are copied out as plain strings before both SecureStrings are cleared.
            val pair = Pair(username.asString(), pwd.asString())
            username.clear()
            pwd.clear()
            return pair
        }

        /**
         * Reads the user credentials from the MDA client, returning empty values on failure.
         */
        @JvmStatic
        fun getStoredCredentials(): Pair<String, String> {
            // Returning from finally yields this default pair whenever readCredentials throws an
            // MdaSdkException.
            var storedCredentials = Pair("", "")
            try {
                storedCredentials = readCredentials()
            } catch (e: MdaSdkException) {
                AppLogger.error(TAG, e.message!!)
            } finally {
                return storedCredentials
            }
        }

        /**
         * Reads the user credentials from the MDA client.
         */
        @JvmStatic
        @Throws(MdaSdkException::class)
        fun getCredentials(): Pair<String, String> {
           // Unlike getStoredCredentials, this lets the MdaSdkException reach the caller.
           return readCredentials()
        }

        /**
         * Sets the user credentials on the MDA client.
         */
        @JvmStatic
        fun login(user: String, pass: String) {
            // Wraps the plain strings as SecureString values before handing them to the client.
            val username = SecureString(user)
            val password = SecureString(pass)
            mdaClient.setUserCredentials(mapOf(
                CredentialField.username to username,
                CredentialField.password to password
            ))
        }


    }
}
