/*
 * Runs the app's managed-configuration handling under Robolectric. restrict sets restrictions
 * through the RestrictionsManager shadow and sends the change broadcast. The tests then read the
 * results from AppPreferences and from the alarms scheduled for LogoutBroadcastReceiver. The
 * remote test calls RemoteConfigRequest, and runRequestedJob then runs the job the receiver queued
 * by handing the request broadcast straight to RemoteConfigService, so each set or get finishes
 * before the next assertion.
 */
package com.ralvenex.myco.appconfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionEntry;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.receivers.LogoutBroadcastReceiver;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import site.SiteServer;

/**
 * Managed configuration (job 2, with the auto-logout rule of job 6) and the device manager's remote
 * get/set of parameters (job 3).
 */
@RunWith(RobolectricTestRunner.class)
public class ManagedConfigurationTest {

    /**
     * All tests use the application context, so the preferences and system-service shadows are the
     * ones the app itself sees.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void restrictionsSetByTheDeviceManagerReachTheAppAndDriveTheAutoLogout() {
        ShadowBuild.setModel("Myco 3");
        Bundle restrictions = new Bundle();
        restrictions.putString("axess_server", "https://site.example");
        restrictions.putBoolean("show_test_menu", true);
        // 150 minutes after midnight, which the alarm checks below expect as 02:30.
        restrictions.putInt("auto_logout_time", 2 * 60 + 30);
        restrict(restrictions);

        AppPreferences prefs = AppPreferences.getInstance(context);
        assertEquals("https://site.example", prefs.getConfigAxessServerUrl());
        assertTrue(prefs.isShowTestMenu());
        Calendar at = Calendar.getInstance();
        // If no logout alarm exists, logoutAlarm returns null and unboxing it here throws, failing
        // the test.
        at.setTimeInMillis(logoutAlarm());
        assertEquals(2, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        // -1 turns the daily logout off again.
        restrictions.putInt("auto_logout_time", -1);
        // The same bundle is sent again with only the time changed, so the other keys keep their
        // values.
        restrict(restrictions);
        assertNull(logoutAlarm());
    }

    @Test
    public void aConfigFileUrlSetByTheDeviceManagerProvisionsANewDevice() throws Exception {
        SiteServer server = SiteServer.fromData(null).start();
        Bundle restrictions = new Bundle();
        restrictions.putString("config_file_url", server.url() + "ward3");
        restrict(restrictions);

        AppPreferences prefs = AppPreferences.getInstance(context);
        // Provisioning does not finish inside restrict, so the test waits for a server to be
        // stored before checking the fields the file set.
        assertTrue(TestSite.waitFor(prefs::hasAxessServer));
        // The stored server is expected to equal the base URL of the SiteServer that served the
        // file.
        assertEquals(server.url(), prefs.getAxessServer());
        assertEquals("stand-in-secret", prefs.getLoggingSecretKey());
        assertEquals(2, prefs.getLoggingLevel());
        server.close();
    }

    @Test
    public void theDeviceManagerSetsAndReadsParametersThroughTheReceiver() {
        List<RestrictionEntry> read = new ArrayList<>();
        // A one-element array, because the anonymous callback can only change a local through an
        // effectively final reference.
        int[] setResult = {0};
        RemoteConfigRequest.RemoteResult callback = new RemoteConfigRequest.RemoteResult() {
            @Override
            public void onGetParametersResult(List<RestrictionEntry> restrictions) {
                read.addAll(restrictions);
            }

            @Override
            public void onSetParametersResult(int resultCode) {
                setResult[0] = resultCode;
            }
        };
        ArrayList<RestrictionEntry> entries = new ArrayList<>();
        entries.add(new RestrictionEntry("device_number", "4711"));
        entries.add(new RestrictionEntry("show_test_menu", true));
        RemoteConfigRequest.setParameters(context, context.getPackageName(), entries, callback);
        runRequestedJob();
        assertEquals(RemoteConfigRequest.RemoteResult.ResultCode.VALUE_CHANGED, setResult[0]);
        assertEquals("4711", AppPreferences.getInstance(context).getDeviceNumber());
        assertTrue(AppPreferences.getInstance(context).isShowTestMenu());

        // A key the app does not declare is reported.
        entries.add(new RestrictionEntry("no_such_option", "x"));
        // The list still holds the two known entries; the one undeclared key decides the result
        // code for the whole request.
        RemoteConfigRequest.setParameters(context, context.getPackageName(), entries, callback);
        runRequestedJob();
        assertEquals(RemoteConfigRequest.RemoteResult.ResultCode.UNKNOWN_KEY, setResult[0]);

        RemoteConfigRequest.getParameters(context, context.getPackageName(), callback);
        runRequestedJob();
        // read holds everything that get reported; the device_number entry must carry the value
        // the earlier set wrote.
        RestrictionEntry deviceNumber = read.stream().filter(e -> e.getKey().equals("device_number")).findFirst().orElse(null);
        assertNotNull(deviceNumber);
        assertEquals("4711", deviceNumber.getSelectedString());
    }

    /** The device manager changes the restrictions and Android tells the app. */
    private void restrict(Bundle restrictions) {
        shadowOf((RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE)).setApplicationRestrictions(restrictions);
        // The broadcast only queues delivery; idling the main looper runs the receiver before the
        // caller checks anything.
        context.sendBroadcast(new Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Long logoutAlarm() {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Long at = null;
        // When several alarms target the receiver, the last one in the shadow's list is returned.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(LogoutBroadcastReceiver.class.getName())) {
                at = alarm.triggerAtTime;
            }
        }
        return at;
    }

    /**
     * The receiver queues the request for RemoteConfigService with the job scheduler; Robolectric's
     * scheduler keeps the job but not its work item, so the request broadcast is handed over here
     * as the job's work, as the scheduler would.
     */
    private void runRequestedJob() {
        shadowOf(Looper.getMainLooper()).idle();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Expects the receiver to have scheduled its work under job id 0.
        JobInfo job = scheduler.getPendingJob(0);
        assertNotNull("the receiver queues the request", job);
        assertEquals(RemoteConfigService.class.getName(), job.getService().getClassName());
        // Cancelled so that the job is not left pending once its work has run here.
        scheduler.cancel(0);
        Intent request = null;
        for (Intent sent : shadowOf((Application) context).getBroadcastIntents()) {
            // getBroadcastIntents keeps every broadcast sent so far, so in a test with several
            // requests the newest one ending in _PARAMETERS is used.
            if (sent.getAction() != null && sent.getAction().endsWith("_PARAMETERS")) {
                request = new Intent(sent).setComponent(job.getService());
            }
        }
        Robolectric.setupService(RemoteConfigService.class).onHandleWork(request);
        // Idled again so that results the service posts to the main thread reach the callback
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
