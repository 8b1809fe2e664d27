/*
 * Handles one JSON message from the server. It parses the text and keeps the device awake for a
 * short time for most message types. If the server asked for an acknowledgement, it sends one, and
 * then it acts on the integer "T": it forwards the message to feature broadcasts, handles logout,
 * stores the socket id, answers pings, recovers availability, restarts location requests,
 * refreshes the current user, or queues problem notifications. The four public entry points differ
 * only in which writer they pass and in the fromNotification flag. Every call shares one static
 * wake lock, one pending release task and one main-looper Handler, so each new message pushes the
 * release back.
 */
package com.ralvenex.unitecommonservicesapp.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.activities.MainActivity;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation;
import com.ralvenex.unitecommonservicesapp.models.login.User;
import com.ralvenex.unitecommonservicesapp.network.AvailabilityService;
import com.ralvenex.unitecommonservicesapp.network.LoginSettingsRefresher;
import com.ralvenex.unitecommonservicesapp.network.StaffSearchManager;
import com.ralvenex.unitecommonservicesapp.network.SupervisionPinger;
import com.ralvenex.unitecommonservicesapp.network.UsersRequest;
import com.ralvenex.unitecommonservicesapp.notifications.SystemTrayNotificationService;
import com.ralvenex.unitecommonservicesapp.receivers.SocketTimerReceiver;
import com.ralvenex.unitecommonservicesapp.services.LocationsService;
import com.ralvenex.unitecommonservicesapp.widget.CSAWidget;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import logger.AppLogger;
import okhttp3.WebSocket;

import listeners.MessagingGroupListener;
import app.core.AvailabilityObservable;
import app.core.ConnectionStateObservable;
import app.core.DelegationUtils;

/**
 * Declared abstract and holding only static members, so it is used through its static methods
 * without ever being instantiated.
 */
public abstract class SocketMessageUtils {

