package com.ralvenex.unitecommonservicesapp.activities;

import app.pinlock.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.ServerSettingsBinding;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils;

/**
 * Server address form opened by the login screen. The address is stored as axess_server and the
 * login screen runs discovery against it when it shows again. The binding enables the button for
 * an address longer than five characters or one of the two test-menu codes, which open the
 * troubleshooting menu instead.
 */
public class ServerSettingActivity extends BaseActivity {

    /**
     * Set in onCreate; onSave reads the field through it.
     */
    private ServerSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_server_settings);
        AppPreferences preferences = AppPreferences.getInstance(this);
        if (preferences.hasAxessServer()) {
            binding.tokenInput.setText(preferences.getAxessServer());
        }
        // A caller that sets verify_server_url_extra gets the host-not-found error under the field
        // as soon as the screen opens.
        if (getIntent().getBooleanExtra("verify_server_url_extra", false)) {
            binding.userPasswordLayout.setError(getString(R.string.host_not_found_dialog));
        }
        binding.toolbar.setNavigationOnClickListener(view -> AppUtils.finishWithSlideOut(this));
        binding.loginButton.setOnClickListener(this::onSave);
    }

    private void onSave(View view) {
        // String.valueOf keeps a null text from throwing. Trimming stops spaces from counting
        // toward the length rule below.
        String address = String.valueOf(binding.tokenInput.getText()).trim();
        // The test-menu codes are checked before the length rule, because 40022 has only five
        // characters and would be turned away there. Nothing is stored for either code.
        if (address.equalsIgnoreCase("40022") || address.equalsIgnoreCase("knowyourenemy")) {
            AppUtils.startActivityFromRight(this, new Intent(this, TroubleshootingMenuActivity.class));
            return;
        }
        // This is the binding's limit: six characters or more. A shorter entry stores nothing and
        // leaves the screen open.
        if (TextUtils.isEmpty(address) || address.length() <= 5) {
            return;
        }
        AppPreferences.getInstance(this).setAxessServer(address);
        // RESULT_OK tells the caller that a new address is stored.
        setResult(RESULT_OK);
        AppUtils.finishWithSlideOut(this);
    }
}
