/*
 * Shows read-only details of the current user's availability: a Busy or DND title, expiry time,
 * reason, delegate, and switch icons for the allowed channels and alert priorities. onCreate reads
 * the user once and passes the same AvailabilityDetails to each setter. Setters only switch icons
 * to ic_switch_track for enabled items, so all other icons keep their layout defaults. The screen
 * requires non-null availabilityDetails, expireTime and alertPriorityTreshold; a missing value
 * throws while the screen is built.
 */
package com.ralvenex.unitecommonservicesapp.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.ProfileHeaderBinding
import com.ralvenex.unitecommonservicesapp.R
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus
import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils as AppExperienceUtils
import java.util.Objects

class DndDetailsActivity : AppCompatActivity() {

    private fun goBack(activity: DndDetailsActivity, view: View) {
        AppExperienceUtils.finishWithSlideOut(activity)
    }

    /**
     * Thresholds add up: a value of 3 lights extraButton, topButton and rightButton, a value of 5
     * or more lights all five, and 0 or less lights none.
     */
    private fun setAlertPriorityIcons(dndData: AvailabilityDetails, binding: ProfileHeaderBinding) {
        if (dndData.alertPriorityTreshold!! >= 5) {
            binding.middleButton.setImageResource(R.drawable.ic_switch_track)
        }
        if (dndData.alertPriorityTreshold!! >= 4) {
            binding.bottomButton.setImageResource(R.drawable.ic_switch_track)
        }
        if (dndData.alertPriorityTreshold!! >= 3) {
            binding.extraButton.setImageResource(R.drawable.ic_switch_track)
        }
        if (dndData.alertPriorityTreshold!! >= 2) {
            binding.topButton.setImageResource(R.drawable.ic_switch_track)
        }
        if (dndData.alertPriorityTreshold!! >= 1) {
            binding.rightButton.setImageResource(R.drawable.ic_switch_track)
        }
    }

    private fun updateTitle(binding: ProfileHeaderBinding) {
        val currentUser = AppUtils.getCurrentUser(this)

        // Any status other than BUSY gets the DND title.
        if (currentUser.availability == AvailabilityStatus.BUSY) {
            binding.appToolbar.setTitle(R.string.busy)
        } else {
            binding.appToolbar.setTitle(R.string.dnd)
        }
    }

    private fun setDelegateName(dndData: AvailabilityDetails, binding: ProfileHeaderBinding) {
        // The dash appears only when both names are null or empty; otherwise the two parts are
        // joined with a space.
        if (dndData?.delegate?.firstName.isNullOrEmpty() && dndData?.delegate?.lastName.isNullOrEmpty()) {
            binding.firstLabel.text = "-"
        } else {
            binding.firstLabel.text = dndData?.delegate?.firstName+" "+dndData?.delegate?.lastName
        }
    }

    private fun setExpireTime(dndData: AvailabilityDetails, binding: ProfileHeaderBinding) {
        // expireTime is numeric text parsed with toLong and shown only as hours and minutes; text
        // that is not numeric throws NumberFormatException.
        val expireTime = Objects.requireNonNull<String>(dndData.expireTime)

        val formattedTime = AppUtils.formatTime(expireTime.toLong(), "HH:mm")
        binding.endLabel.text = formattedTime
    }

    private fun setReasonText(dndData: AvailabilityDetails, binding: ProfileHeaderBinding) {
        if (dndData.reasonText.isNullOrEmpty()) {
            binding.startLabel.text = "-"
        } else {
            binding.startLabel.text = dndData.reasonText
        }
    }

    private fun setVoiceAndChatIcons(dndData: AvailabilityDetails, binding: ProfileHeaderBinding) {
        // A false or null allowVoiceCall leaves the default icon.
        if (dndData.allowVoiceCall == true) {
            binding.moreButton.setImageResource(R.drawable.ic_switch_track)
        }

        val isDualChannelEnabled = AppUtils.isDualChannelEnabled()
        // With dual channel on, chat permission comes from allowChatEnum and the extra menu row is
        // shown; otherwise the boolean allowChat is used and that row is hidden.
        if (isDualChannelEnabled) {
            binding.menuLayout.visibility = View.VISIBLE
            binding.dividerView.visibility = View.VISIBLE

            // allowChatEnum 0 lights both leftButton and menuButton, 1 lights only menuButton, and
            // any other value lights neither.
            if (dndData.allowChatEnum == 0) {
                binding.leftButton.setImageResource(R.drawable.ic_switch_track)
            }
            if (dndData.allowChatEnum == 1 || dndData.allowChatEnum == 0) {
                binding.menuButton.setImageResource(R.drawable.ic_switch_track)
            }
        } else {
            binding.menuLayout.visibility = View.GONE
            binding.dividerView.visibility = View.GONE

            if (dndData.allowChat == true) {
                binding.leftButton.setImageResource(R.drawable.ic_switch_track)
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is cast to ProfileHeaderBinding, so this layout must generate that binding
        // class or the cast throws.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_dnddetails) as ProfileHeaderBinding

        val currentUser = AppUtils.getCurrentUser(this)
        val availabilityDetails = currentUser.availabilityDetails

        updateTitle(binding)
        // The !! here is the only null check on availabilityDetails, so a user without details
        // fails before any field is set.
        setExpireTime(availabilityDetails!!, binding)
        setReasonText(availabilityDetails, binding)
        setDelegateName(availabilityDetails, binding)
        setVoiceAndChatIcons(availabilityDetails, binding)
        setAlertPriorityIcons(availabilityDetails, binding)


        val activity = this@DndDetailsActivity
        binding.appToolbar.setNavigationOnClickListener { view -> goBack(activity, view)}
    }
}
