/*
 * Lists RtlsBadge objects in a RecyclerView and passes row taps to the RtlsBadgeClickListener
 * given at construction. Each row's text is a localized label followed by the badge id, built with
 * the supplied context. The RtlsBadgeViewHolder displays that text.
 */
package adapters

import com.ralvenex.unitecommonservicesapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadge
import listeners.RtlsBadgeClickListener
import logger.AppLogger
import app.recycler.holders.RtlsBadgeViewHolder

class RtlsBadgeAdapter(
    private val rtlsBadges: List<RtlsBadge>,
    private val context: Context,
    private val badgeClickListener: RtlsBadgeClickListener
) : RecyclerView.Adapter<RtlsBadgeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RtlsBadgeViewHolder {
        return RtlsBadgeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_rtls, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return try {
            // If reading the size throws IllegalStateException, the adapter logs it and reports
            // zero rows, so the list draws empty.
            rtlsBadges.size
        } catch (e: IllegalStateException) {
            AppLogger.log(
                RtlsBadgeAdapter::class.java.simpleName,
                "List was already invalidated"
            )
            0
        }
    }

    override fun onBindViewHolder(holder: RtlsBadgeViewHolder, position: Int) {
        bindBadge(holder, position)
    }

    private fun bindBadge(orgViewHolder: RtlsBadgeViewHolder, pos: Int) {

        // bind runs only when badgeId is non-null. For id 42 the text is the status_name string, a
        // space, then 42.
        rtlsBadges[pos].badgeId?.let {
            val badgeText = "${context.getString(R.string.status_name)} $it"
            orgViewHolder.bind(badgeText)
        }

        // The listener is replaced on every bind, so a recycled row reports the entry it now
        // shows.
        orgViewHolder.itemView.setOnClickListener {
            badgeClickListener.onClick(rtlsBadges[pos])
        }
    }
}
