/*
 * Shows a list of VoiceNumber entries in a RecyclerView with no editing path. Each row is a
 * VoiceNumberViewHolder inflated from one layout and bound only when its entry is valid. The list
 * is held by reference and has no setter, so the adapter never swaps it.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.holders.VoiceNumberViewHolder;

import com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber;

import java.util.List;

import logger.AppLogger;

import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

/**
 * This is a raw RecyclerView.Adapter, so onBindViewHolder must cast. That cast holds because
 * onCreateViewHolder builds only VoiceNumberViewHolder.
 */
public class ReadOnlyVoiceNumberAdapter extends RecyclerView.Adapter {
    private final List<VoiceNumber> voiceNumbers;

    /**
     * An invalid entry is not bound, so a recycled holder keeps the previous entry's contents; the
     * second argument is true only when more than one number is listed.
     */
    public void bindViewHolder(VoiceNumberViewHolder holder, int position) {
        if (voiceNumbers.get(position).isValid()){
            holder.bind(
                    voiceNumbers.get(position),
                    voiceNumbers.size() > 1);
        }
    }

    public ReadOnlyVoiceNumberAdapter(List<VoiceNumber> list) {
        voiceNumbers = list;
    }

    @Override
    public VoiceNumberViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view =
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(2131493033, viewGroup, false);
        return new VoiceNumberViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An IllegalStateException from size() is logged and the count falls back to 0, so the
        // RecyclerView shows no rows.
        try {
            return voiceNumbers.size();
        } catch (IllegalStateException e) {
            AppLogger.logDebugTagged(ReadOnlyVoiceNumberAdapter.class.getSimpleName(), "List was already invalidated");
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((VoiceNumberViewHolder) viewHolder, i);
    }
}
