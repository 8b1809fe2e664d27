/*
 * Reports whether SettingsFileLoader produced a settings file or failed.
 */
package listeners;

import com.ralvenex.unitecommonservicesapp.models.SettingsFile;

/** Result of SettingsFileLoader. */
public interface SettingsCallback {

    void onSettingsLoaded(SettingsFile settingsFile);

    void onSettingsFailed();
}
