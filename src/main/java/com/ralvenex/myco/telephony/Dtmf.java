package com.ralvenex.myco.telephony;

import android.content.Context;
import android.content.Intent;

/**
 * Send DTMF tones.
 */
public final class Dtmf {

    /**
     * Send a "Dualtone Multifrequency" signal.
     */
    public static final String ACTION_SEND_DTMF = "com.ralvenex.myco.telephony.action.SEND_DTMF";

    /**
     * A String holding the characters of the "Dualtone Multifrequency" tones
     * to send.
     *
     * @see Intent#putExtra(String, String)
     */
    public static final String EXTRA_DTMF_TONES = "com.ralvenex.myco.telephony.extra.tones";

    private Dtmf() {}

    /**
     * Send a "Dualtone Multifrequency" signal.
     *
     * @param context A valid context.
     * @param tones The Dtmf tones to send.
     */
    public static void sendDtmf(Context context, String tones) {
        // The tones go out as a plain broadcast with no result and no callback.
        Intent intent = new Intent(ACTION_SEND_DTMF);
        String packageName = PackageResolver.getTargetPackageName();
        // Limits delivery to the resolved dialer package; other apps registered for the action do
        // not receive it.
        intent.setPackage(packageName);
        // The string is passed through unchecked, including null or empty values.
        intent.putExtra(EXTRA_DTMF_TONES, tones);
        context.sendBroadcast(intent);
    }



}
