package listeners;

import com.ralvenex.unitecommonservicesapp.models.messaginggroup.MessagingGroup;

/** Told how a messaging group fetch goes (MessagingGroupFetcher). */
public interface GroupLoadListener {

    void onLoadingStarted();

    void onMessagingGroupLoaded(MessagingGroup messagingGroup);

    /**
     * No cause is passed, so implementers know only that it failed.
     */
    void onLoadingFailed();
}
