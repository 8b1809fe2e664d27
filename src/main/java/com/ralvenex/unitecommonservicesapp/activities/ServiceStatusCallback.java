/*
 * Shows the result of an asynchronous OkHttp request in the troubleshooting screen's command error
 * view. A transport failure shows the exception message and a failed HTTP response shows its code.
 * Both paths use runOnUiThread because OkHttp calls enqueued callbacks on a worker thread.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import android.view.View;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ServiceStatusCallback implements Callback {
    final TroubleshootingMenuActivity activity;

    ServiceStatusCallback(TroubleshootingMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(() -> {
            TroubleshootingMenuActivity.getCommandErrorView(activity).setText(e.getMessage());
            TroubleshootingMenuActivity.getCommandErrorView(activity).setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // isSuccessful is true for codes 200 to 299, and for those the error view keeps whatever
        // it already showed.
        if (!response.isSuccessful()) {
            activity.runOnUiThread(() ->
            {
                TroubleshootingMenuActivity.getCommandErrorView(activity).setText("HTTP Response code " + response.code());
                TroubleshootingMenuActivity.getCommandErrorView(activity).setVisibility(View.VISIBLE);
            });
        }
    }
}
