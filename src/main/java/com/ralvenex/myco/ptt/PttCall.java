package com.ralvenex.myco.ptt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.UserManager;
import android.util.Log;
import android.widget.Toast;

import com.ralvenex.myco.eventlog.AscomEventLog;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * The {@code PttCall} represents a PTT call parameters.
 *
 */
public class PttCall {

    /**
     * This is the scheme used for URIs built by start and expected by create.
     */
    public static final String PTT_SCHEME = "ptt";

    private static final String LOG_TAG = "PttCall";
    /**
     * This is the value indexOf returns when the last path segment is not in MODES_LIST.
     */
    private static final int UNKNOWN_SPEAKER_MODE = -1;

    /**
     * Intent extra holding a {@code String} representation of the URI to be sent after the PTT
     * call is established.
     */
    static final String EXTRA_CONNECTED_URI = "com.ralvenex.myco.extra.CONNECTED_URI";

    /**
     * Intent extra holding a {@code String} representation of the URI to be sent when the
     * conference starts connecting.
     */
    static final String EXTRA_CONNECTING_URI = "com.ralvenex.myco.extra.CONNECTING_URI";

    /**
     * Annotations for possible call speaker modes.
     */
    public @interface SpeakerMode {
        /**
         * Normal call, speakerphone off.
         */
        int NORMAL = 0;

        /**
         * Call placed to a device's speaker, speakerphone on.
         */
        int LOUDSPEAKER = 1;

        /**
         * Listen-in call.
         */
        int LISTEN_IN_MODE = 2;
    }

    /**
     * List of possible speaker modes for a PTT call as strings, indexed by speaker mode.
     */
    private static final List<String> MODES_LIST =
            Arrays.asList("normal", "loudspeaker", "listenin");

    /**
     * This must be a valid index into MODES_LIST, or start throws IndexOutOfBoundsException.
     */
    private final int mSpeakerMode;
    private final String mDisplayText;          // User-friendly name of the call to display
    private final String mConferenceNumber;
    private Uri mOnConnectingUri = null;        // URI requested when connecting to call
    private Uri mOnConnectedUri  = null;        // URI requested when streamable

    /**
     * The speaker mode is not checked here, unlike in create.
     */
    public PttCall(String conferenceNumber,
            @SpeakerMode int speakerMode,
            String displayText) {
        mDisplayText = displayText;
        mConferenceNumber = conferenceNumber;
        mSpeakerMode = speakerMode;
    }

    /**
     * Parses and extracts call parameters from instance of URI.
     *
     * @param callUri the URI to parse
     * @return the PTT call parameters
     */
    @SuppressWarnings("javadoc")
    public static PttCall create(Uri callUri) {
        if (callUri == null) {
            return null;
        }

        final String conferenceNumber = callUri.getHost();
        if (conferenceNumber == null) return null;
        try {
            @SpeakerMode
            final int speakerMode = Optional.ofNullable(callUri.getLastPathSegment())
                    .map(String::toLowerCase)
                    .map(MODES_LIST::indexOf)
                    .orElse(0);

            if (UNKNOWN_SPEAKER_MODE == speakerMode) {
                Log.e(LOG_TAG,
                        "Unknown speaker mode detected. Normal speaker mode will be used.");
            }

            // The fragment becomes the display text and may be null.
            return new PttCall(conferenceNumber,
                    (UNKNOWN_SPEAKER_MODE == speakerMode) ? SpeakerMode.NORMAL : speakerMode,
                    callUri.getFragment());
        } catch (Exception e) {
            Log.e(LOG_TAG, "Cannot extract PttCall", e);
            return null;
        }
    }

    /**
     * Adds a URI that is passed as an extra of the call intent in {@link #start(Context)}.
     *
     * @param connectedUri The URI to be sent after the call has entered the connected state
     * (streamable)
     */
    public void addOnConnectedUri(Uri connectedUri) {
        mOnConnectedUri = connectedUri;
    }

