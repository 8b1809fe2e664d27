package com.ralvenex.unitecommonservicesapp.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

/**
 * Activity without a screen. The socket service opens it when its foreground time runs out: with
 * the app in the foreground again the socket service is started anew, then the activity closes.
 */
public class NoUiActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Does nothing when the socket service is not enabled. The activity closes either way.
        AppUtils.startSocketService(this);
        finish();
    }
}
