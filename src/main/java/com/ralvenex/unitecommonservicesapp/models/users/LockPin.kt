package com.ralvenex.unitecommonservicesapp.models.users

import com.google.gson.annotations.SerializedName

/**
 * Body of the UpdatePIN request: the user's new lock PIN.
 */
class LockPin(@SerializedName("Pin") val pin: String)
