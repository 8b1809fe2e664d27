/*
 * Binds a voice number row. Role numbers are labelled with the role name, plus the organization
 * when asked for. Other numbers show a localized type label. Default numbers get the icon and bold
 * text. getContainer gives callers the row layout.
 */
package app.recycler.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvenex.unitecommonservicesapp.R
import com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber

class VoiceNumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val container: ConstraintLayout = view.findViewById(R.id.line_container)
    private val type: TextView = view.findViewById(R.id.type)
    private val numberTv: TextView = view.findViewById(R.id.number)
    private val defaultIcon: ImageView = view.findViewById(R.id.default_icon)

    /**
     * This is compared by exact string equality with voiceNumber.type.
     */
    private val roleTypeKey = "UniteRoleNumber"

    fun bind(voiceNumber: VoiceNumber, showEntity: Boolean) {
        val ctx = type.context
        if (voiceNumber.type.equals(roleTypeKey)) {
            // The organization is added only when showEntity is true and both roleInformation and
            // its staffSearchOrganization are present; otherwise only the role name shows.
            if (showEntity && voiceNumber.roleInformation != null && voiceNumber.roleInformation.staffSearchOrganization != null) {
                val staffSearchOrganization = voiceNumber.roleInformation.staffSearchOrganization!!
                type.text = ctx.getString(R.string.voice_number_extension,
                    voiceNumber.unitRoleName, staffSearchOrganization.name)
            } else {
                type.text = voiceNumber.unitRoleName
            }
        } else {
            // Any type string not listed here is shown as it is.
            type.text = when (voiceNumber.type) {
                "External" -> ctx.getString(R.string.external_number_type)
                "Internal" -> ctx.getString(R.string.internal_number_type)
                "Cellular" -> ctx.getString(R.string.cell_number_type)
                else       -> voiceNumber.type
            }
        }
        numberTv.text = voiceNumber.number
        // Both branches set the icon and text style so a reused holder does not keep the previous
        // row's default styling.
        if (voiceNumber.isDefault) {
            defaultIcon.visibility = View.VISIBLE
            TextViewCompat.setTextAppearance(type, R.style.ThemeOverlay_BoldText_Unite_85)
        } else {
            defaultIcon.visibility = View.GONE
            TextViewCompat.setTextAppearance(type, R.style.TextAppearance_Unite_85)
        }

    }

    fun getContainer(): ConstraintLayout = container

}
