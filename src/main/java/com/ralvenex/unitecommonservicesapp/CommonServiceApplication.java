/*
 * Sets up the application process when it is created. It initializes logging and a crash handler,
 * listens for package-added broadcasts and connects or disconnects MdaManager. It then starts
 * services if needed, creates notification channels, refreshes the widget and status notification,
 * and applies configuration. A listener on the configuration store reloads configuration and
 * reapplies device restrictions on every change, so auto-logout scheduling follows current
 * settings. The class also supplies the WorkManager configuration and initializes the activity
 * navigator in both onCreate and initSdk.
 */
package com.ralvenex.unitecommonservicesapp;

import app.pinlock.ActivityNavigator;
import app.pinlock.TouchListener;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.Configuration;

import app.core.DelegationUtils;
import core.LoginHelper;
import app.core.MdaManager;
import app.realm.migration.NotificationChannelHelper;

import com.ralvenex.myco.appconfiguration.AppConfigApplication;
import com.ralvenex.myco.appconfiguration.ConfigurationDataStore;
import com.ralvenex.uniteascomlogger.utils.CrashLogHandler;
import com.ralvenex.uniteidentityprovider.ProviderQueries;
import com.ralvenex.unitecommonservicesapp.network.DectMessagingManager;
import com.ralvenex.unitecommonservicesapp.receivers.EventPackageReceiver;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.unitecommonservicesapp.utils.Constants;
import com.ralvenex.unitecommonservicesapp.widget.CSAWidget;

import logger.AppLogger;

public class CommonServiceApplication extends AppConfigApplication implements TouchListener, Configuration.Provider {

