/*
 * Holds one RecyclerView row and shows a badge id string in its badge_id TextView.
 */
package app.recycler.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvenex.unitecommonservicesapp.R

class RtlsBadgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val badgeTv: TextView = itemView.findViewById(R.id.badge_id)

    fun bind(badgeIdString: String) {
        badgeTv.text = badgeIdString
    }
}
