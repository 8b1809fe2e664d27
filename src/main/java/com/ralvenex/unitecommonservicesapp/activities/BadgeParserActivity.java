package com.ralvenex.unitecommonservicesapp.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

/**
 * Activity that starts the badge login if it is enabled and finishes right away.
 */
public final class BadgeParserActivity extends Activity {

    /**
     * Has no UI. It only hands off to badge login when that is enabled and always finishes, so
     * nothing stays on the back stack.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPreferences appPreferences = AppPreferences.getInstance(this);

        if (appPreferences.isBadgeLoginEnabled()) {
            AppUtils.launchBadgeLogin(this);
        }

        finish();
    }

}
