package com.ralvenex.myco.pullcord;

import android.content.Context;

/**
 * Interface definition for a callback listener that is registered for pull cord
 * attached/detached events.
 * <p>
 * The implementing class is named in the <strong>meta-data</strong> of the
 * {@code AndroidManifest.xml} as listed below and needs a public no-argument
 * constructor:
 *
 * <pre class="prettyprint">
 * &lt;application&gt;
 *  &lt;meta-data
 *      android:name="com.ralvenex.myco.pullcord.PULLCORD_LISTENER"
 *      android:value="com.example.pullcord.PullCordListener" /&gt;
 * &lt;/application&gt;
 * </pre>
 */
public interface PullCordListener {

    /**
     * Invoked on the main thread when the pull cord is attached.
     *
     * @param applicationContext The context in which the event was received.
     *
     * @see PullCordListener#onDetached
     */
    void onAttached(Context applicationContext);

    /**
     * Invoked on the main thread when the pull cord is detached.
     *
     * @param applicationContext The context in which the event was received.
     *
     * @see PullCordListener#onAttached
     */
    void onDetached(Context applicationContext);
}
