/*
 * Shows OrganizationMini entries in a RecyclerView, one row each, with an optional parent-name
 * line above the child name. onCreateViewHolder inflates the row, and the holder looks up its two
 * TextViews once. After that, binding only sets visibility and text on them.
 */
package adapters

import com.ralvenex.unitecommonservicesapp.R
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvenex.uniteidentityprovider.models.organizationmini.OrganizationMini

class OrganizationAdapter(private val dataSet: List<OrganizationMini>) :
    RecyclerView.Adapter<OrganizationAdapter.OrganizationViewHolder>() {

    class OrganizationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val getParentNameView: TextView = view.findViewById(R.id.nav_organization_parent_name)
        val getChildrenNameView: TextView = view.findViewById(R.id.nav_organization_children_name)
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): OrganizationViewHolder {
        return OrganizationViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_organization_for_user, viewGroup, false)
        )
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(viewHolder: OrganizationViewHolder, i: Int) {
        bindOrganization(viewHolder, i)
    }

    private fun bindOrganization(orgViewHolder: OrganizationViewHolder, pos: Int) {
        // Visibility is set in both branches because holders are recycled. A row that once showed
        // a parent would otherwise keep that line for an entry without one.
        if (!dataSet[pos].parentName.isNullOrEmpty()) {
            orgViewHolder.getParentNameView.visibility = View.VISIBLE
            // The parent name is wrapped in an HTML font tag, so it is drawn in a fixed colour
            // apart from the child name.
            orgViewHolder.getParentNameView.text =
                Html.fromHtml("<font color=#435a65>${dataSet[pos].parentName}</font>")
        } else
            orgViewHolder.getParentNameView.visibility = View.GONE

        orgViewHolder.getChildrenNameView.text = dataSet[pos].childrenName
    }
}
