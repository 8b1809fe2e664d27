package listeners;

import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadge;

/** A click on a badge row of RtlsBadgeAdapter. */
public interface RtlsBadgeClickListener {

    /**
     * Gets the clicked row's badge itself, not its position.
     */
    void onClick(RtlsBadge rtlsBadge);
}
