package listeners;

import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadgeSearchResult;

/** Result of a badge search (RtlsBadgeService.searchBadgeById / searchBadgesByUserId). */
public interface RtlsBadgeSearchListener {

    void onRtlsBadgeSearchSuccess(RtlsBadgeSearchResult result);

    /**
     * One listener serves both searches, and failure carries no cause.
     */
    void onRtlsBadgeSearchFailed();
}