    private static final String TAG = SocketMessageUtils.class.toString();
    /**
     * Created lazily on the first acquire and then reused by every later message, so all calls
     * share one lock.
     */
    private static PowerManager.WakeLock sWakeLock;
    /**
     * The release task that is currently scheduled. It is kept so that a newer message can cancel
     * it before posting its own.
     */
    private static Runnable sWakelockRunnable;
    /**
     * Bound to the main looper, so the delayed release runs on the main thread whatever thread
     * handled the message.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Builds the lock once with PARTIAL_WAKE_LOCK, which keeps the CPU running with the screen
     * off, then acquires it only when it is not already held.
     */
    private static void acquireWakeLock(Context context) {
        if (sWakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            final String wakelockTag = "ascomLogin:SocketMessageUtils";
            sWakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, wakelockTag);
        }
        // Acquiring only when the lock is not held keeps the reference-counted lock at one
        // acquisition, so the single release scheduled in handleMessage is enough to free it.
        if (!sWakeLock.isHeld()) {
            AppLogger.debug(TAG, "Acquiring Wakelock");
            // Safety timeout so the wake lock is never held longer than one minute.
            final long persistTimeout = 60_000L;
            sWakeLock.acquire(persistTimeout);
        }
    }

    /**
     * Create an acknowledgment message object.
     *
     * @param messageIdentifier the message identifier.
     * @return the acknowledgment message.
     */
    private static JSONObject createAcknowledgement(int messageIdentifier) {
        JSONObject ack = new JSONObject();
        try {
            // "T" 14 marks the reply as an acknowledgement and "I" echoes the server's identifier.
            // For example, identifier 42 gives {"T":14,"I":42}.
            ack.put("T", 14);
            ack.put("I", messageIdentifier);
        } catch (JSONException e) {
            // The exception is only printed and the object is still returned, so a failed put
            // yields an acknowledgement that may lack a key.
            e.printStackTrace();
        }
        AppLogger.debug(TAG, "msg acknowledgement " + ack);
        return ack;
    }

    /**
     * No WebSocket or Socket is passed, so even when the message carries "I" no acknowledgement or
     * ping is written. The true flag only reaches the ServiceBroadcasts calls as fromNotification.
     */
    public static void sendMessageWithAck(final Context context, String messageString) {
        handleMessage(context, messageString, null, null, null, null, true);
    }

    /**
     * Same as sendMessageWithAck except that fromNotification is false. With no writer, no
     * acknowledgement or ping reply is sent.
     */
    public static void sendMessage(final Context context, String messageString) {
        handleMessage(context, messageString, null, null, null, null, false);
    }

    /**
     * Socket path: s only selects this branch, and acknowledgements and ping replies are written
     * to outputStream. The receiver lets a type 7 message rearm the ping timer.
     */
    public static void sendMessageToSocket(final Context context,
                                            String messageString, Socket s,
                                            SocketTimerReceiver receiver, OutputStream outputStream) {
        handleMessage(context, messageString, null, s, receiver, outputStream, false);
    }

    /**
     * WebSocket path: acknowledgements and ping replies are sent through wsWriter as text ending
     * in a newline. The receiver lets type 7 rearm the ping timer.
     */
    public static void sendMessageToChannel(final Context context,
                                            String messageString,
                                            WebSocket wsWriter,
                                            SocketTimerReceiver receiver) {
        handleMessage(context, messageString, wsWriter, null, receiver, null, false);
    }

    /**
     * The steps run in a fixed order: parse, wake lock, acknowledgement, then dispatch on "T".
     * Because the acknowledgement is written before dispatch, it has already gone out if a handler
     * below throws.
     */
    private static void handleMessage(final Context context, String messageString, WebSocket wsWriter,
                                      Socket s, SocketTimerReceiver receiver, OutputStream outputStream, boolean fromNotification) {

        // Malformed text makes Gson throw, and so does a top-level value that is not an object.
        // Nothing catches these here, so they reach the caller.
        JsonObject messageDataObject = JsonParser.parseString(messageString).getAsJsonObject();

        // "T" is required: when it is absent, get returns null and getAsInt throws a
        // NullPointerException.
        int messageType = messageDataObject.get("T").getAsInt();
        JsonElement acknowledgementElement = messageDataObject.get("I");
        // -1 means no acknowledgement, so a message whose "I" is -1 is treated as if "I" were
        // missing.
        int acknowledgementIdentifier = -1; // Invalid identifier.
        if (acknowledgementElement != null) {
            acknowledgementIdentifier = acknowledgementElement.getAsInt();
        }

        AppLogger.info("Received message: " + messageDataObject + " from the server.");

        // Acquire & release Wakelock when we have a new message arriving.
        if ((messageType != 1)
                && (messageType != 7)) {
            acquireWakeLock(context);
            // schedule release of Wakelock
            AppLogger.debug(TAG, "Schedule wake lock release in 5 seconds");

            // Cancelling the earlier release makes a burst share one window. Messages at 0 s and 3
            // s release at 8 s, not 5 s, always within the 60-second acquire timeout.
            if (sWakelockRunnable != null) {
                sHandler.removeCallbacks(sWakelockRunnable); // removed any existing one
            }

            sWakelockRunnable = () -> releaseWakeLock();

            sHandler.postDelayed(sWakelockRunnable, 5_000);
        }

        // Send acknowledgment back, if required from the server.
        if (acknowledgementIdentifier != -1) {
            AppLogger.info("Sending identifier " + acknowledgementIdentifier + " to the server.");
            if (wsWriter != null) {
                // The acknowledgement JSON and a trailing newline go out as one text frame.
                wsWriter.send(createAcknowledgement(acknowledgementIdentifier) + "\n");
            } else if (s != null) {
                writeAcknowledgement(outputStream, acknowledgementIdentifier);
            }
        }

        // Type 3 is forwarded only while logged in. Otherwise it is dropped after the
        // acknowledgement.
        if (messageType == 3) {
            if (AppUtils.isLoggedIn()) {
                ServiceBroadcasts.sendMessageByFeatureId(messageString, context,
                    "EEBB27ED-3960-497F-9A93-10AFF2655135", fromNotification);
            }
        } else if (messageType == 20) {
            // Types 20, 12, 17 and 18 are all forwarded to this same feature id.
            ServiceBroadcasts.sendMessageByFeatureId(messageString, context,
                "30A893B9-692B-4C14-88BA-70EBB191188C", fromNotification);
        } else if (messageType == 12) {
            ServiceBroadcasts.sendMessageByFeatureId(messageString, context,
                "30A893B9-692B-4C14-88BA-70EBB191188C", fromNotification);
        } else if (messageType == 2) {
            ServiceBroadcasts.sendMessageByFeatureId(messageString, context,
                "E7FF508D-C349-4250-BB0F-ED344A0CA25E", fromNotification);
        } else if (messageType == 4) {
            // Nothing happens when already logged out. Otherwise the stored socket id is copied to
            // the last-socket preference before the broadcast and the two logout calls run, in
            // that order.
            if (AppUtils.isLoggedIn()) {
                // Remember the current socket identifier.
                AppPreferences.getInstance(context)
                    .setLastSocketIdentifier(AppPreferences.getInstance(context).getSocketId());
                // Broadcast a local message that a logout has happened.
                AppUtils.sendLocalBroadcast(context, null, true,
                    "com.ralvenex.unitecommonservicesapp.SOCKET_LOGOUT_MESSAGE_RECEIVED", messageString);
                // Handle forced logout.
                AppUtils.handleForcedLogout(context, messageString);
                AppUtils.finishLogout(context);
            }
        } else if (messageType == 1) {
            // "D" must hold a string. It is stored as the socket id, passed on with the device id,
            // and then connection observers are told the link is up.
            String identifier = messageDataObject.get("D").getAsString();
            AppPreferences.getInstance(context).setSocketId(identifier);
            AppUtils.onSocketIdentifierReceived(context, identifier, AppUtils.getDeviceId(context));
            ConnectionStateObservable.getInstance().notifyConnectionChanged(true);
        } else if (messageType == 7) {
            // Send ping message to test if server still running.
            if (wsWriter != null) {
                wsWriter.send(AppUtils.createPingMessage() + "\n");
            } else if (s != null) {
                AppUtils.writePingMessage(outputStream);
            }

            // The alarm is cancelled and rearmed with the ping interval only when a receiver was
            // passed, so sendMessage and sendMessageWithAck never reschedule it.
            if (receiver != null) {
                receiver.cancelSocketAlarm(context);
                AppUtils.scheduleTimer(context, 17,
                    AppUtils.getPingInterval(), SocketTimerReceiver.class);
            }
        } else if (messageType == 11) {
            // Type 11 requires "D" to be an object. The message is broadcast before any
            // availability or settings checks.
            JsonObject onlineDataObject = messageDataObject.get("D").getAsJsonObject();

            ServiceBroadcasts.sendMessageByFeatureId(messageString, context,
                "E7FF508D-C349-4250-BB0F-ED344A0CA25E", fromNotification);

            // Check for the Availability PILL state and recover if needed.
            String availabilityState = null;
            if (onlineDataObject.has("L")) {
                availabilityState = onlineDataObject.get("L").getAsString();
            }

            // A missing "L" leaves availabilityState null and skips recovery. An "L" that maps to
            // OFFLINE sets the status back to AVAILABLE.
            if (availabilityState != null && AvailabilityStatus.fromStringCode(availabilityState)
                    == AvailabilityStatus.OFFLINE) {
                new AvailabilityService().setAvailabilityStatus(context, AvailabilityStatus.AVAILABLE, true, null);
            }

            // A SupervisionPinger is built on every type 11 message, with a null state when "L" is
            // absent.
            new SupervisionPinger(context, availabilityState);

            // Check if the LST coming from Login has changed.
            if (onlineDataObject.has("LST")) {
                // "LST" is compared with the stored login settings time. The refresh block is
                // skipped entirely when "LST" is missing.
                final long ASCOM_LOGIN_LST = onlineDataObject.get("LST").getAsLong();
                final long ASCOM_LOGIN_LST_DB = AppUtils.getLoginSettingsTime();
                final boolean IS_DIFFERENT = ASCOM_LOGIN_LST != ASCOM_LOGIN_LST_DB;

                AppLogger.info("T11 received -> LST in DB = " + ASCOM_LOGIN_LST_DB +
                    ". Is it different than the received one = " + IS_DIFFERENT);

                // Any difference triggers a refresh. When the values match, the second check
                // refreshes if LST is more than 86,400,000 ms (24 h) old. For example, an LST 25 h
                // before now gives LST + 86,400,000 < now, so a refresh is requested.
                if (IS_DIFFERENT) {
                    AppLogger.info("Refresh login settings because the login settings " +
                        "time was refreshed due to a change.");
                    new LoginSettingsRefresher(context).requestRefresh();
                } else if (ASCOM_LOGIN_LST + 86400000L <
                        System.currentTimeMillis()) {
                    AppLogger.info("Refresh login settings because more than" +
                        " 24 hours has passed.");
                    new LoginSettingsRefresher(context).requestRefresh();
                }
            }
        } else if (messageType == 10) {
            // Unlike type 11, type 10 broadcasts nothing. An OFFLINE "L" resets the status to
            // AVAILABLE, and anything else, including a missing "L", fetches the current status
            // instead.
            JsonObject onlineDataObject = messageDataObject.get("D").getAsJsonObject();

            // Check for the Availability PILL state and recover if needed.
            String availabilityState = null;

            if (onlineDataObject.has("L")) {
                availabilityState = onlineDataObject.get("L").getAsString();
            }

            if (availabilityState != null && AvailabilityStatus.fromStringCode(availabilityState)
                    == AvailabilityStatus.OFFLINE) {
                new AvailabilityService().setAvailabilityStatus(context, AvailabilityStatus.AVAILABLE, true, null);
            } else {
                new AvailabilityService().fetchAvailabilityStatus(context);
            }
        } else if (messageType == 13) {
            // The raw message goes to sendMessageFromJson rather than to a fixed feature id.
            ServiceBroadcasts.sendMessageFromJson(messageString, context, fromNotification);
        } else if (messageType == 15) {
            ServiceBroadcasts.sendMessageByFeatureId(messageString, context,
                "E7FF508D-C349-4250-BB0F-ED344A0CA25E", fromNotification);
        } else if (messageType == 16) {
            // "D" must be an object with a string "Id". The running LocationsService is stopped
            // before a new request is started for that id.
            JsonObject locationObject = messageDataObject.get("D").getAsJsonObject();
            String locationId = locationObject.get("Id").getAsString();

            context.stopService(new Intent(context, LocationsService.class));
            LocationHelper.startLocationRequestService(context, locationId, false);
        } else if (messageType == 17) {
            ServiceBroadcasts.sendMessageByFeatureId(messageString, context,
                "30A893B9-692B-4C14-88BA-70EBB191188C", fromNotification);
        } else if (messageType == 18) {
            ServiceBroadcasts.sendMessageByFeatureId(messageString, context,
                "30A893B9-692B-4C14-88BA-70EBB191188C", fromNotification);
        } else if (messageType == 6) {
            // "ST" equal to 2 takes the delegation path. A missing or different "ST" takes the
            // user-refresh path.
            JsonObject userDataObject = messageDataObject.get("D").getAsJsonObject();

            if (userDataObject.has("ST") && userDataObject.get("ST").getAsInt() == 2) {
                // Delegation state change
                if (AppUtils.isLoggedIn()) {
                    // The delegations are captured before the search so the listener can compare
                    // them with the refreshed user's list.
                    List<DelegationInformation> previousDelegations = AppUtils.getCurrentUser(context)
                        .getDelegationInformation();
                    StaffSearchManager staffSearchManager = new StaffSearchManager(context, new MessagingGroupListener() {
                        @Override
                        public void onUsersLoaded(List<User> users) {
                            // An empty result posts nothing. Otherwise only the first user is
                            // treated as the current one.
                            if (!users.isEmpty()) {
                                boolean hasLocalNotification = false;
                                User currentUser = users.get(0);
                                List<DelegationInformation> delegations = currentUser.getDelegationInformation();
                                // difference is called twice with the arguments swapped to get the
                                // entries found only on each side.
                                Set<DelegationInformation> addedDelegations = DelegationUtils.difference(delegations, previousDelegations);
                                Set<DelegationInformation> removedDelegations = DelegationUtils.difference(previousDelegations, delegations);

                                // When no delegations remain, the whole group is cancelled before
                                // any notices below are posted.
                                if (delegations.isEmpty()) {
                                    AppUtils.cancelNotificationGroup(context, "delegate_notifications_group");
                                }

                                if (!removedDelegations.isEmpty()) {
                                    for (DelegationInformation delegationInformation : removedDelegations) {
                                        // The notification under the delegator's user id is
                                        // cancelled, then a "deleted" notice is posted under that
                                        // same id.
                                        AppUtils.cancelNotification(context, delegationInformation.getDelegator().getUserId());
                                        AppUtils.showLocalNotification(context, delegationInformation.getDelegator().getUserId(),
                                            "delegate_notifications_group",
                                            context.getString(R.string.delegation_local_notification_delegation_deleted_title, delegationInformation.getDelegator()),
                                            context.getString(R.string.local_notification_default_channel),
                                            MainActivity.class);
                                        hasLocalNotification = true;
                                    }
                                }

                                if (!addedDelegations.isEmpty()) {
                                    for (DelegationInformation delegationInformation : addedDelegations) {
                                        AppUtils.showLocalNotification(context, delegationInformation.getDelegator().getUserId(),
                                            "delegate_notifications_group",
                                            context.getString(R.string.delegation_local_notification_delegation_added_title, delegationInformation.getDelegator()),
                                            context.getString(R.string.local_notification_default_channel),
                                            MainActivity.class);
                                        hasLocalNotification = true;
                                    }
                                }

                                // When no delegation was added or removed, a single notice is
                                // posted under the fixed id 996.
                                if (!hasLocalNotification) {
                                    AppUtils.showLocalNotification(context, 996,
                                        "delegate_notifications_group",
                                        context.getString(R.string.delegation_local_notification_no_changes_title),
                                        context.getString(R.string.local_notification_default_channel),
                                        MainActivity.class);
                                }
                            }
                        }

                        @Override
                        public void onLoadingFailed() {

                        }

                        @Override
                        public void onLoadingStarted() {

                        }
                    });
                    // The search covers only the current user, and its results arrive through the
                    // listener above.
                    List<Integer> userIdsToRefresh = new ArrayList<>(Collections.singletonList(AppUtils.getCurrentUserId(context)));
                    staffSearchManager.searchByUserIds(userIdsToRefresh, null, true);
                    // These calls run right after searchByUserIds returns, not from the listener.
                    AvailabilityObservable.getInstance().notifyAvailabilityUpdated();
                    CSAWidget.updateAll(context);
                }
            } else {
                if (AppUtils.isLoggedIn()) {
                    // The StaffSearchManager path needs both version checks to pass. Otherwise the
                    // user is fetched through UsersRequest, which does not update user
                    // availability.
                    if (AppUtils.isVersionAtLeast("6.12", AppUtils.getServerVersion()) &&
                            AppUtils.isVersionAtLeast("4.19", AppUtils.getSocketServerVersion())) {

                        // The broadcast, the user publish and the availability update run in the
                        // completion callback, after the current user has been requested again.
                        new StaffSearchManager(context, null).searchByUserIds(new ArrayList<>(Collections.singletonList(AppUtils.getCurrentUserId(context))), () -> {
                            ServiceBroadcasts.sendMessageByFeatureId(messageString, context, "EEBB27ED-3960-497F-9A93-10AFF2655135", fromNotification);
                            UserObservable.Companion.getInstance().publishUser(AppUtils.getCurrentUser(context));
                            com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.updateUserAvailability(context);
                            return null;
                        }, true);
                    } else {
                        // The user id is sent as a string here, unlike the integer list used by
                        // the StaffSearchManager path.
                        new UsersRequest(context).getUsersByIds(new ArrayList<>(Collections.singletonList(String.valueOf(AppUtils.getCurrentUserId(context)))), () -> {
                            ServiceBroadcasts.sendMessageByFeatureId(messageString, context, "EEBB27ED-3960-497F-9A93-10AFF2655135", fromNotification);
                            UserObservable.Companion.getInstance().publishUser(AppUtils.getCurrentUser(context));
                            return null;
                        });
                    }
                }
            }
        } else if (messageType == 21) {
            ServiceBroadcasts.sendMessageByFeatureId(messageString, context,
                "E7FF508D-C349-4250-BB0F-ED344A0CA25E", fromNotification);
        } else if (messageType == 22) {
            // "Code" defaults to 0 when absent, and only a non-zero code queues a problem
            // notification.
            JsonObject userDataObject = messageDataObject.get("D").getAsJsonObject();

            int notificationErrorCode = 0;
            if (userDataObject.has("Code")) {
                notificationErrorCode = userDataObject.get("Code").getAsInt();
            }

            if (notificationErrorCode != 0) {
                SystemTrayNotificationService.enqueueProblemNotification(context,
                    "com.ralvenex.unitecommonservicesapp.notifications.VoiceSystemProblemNotificationAction.ACTION",
                    notificationErrorCode, false, 1);
            }
        } else if (messageType == 24) {
            // Type 24 is forwarded to the same feature id used by types 2, 11, 15 and 21.
            ServiceBroadcasts.sendMessageByFeatureId(messageString, context,
                "E7FF508D-C349-4250-BB0F-ED344A0CA25E", fromNotification);
        }
    }

    /**
     * Runs from the delayed task. The isHeld check avoids releasing a lock that the 60-second
     * timeout has already freed.
     */
    private static void releaseWakeLock() {
        if (sWakeLock != null && sWakeLock.isHeld()) {
            AppLogger.debug(TAG, "Releasing Wakelock");
            sWakeLock.release();
        }
    }

    /**
     * Write an acknowledgement message to an output stream.
     *
     * @param outputStream         the output stream to where to write.
     * @param messageIdentifier the identifier of the acknowledgment message.
     */
    private static void writeAcknowledgement(OutputStream outputStream, int messageIdentifier) {
        // An IOException is printed and swallowed, so handleMessage goes on to dispatch even when
        // the acknowledgement was not written.
        try {
            JSONObject msg = createAcknowledgement(messageIdentifier);
            // The JSON is written as UTF-8 bytes, with no newline, unlike the WebSocket path.
            outputStream.write(msg.toString().getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
