/*
 * Adapts profile-change callbacks to DockProfileEventHandler: each callback passes its setting or
 * action unchanged, with the receiver's context, to the matching handler method.
 */
package com.ralvenex.unitecommonservicesapp.receivers;

import com.ralvenex.myco.profile.ProfileAction;
import com.ralvenex.myco.profile.ProfileChangeReceiver;
import com.ralvenex.myco.profile.ProfileSetting;
import com.ralvenex.unitecommonservicesapp.utils.DockProfileEventHandler;

public class DockProfileEventReceiver extends ProfileChangeReceiver {

    /**
     * One handler per receiver instance is shared by all three callbacks, so any state it keeps
     * lives as long as this receiver.
     */
    private final DockProfileEventHandler profileHandler = new DockProfileEventHandler();


    @Override
    public void onApplySetting(ProfileSetting profileSetting) {
        profileHandler.handleApplySetting(getContext(), profileSetting);
    }

    @Override
    public void onClearSetting(ProfileSetting profileSetting) {
        profileHandler.handleClearSetting(getContext(), profileSetting);
    }

    @Override
    public void onPerformAction(ProfileAction profileAction) {
        profileHandler.handleAction(getContext(), profileAction);
    }
}
