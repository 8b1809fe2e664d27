/*
 * Lists the current user's voice numbers in a RecyclerView and passes the activity to the adapter
 * as its ApiCallStateInterface. contentFrame serves as a busy overlay: it is shown when a call
 * starts and hidden when the call ends. On success the list is reloaded from the stored current
 * user. When there is no current user, onCreate sets up neither the list nor back navigation.
 */
package com.ralvenex.unitecommonservicesapp.activities

import adapters.VoiceNumberAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.pinlock.BaseActivity
import app.ui.binding.RecyclerToolbarBinding
import com.ralvenex.unitecommonservicesapp.R
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils as AppExperienceUtils
import listeners.ApiCallStateInterface

class DefaultNumberActivity : BaseActivity(), ApiCallStateInterface {

    /**
     * Assigned only when a current user exists; onApiCallSucceeded relies on that assignment.
     */
    lateinit var defaultVoiceNumbersAdapter: VoiceNumberAdapter
    lateinit var binding: RecyclerToolbarBinding

    private fun goBack(activity: DefaultNumberActivity, view: View) {
        AppExperienceUtils.finishWithSlideOut(activity)
    }

    override fun onApiCallSucceeded() {
        val currentUser = AppUtils.getCurrentUser(this)
        // The refreshed list comes from a new read of the stored user, not from anything the call
        // returns.
        defaultVoiceNumbersAdapter.updateVoiceNumbers(currentUser.voiceNumbers)

        binding.contentFrame.visibility = View.GONE
    }

    override fun onApiCallFailed() {
        // A failure only hides the overlay; the list keeps its previous numbers.
        binding.contentFrame.visibility = View.GONE
    }

    override fun onApiCallStarted() {
        binding.contentFrame.visibility = View.VISIBLE
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        val appTheme = AppUtils.getAppTheme()
        applyTheme(appTheme)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_default_number)

        val currentUser = AppUtils.getCurrentUser(this)
        if (currentUser != null) {
            val layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.recyclerView.layoutManager = layoutManager


            // The activity is passed both as context and as the call-state listener. The user id
            // is converted with toInt(), so an id that is not numeric throws
            // NumberFormatException.
            defaultVoiceNumbersAdapter = VoiceNumberAdapter(this, currentUser.voiceNumbers, this, currentUser.id!!.toInt())
            binding.recyclerView.adapter= defaultVoiceNumbersAdapter

            val activity = this@DefaultNumberActivity
            // Back navigation is wired only inside this branch, so it works only when a user is
            // present.
            binding.toolbar.setNavigationOnClickListener { view -> goBack(activity, view) }
        }
    }
}
