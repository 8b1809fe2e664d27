package com.ralvenex.unitecommonservicesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import app.ui.binding.LoginFormBinding2;

import com.ralvenex.unitecommonservicesapp.activities.LoginActivity;
import com.ralvenex.unitecommonservicesapp.activities.ServerSettingActivity;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void firstStartFromTheLauncherOpensTheServerSettings() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(LoginActivity.class, launch).setup();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ServerSettingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aServerAddressIsStoredOnlyWhenLongEnough() {
        ServerSettingActivity screen = Robolectric.buildActivity(ServerSettingActivity.class).setup().get();
        LoginFormBinding2 form = DataBindingUtil.findBinding(screen.findViewById(R.id.token_input));
        EditText address = form.tokenInput;
        Button save = form.loginButton;

        assertFalse(save.isEnabled());
        address.setText("abcde");
        form.executePendingBindings();
        assertFalse(save.isEnabled());
        save.performClick();
        assertFalse(AppPreferences.getInstance(app).hasAxessServer());

        address.setText("https://site.example/Axess/");
        form.executePendingBindings();
        assertTrue(save.isEnabled());
        save.performClick();
        assertTrue(AppPreferences.getInstance(app).hasAxessServer());
        assertTrue(screen.isFinishing());
    }
}
