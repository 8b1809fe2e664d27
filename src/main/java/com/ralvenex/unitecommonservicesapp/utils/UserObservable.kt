/*
 * Broadcasts a User, or null, to every observer registered on the shared singleton instance.
 */
package com.ralvenex.unitecommonservicesapp.utils

import com.ralvenex.unitecommonservicesapp.models.login.User
import java.util.Observable

class UserObservable : Observable() {

    fun publishUser(user: User?) {
        synchronized(this) {
            // Without it, notifyObservers does nothing.
            setChanged()
            notifyObservers(user)
        }
    }

    companion object {

        val instance = UserObservable()

    }

}
