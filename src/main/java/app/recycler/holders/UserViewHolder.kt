/*
 * Binds a user row. The signed-in user gets a white background and the "me" caption, and other
 * users get a grey background with their name. After that, bind sets the avatar, the status icon
 * and the divider.
 */
package app.recycler.holders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvenex.unitecommonservicesapp.R
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import app.ui.binding.DividerRowBinding

class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = DividerRowBinding.bind(view)

    private fun loadAvatar(userId: Int) {
        val context = binding.userIcon.startIcon.context
        val imageView = binding.userIcon.startIcon
        AppUtils.loadUserImage(context, userId, imageView, ContextCompat.getDrawable(imageView.context, R.drawable.ic_user_72_64dp))
    }

    fun bind(userId: Int, userName: String, isLastChild: Boolean, role: String, disciplineRole: String, onUserStatus: Int?) {
        // A null current-user id never matches, so the row then uses the other-user style.
        val id = AppUtils.getCurrentUser(binding.caption.context).id
        if (id == null || id != userId) {
            binding.container.setBackgroundResource(R.color.grey_back_main)
            binding.subtitle.text = disciplineRole
            binding.caption.text = userName
            binding.title.text = role
        } else {
            binding.container.setBackgroundResource(R.drawable.white_item_back)
            binding.subtitle.text = disciplineRole
            binding.caption.text = binding.caption.context.getString(R.string.phone_me)
            binding.title.text = role
        }

        // Resetting to the placeholder first keeps a reused row from showing the previous user's
        // image before loadAvatar runs.
        binding.userIcon.startIcon.setImageDrawable(ContextCompat.getDrawable(binding.userIcon.startIcon.context, R.drawable.ic_user_72_64dp))
        loadAvatar(userId)
        binding.userIcon.endIcon.visibility = View.VISIBLE

        // onUserStatus must be non-null here, or !! throws.
        AppUtils.setUserStatusIcon(onUserStatus!!, binding.userIcon.endIcon)

        // Both branches set visibility because holders are reused for other rows.
        if (isLastChild) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }

    }
}