    /**
     * Adds a URI that is passed as an extra of the call intent in {@link #start(Context)}.
     *
     * @param connectingUri The URI to be sent after the conference starts connecting
     */
    public void addOnConnectingUri(Uri connectingUri) {
        mOnConnectingUri = connectingUri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final PttCall pttCall = (PttCall) o;
        return mSpeakerMode == pttCall.mSpeakerMode &&
                Objects.equals(mDisplayText, pttCall.mDisplayText) &&
                mConferenceNumber.equals(pttCall.mConferenceNumber) &&
                Objects.equals(mOnConnectingUri, pttCall.mOnConnectingUri) &&
                Objects.equals(mOnConnectedUri, pttCall.mOnConnectedUri);
    }

    /**
     * Gets the conference's number.
     *
     * @return conference number.
     */
    public String getConferenceNumber() {
        return mConferenceNumber;
    }

    /**
     * Gets the call's human readable text representation.
     *
     * @return call's display text
     */
    public String getDisplayText() {
        return mDisplayText;
    }

    /**
     * Gets URI to be sent when the call enters the connected state (streamable)
     *
     * @return {@link Uri} to be sent when call connects or {@code null} if uri is not provided
     * by this PttCall
     */
    public Uri getOnConnectedUri() {
        return mOnConnectedUri;
    }

    /**
     * Gets URI to be sent when the conference starts connecting.
     *
     * @return {@link Uri} to be sent when the call connects or {@code null} if uri is not provided
     * by this PttCall
     */
    public Uri getOnConnectingUri() {
        return mOnConnectingUri;
    }

    /**
     * Returns call's speaker mode.
     *
     * @return a call's speaker mode
     */
    @SpeakerMode
    public int getSpeakerMode() {
        return mSpeakerMode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mDisplayText, mConferenceNumber, mSpeakerMode, mOnConnectingUri,
                mOnConnectedUri);
    }

    /**
     * Create a start-calling {@link Intent} for this PttCall and {@link Context} to start a PTT
     * call.  Use this helper method to ensure correct fields and capabilities are always chosen
     * when trying to start a PTT call.
     *
     * @param context a context used to run {@link Context#startActivity(Intent)}
     */
    public void start(Context context) {
        final Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(new Uri.Builder().scheme(PTT_SCHEME).authority(mConferenceNumber)
                .appendPath(MODES_LIST.get(mSpeakerMode))
                .fragment(mDisplayText)
                .build());

        if (null != mOnConnectingUri) {
            intent.putExtra(EXTRA_CONNECTING_URI, mOnConnectingUri.toString());
        }
        if (null != mOnConnectedUri) {
            intent.putExtra(EXTRA_CONNECTED_URI, mOnConnectedUri.toString());
        }
        // This flag is required because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // When no activity resolves, the error is logged and a toast is shown instead of letting
        // startActivity throw.
        if (null == intent.resolveActivity(context.getPackageManager())) {
            final UserManager userManager = (UserManager) context.getSystemService(
                    Context.USER_SERVICE);
            final String errInfo = "Failed to resolve PTT call activity." +
                    (userManager.isSystemUser() ?
                            " Make sure that Dialer is not disabled by the Administrator." :
                            " Make sure that ACTION_CALL intents can cross profile boundaries.");

            AscomEventLog.getInstance(context).logError(errInfo);
            Toast.makeText(context, "PttCallActivity not found.", Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public String toString() {
        return "PttCall{" +
                "mDisplayText='" + mDisplayText + '\'' +
                ", mConferenceNumber='" + mConferenceNumber + '\'' +
                ", mSpeakerMode=" + mSpeakerMode + "'" +
                ", mOnConnectingUri= " + mOnConnectingUri + "'" +
                ", mOnConnectedUri= " + mOnConnectedUri +
                '}';
    }
}
