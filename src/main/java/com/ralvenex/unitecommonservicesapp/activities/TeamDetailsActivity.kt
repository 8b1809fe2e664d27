package com.ralvenex.unitecommonservicesapp.activities

import base.BaseActivity
import base.TouchListener
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentTransaction
import app.pinsetup.MessagingGroupFragment
import com.ralvenex.unitecommonservicesapp.R
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppExperienceUtils
import com.ralvenex.uniteoneappexperiencelibrary.utils.PinLockEvent
import java.util.Observable
import java.util.Observer

class TeamDetailsActivity : BaseActivity(), Observer {

    private var contentVisible: Boolean = false

    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(AppUtils.getActivityTheme())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.appex_home_detail_activity_teamdetails)
        container = findViewById(R.id.appex_home_detail_activity_content)

        showTeamDetailsFragment(intent.extras)
    }

    private fun showTeamDetailsFragment(args: Bundle?) {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val teamDetailsFragment = MessagingGroupFragment()
        // The activity's intent extras are handed unchanged to the fragment as its arguments.
        teamDetailsFragment.apply { arguments = args }
        with(fragmentTransaction) {
            AppExperienceUtils.setSlideTransitions(this)
            this.replace(R.id.appex_home_detail_activity_content, teamDetailsFragment, "TeamDetailsFragment");
            this.commit()
        }
    }

    override fun onUserInteraction() {
        // Every touch or key event resets the application's idle timer; the application class must
        // implement TouchListener or this cast fails.
        super.onUserInteraction()
        (application as TouchListener).resetIdleTimer()
    }

    override fun update(observable: Observable, data: Any) {
        if (data is PinLockEvent) {
            // Per the code, the content is shown while the event reports locked and hidden while
            // it reports unlocked; events of other types are ignored.
            contentVisible = data.isLocked()
            if (contentVisible) {
                container.visibility = View.VISIBLE
            } else {
                container.visibility = View.GONE
            }
        }
    }
}
