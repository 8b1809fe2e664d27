/*
 * Drives the app's first start and the server-settings screen under Robolectric. The launch test
 * collects every activity the login screen starts and expects the server settings among them. The
 * settings test types addresses into the bound form, then checks the save button, the stored
 * server and the closing of the screen.
 */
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

import app.ui.binding.ServerSettingsBinding;

import com.ralvenex.unitecommonservicesapp.activities.LoginActivity;
import com.ralvenex.unitecommonservicesapp.activities.ServerSettingActivity;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void firstStartFromTheLauncherOpensTheServerSettings() {
        Intent launch = TestSite.launcher(app);
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        // setup runs the activity through create, start and resume, so whatever it starts on
        // launch has been recorded.
        Robolectric.buildActivity(LoginActivity.class, launch).setup();

        List<String> started = new ArrayList<>();
        // Drains the recorded starts; an intent without a component is recorded by its action.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent() != null ? next.getComponent().getClassName() : next.getAction());
        }
        assertTrue(started.toString(), started.contains(ServerSettingActivity.class.getName()));
    }

    @Test
    public void aServerAddressIsStoredOnlyWhenLongEnough() {
        ServerSettingActivity screen = Robolectric.buildActivity(ServerSettingActivity.class).setup().get();
        ServerSettingsBinding form = DataBindingUtil.findBinding(screen.findViewById(R.id.token_input));
        EditText address = form.tokenInput;
        Button save = form.loginButton;

        // Pending bindings are run so the button's enabled state follows the text before it is
        // checked.
        form.executePendingBindings();
        assertFalse(save.isEnabled());
        // Five characters are too few: the button stays disabled and tapping it stores nothing.
        address.setText("abcde");
        form.executePendingBindings();
        assertFalse(save.isEnabled());
        TestSite.tap(save);
        assertFalse(AppPreferences.getInstance(app).hasAxessServer());

        address.setText("https://site.example/Axess/");
        form.executePendingBindings();
        assertTrue(save.isEnabled());
        TestSite.tap(save);
        assertTrue(AppPreferences.getInstance(app).hasAxessServer());
        // Saving a valid address also closes the screen.
        assertTrue(screen.isFinishing());
    }
}