  /**
   * Assigned in onCreate and passed to unregisterReceiver in onTerminate, so onTerminate relies on
   * onCreate having run.
   */
  private BroadcastReceiver eventReceiver;
  /**
   * Log level, file logging switch and maximum file size are read from AppPreferences only when
   * this runs, which is once per onCreate.
   */
  private void initLogging() {
    AppPreferences prefs = AppPreferences.getInstance(this);


    AppLogger.Builder builder = new AppLogger.Builder()
        .setLogcatEnabled(true)
        .setLogLevel(prefs.getLoggingLevel())
        .setFileLoggingEnabled(prefs.isFileLoggingEnabled())
        .setMaxFileSize(prefs.getLogFileSize())
        .addAppVersion("Login", AppUtils.getAppVersion(getApplicationContext()));

    builder.build();

    AppLogger.init(getApplicationContext(), false);

    // Replaces the default handler for uncaught exceptions on all threads of the process, so
    // crashes go through CrashLogHandler.
    Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(getApplicationContext()));
  }

  private void registerConfigListener() {
    // Runs on every configuration change. changedKeys is not consulted, so each change reloads all
    // configuration and then reapplies restrictions, and auto-logout follows the reloaded values.
    ConfigurationDataStore.Listener listener = (config, changedKeys) -> {
      AppLogger.log("RestrictionReceiver - onConfigurationOptionChanged: the configuration is loaded again");
      AppUtils.reloadConfiguration(this);
      applyDeviceRestrictions();
    };

    ConfigurationDataStore configStore = getConfigurationDataStore();
    // Without a configuration store the listener is not registered, and later configuration
    // changes are not followed.
    if (configStore != null) {
      configStore.registerListener(listener);
    }
  }

  @Override
  public void onTerminate() {

    this.unregisterReceiver(this.eventReceiver);
    super.onTerminate();
  }

  @Override
  public void onCreate() {
    super.onCreate();

    if (AppUtils.isIdentityProviderEnabled(this)) {
      ProviderQueries.checkOpenIdConnectEnabled(this);
    }

    initLogging();


    // The "package" data scheme is required because PACKAGE_ADDED carries a package: URI. A filter
    // without that scheme would not match the broadcast.
    eventReceiver = new EventPackageReceiver();
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
    intentFilter.addDataScheme("package");

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      registerReceiver(eventReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    } else {
      registerReceiver(eventReceiver, intentFilter);
    }

    if (!AppUtils.isZenvovoDisabled()) {
      AppLogger.log("Zenvovo is enabled, initialize it!");
      MdaManager.connect(this);
    } else {
      MdaManager.disconnect();
      AppLogger.log("Zenvovo is not enabled so we disconnect it!");
    }

    if (AppUtils.isServiceStartRequired()) {
      AppUtils.startServices(this);
    }

    createNotificationChannels();

    CSAWidget.updateAll(getApplicationContext());

    AppUtils.updateStatusNotification(this, null);

    // TextUtils.isEmpty covers both null and "". Only a missing or empty default state is set to
    // "enabled"; a stored value is kept.
    if (TextUtils.isEmpty(AppPreferences.getInstance(this).getDefaultState())) {
      AppPreferences.getInstance(this).setDefaultState("enabled");
    }

    registerConfigListener();

    AppUtils.applyConfiguration(this);
    applyDeviceRestrictions();

    DectMessagingManager.Companion.get(this);

    DelegationUtils.setBadgeParserEnabled(this,false);

    ActivityNavigator navigator = ActivityNavigator.obtain();
    navigator.init(this);
  }


  private void applyDeviceRestrictions() {

    String device = android.os.Build.MODEL;

    // Only Myco 3 and Myco 4 devices are handled here
    boolean isMyCo = device.contains("Myco 3") || device.contains("Myco 4");

    if (!isMyCo) return;


    // A stored auto-logout time of -1 means none: the value is cleared and any scheduled logout
    // cancelled. Any other value schedules the logout again.
    if (AppPreferences.getInstance(getApplicationContext()).getAutoLogoutTime() != -1) {
      LoginHelper.scheduleAutoLogout(getApplicationContext());
    } else {
      AppPreferences.getInstance(getApplicationContext()).clearAutoLogoutTime();
      LoginHelper.cancelAutoLogout(getApplicationContext());
    }
  }
  /**
   * No builder options are set, so WorkManager gets its default configuration from this provider.
   */
  @Override
  public Configuration getWorkManagerConfiguration() {

    return new Configuration.Builder()
        .build();
  }

  /**
   * Repeats the navigator setup done at the end of onCreate.
   */
  @Override
  public void initSdk() {
    ActivityNavigator navigator = ActivityNavigator.obtain();
    navigator.init(this);
  }


  public void createNotificationChannels() {

    // Notification channels exist only from API 26. On older versions this method does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager notificationManager = getSystemService(NotificationManager.class);


      NotificationChannel loginProblemsChannel = NotificationChannelHelper.createChannel("ascom_login_problems_channel", "Connectivity problems", NotificationManager.IMPORTANCE_DEFAULT);
      // A null sound makes this channel silent. The persistent channel also hides the launcher
      // badge.
      loginProblemsChannel.setSound(null, null);

      NotificationChannel persistentNotificationChannel = NotificationChannelHelper.createChannel("login_persistent_notification_channel", getString(R.string.channel_name_notif_logged_in), NotificationManager.IMPORTANCE_DEFAULT);
      persistentNotificationChannel.setSound(null, null);
      persistentNotificationChannel.setShowBadge(false);


      NotificationChannel loginReminderChannel = NotificationChannelHelper.createChannel("login_reminder_channel_new_sound", getString(R.string.login_reminder_channel), NotificationManager.IMPORTANCE_HIGH);
      AudioAttributes audioAttr = new AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_NOTIFICATION)
          .build();
      loginReminderChannel.enableLights(true);
      loginReminderChannel.setVibrationPattern(Constants.vibrationPattern);
      loginReminderChannel.enableVibration(true);
      // The reminder sound is a raw resource addressed through an android.resource URI built from
      // the package name, played with notification usage attributes.
      loginReminderChannel.setSound(Uri.parse("android.resource://"+ getPackageName() + "/raw/login_reminder"), audioAttr);


      // With IMPORTANCE_NONE, notifications posted to this channel are not shown.
      NotificationChannel systemTrayChannel = NotificationChannelHelper.createChannel("system_tray_notification_channel", getString(R.string.system_tray_channel_name), NotificationManager.IMPORTANCE_NONE);


      NotificationChannel voiceSystemProblemsChannel = NotificationChannelHelper.createChannel("ascom_login_voice_system_problems_channel", "Phone System Failures", NotificationManager.IMPORTANCE_MAX);


      voiceSystemProblemsChannel.enableVibration(true);
      NotificationChannel loginServiceChannel = NotificationChannelHelper.createChannel("login_notification_channel", "Login / Logout ", NotificationManager.IMPORTANCE_HIGH);


      if (notificationManager != null) {

        notificationManager.createNotificationChannel(loginProblemsChannel);
        notificationManager.createNotificationChannel(loginServiceChannel);
        notificationManager.createNotificationChannel(persistentNotificationChannel);

        // A channel's sound cannot be changed after it is created, so the reminder uses its own id
        // and the older reminder channel is deleted. Re-creating an existing channel updates only
        // its name and description, so the other settings here take effect only on first creation.
        notificationManager.deleteNotificationChannel("login_reminder_channel");

        notificationManager.createNotificationChannel(loginReminderChannel);

        notificationManager.createNotificationChannel(systemTrayChannel);
        notificationManager.createNotificationChannel(voiceSystemProblemsChannel);
      }
    }

  }

}
