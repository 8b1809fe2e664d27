/*
 * Checks that log lines reach both the log file and logcat, that an uncaught exception leaves a
 * crash log, and that sharing the logs uploads the file names to the server's "logs" endpoint and
 * then removes the crash logs and the zip. A second test puts an in-memory event-log provider in
 * place, applies the app configuration, and moves the main looper's clock ten minutes to release
 * the device-event upload. Each test gets its own running site server, and the uploader's static
 * state is reset around each test.
 */
package com.ralvenex.unitecommonservicesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvenex.myco.eventlog.AscomEventLog;
import com.ralvenex.uniteascomlogger.utils.Constants;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.EventLogUploader;
import logger.AppLogger;
import site.SiteServer;

/** Logging (job 4: the log file, the crash log, sharing the logs) and the device event-log upload (job 5). */
@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

    private SiteServer server;

    @Before
    public void setUp() throws Exception {
        // Reset runs both before and after each test, so no test sees what another left in the
        // uploader.
        EventLogUploader.reset();
        server = TestSite.start();
    }

    @After
    public void tearDown() throws Exception {
        EventLogUploader.reset();
        TestSite.stop(server);
    }

    @Test
    public void theLogFileAndACrashLogAreUploadedWhenTheUserSharesTheLogs() throws Exception {
        Context context = TestSite.context();
        AppPreferences.getInstance(context).setWriteToLogcat(true);
        assertNotNull(TestSite.signIn(TestSite.USER, TestSite.PASSWORD));
        // The log file lives under the external files directory, so storage is reported as mounted
        // before logging is switched on.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppLogger.setLoggingActive(context, true);
        AppLogger.logInfo("Test", "written to the file");
        File log = new File(context.getExternalFilesDir(null), Constants.Companion.getFileName());
        assertTrue(read(log).contains("written to the file"));
        assertTrue(ShadowLog.getLogsForTag("Test").stream().anyMatch(line -> line.msg.contains("written to the file")));

        // The thrown exception is uncaught, which leaves the crash log to the app's
        // uncaught-exception handling. The handler runs on the dying thread, so join() also waits
        // for it to finish before the directory is searched.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        crashing.join();
        File crash = crashLog(context);
        assertNotNull("a crash leaves a crash log", crash);
        assertTrue(read(crash).contains("boom"));

        AppLogger.shareLog(context, AppUtils.getSessionId());
        // The upload is asynchronous, so this polls until the first "logs" body arrives. Its
        // "entries" array holds the names of the files that were uploaded.
        assertTrue(TestSite.waitFor(() -> !server.received("logs").isEmpty()));
        List<String> entries = new ArrayList<>();
        for (JsonElement entry : server.received("logs").get(0).getAsJsonArray("entries")) {
            entries.add(entry.getAsString());
        }
        assertTrue(entries.contains(log.getName()));
        assertTrue(entries.contains(crash.getName()));
        // Once uploaded, crash logs and the zip are removed; the log file stays.
        assertTrue(TestSite.waitFor(() -> crashLog(context) == null));
        assertTrue(log.exists());
        assertEquals(0, context.getExternalFilesDir(null).listFiles((dir, name) -> name.endsWith(".zip")).length);
    }

    @Test
    public void newDeviceEventsUpToTheLoggingLevelAreSentEveryTenMinutes() {
        Context context = TestSite.context();
        // The in-memory provider is registered under the authority that the event-log library
        // queries.
        Robolectric.setupContentProvider(DeviceEventLog.class, "com.ralvenex.myco.eventlog.provider");
        AscomEventLog events = AscomEventLog.getInstance(context);
        // This event is logged before the configuration starts the upload, and the final list has
        // to exclude it: only events logged after the start count as new.
        events.logError("before the upload started");
        // With level 3, the final assertion expects the error "door 3 open" to be kept and the
        // info event to be left out.
        AppPreferences.getInstance(context).setLoggingLevel(3);

        AppPreferences.getInstance(context).setLoggingSecretKey("stand-in-secret");
        AppUtils.applyConfiguration((CommonServiceApplication) context);   // as at the app's start
        events.logError("door 3 open");
        events.logInfo("below the logging level");
        // After 300 ms nothing may have been sent yet, because the upload waits for its ten-minute
        // period.
        TestSite.idle(300);
        assertTrue(server.received("EventLogs").isEmpty());

        // Only moving the main looper's clock releases the upload, so this test expects the timer
        // to run on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue(TestSite.waitFor(() -> !server.received("EventLogs").isEmpty()));
        List<String> texts = new ArrayList<>();
        for (JsonElement entry : server.received("EventLogs").get(0).getAsJsonArray("Logs")) {
            JsonObject log = entry.getAsJsonObject();
            texts.add(log.get("Text").getAsString());
        }
        assertEquals(List.of("door 3 open"), texts);
    }

    private static File crashLog(Context context) {
        // Crash logs are recognised by the separator in their file name. This returns the first
        // match, or null when there is none or when listFiles cannot read the directory.
        File[] found = context.getExternalFilesDir(null).listFiles((dir, name) -> name.contains(Constants.Companion.getCrashSeparator()));
        return found != null && found.length > 0 ? found[0] : null;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The device's event-log provider (on Myco devices), in memory. */
    public static class DeviceEventLog extends ContentProvider {
        /**
         * The database is created with a null path, so it exists only in memory for this provider
         * instance.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // These columns are the ones the event-log library writes and the uploader reads,
            // including severity, which the level filter compares against.
            db.execSQL("CREATE TABLE event_log (_id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT, severity INTEGER, session_id TEXT, timestamp INTEGER, text TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The uri is ignored, and projection, selection and sort order are passed straight to
            // the single table.
            return db.query("event_log", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The row id from insert is appended to the uri. A failed insert returns -1, which is
            // appended as it stands.
            return ContentUris.withAppendedId(uri, db.insert("event_log", null, values));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
