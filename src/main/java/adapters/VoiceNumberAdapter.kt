/*
 * Lists VoiceNumber entries and lets the user pick a default by tapping a row. Binding asks
 * AppUtils.isDefaultVoiceNumber about the entry against the full list and hands that flag to the
 * holder. A tap calls setDefaultVoiceNumber on a VoiceNumberUpdater built with the supplied
 * ApiCallStateInterface. updateVoiceNumbers swaps in a new list afterwards.
 */
package adapters

import com.ralvenex.unitecommonservicesapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber
import com.ralvenex.unitecommonservicesapp.network.VoiceNumberUpdater
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import listeners.ApiCallStateInterface
import app.recycler.holders.VoiceNumberViewHolder

class VoiceNumberAdapter(
    private val context: Context,
    private var voiceNumbers: List<VoiceNumber>,
    private val apiCallStateInterface: ApiCallStateInterface,
    private val listenerTag: Int
) :
    RecyclerView.Adapter<VoiceNumberViewHolder>() {

    /**
     * Created once per adapter and shared by the click handler of every row.
     */
    private var voiceNumberApi: VoiceNumberUpdater? = VoiceNumberUpdater(context, apiCallStateInterface)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceNumberViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_voice_number, parent, false)
        return VoiceNumberViewHolder(view)
    }

    /**
     * Replaces the backing list and redraws every row, so a shorter or longer list leaves no
     * stale positions bound.
     */
    fun updateVoiceNumbers(voiceNumbers: List<VoiceNumber>) {
        this.voiceNumbers = voiceNumbers
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return voiceNumbers.size
    }

    override fun onBindViewHolder(holder: VoiceNumberViewHolder, position: Int) {
        bindVoiceNumber(holder, position)
    }

    private fun bindVoiceNumber(holder: VoiceNumberViewHolder, position: Int) {
        holder.bind(voiceNumbers[position], AppUtils.isDefaultVoiceNumber(voiceNumbers[position], voiceNumbers))
        // The tap forwards the constructor's listenerTag with the tapped entry. The adapter's own
        // list stays as it is until a caller passes a new one to updateVoiceNumbers.
        holder.getContainer().setOnClickListener { voiceNumberApi?.setDefaultVoiceNumber(listenerTag,voiceNumbers[position]) }
    }
}
