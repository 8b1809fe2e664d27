/*
 * Feeds AssignedUnit entries from mItems to a spinner-style widget, with a plain row for the
 * closed selection and a checkable row for the dropdown list. Both builders reuse a recycled
 * convertView when one is given and otherwise inflate a new row. They write the unit name only for
 * entries marked valid. Count and item lookups read mItems directly, not the ArrayAdapter's
 * internal storage.
 */
package adapters

import com.ralvenex.unitecommonservicesapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.TextView
import com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit
import logger.AppLogger

class AssignedUnitAdapter(
    private val mContext: Context,
    private var mItems: List<AssignedUnit>
) :
    ArrayAdapter<AssignedUnit>(mContext, R.layout.item_select_unit) {

    override fun getCount(): Int {
        return try {
            mItems.size
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.logError("Exception triggered in SelectUnitAdapter - ${e.message}")
            // Returning zero rows makes the widget show nothing instead of passing the exception
            // on.
            0
        }
    }

    override fun getItem(position: Int): AssignedUnit {
        return mItems[position]
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return buildDropDownView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return buildView(position, convertView, parent)
    }

    private fun buildDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View =
            convertView ?: LayoutInflater.from(mContext).inflate(
                R.layout.item_select_unit_check, parent,
                false
            )
        val name: CheckedTextView = view.findViewById(R.id.checked_name)
        // For an entry not marked valid, the text stays as the inflated or recycled row already
        // had it.
        if (mItems[position].isValid) {
            name.text = mItems[position].unitName
        }
        return view
    }

    private fun buildView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View =
            convertView ?: LayoutInflater.from(mContext).inflate(
                R.layout.item_select_unit,
                parent,
                false
            )
        val name: TextView = view.findViewById(R.id.name)
        try {
            // An index outside mItems throws inside the try, gets logged, and leaves the row's
            // existing text in place.
            if (mItems.isNotEmpty() && mItems[position].isValid) {
                name.text = mItems[position].unitName
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.logError("Exception triggered in SelectUnitAdapter - ${e.message}")
        }
        return view
    }
}
