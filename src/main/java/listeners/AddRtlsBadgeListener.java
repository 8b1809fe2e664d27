package listeners;

import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadge;

/** Result of adding an ID card as an RTLS badge (RtlsBadgeService.addBadge). */
public interface AddRtlsBadgeListener {

    void onRtlsBadgeAdded(RtlsBadge rtlsBadge);

    /**
     * No cause is passed, so implementers know only that it failed.
     */
    void onAddRtlsBadgeFailed();
}
