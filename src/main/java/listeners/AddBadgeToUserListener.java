package listeners;

/** Result of assigning the user to a badge (RtlsBadgeService.addUserToBadge). */
public interface AddBadgeToUserListener {

    void onBadgeAddedToUser();

    /**
     * No cause is passed, so implementers know only that it failed.
     */
    void onAddBadgeToUserFailed();
}
