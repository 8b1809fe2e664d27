package com.ralvenex.myco.appconfiguration;

import android.content.Intent;
import android.content.RestrictionEntry;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.core.app.JobIntentService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * The class <code>RemoteConfigService</code> allows the functions of set parameters and get parameters
 * by setting a ResultReceiver which sends a callback.
 */
public class RemoteConfigService extends JobIntentService {

  protected static final String LOG_TAG = "RemoteConfigService";

  private ResultReceiver mResultReceiver;

  /**
   * Send the result of getting the set of application restrictions stored in the application back via the ResultReceiver
   *
   * @param status  the status being sent back with the callback
   * @param entries the entries list to be sent back with the callback
   */
  private void sendResultForGetParameters(boolean status, List<RestrictionEntry> entries) {
    Bundle bundle = new Bundle();
    ArrayList<RestrictionEntry> arrayList;
    // putParcelableArrayList needs an ArrayList. Other list types are copied; an ArrayList is
    // passed as the same instance.
    if (!(entries instanceof ArrayList)) {
      arrayList = new ArrayList<>(entries);
    } else {
      arrayList = (ArrayList<RestrictionEntry>) entries;
    }
    bundle.putParcelableArrayList(RemoteIntent.EXTRA_PARAMETER_LIST, arrayList);
    // The bundle is built even when no one will receive it.
    if (mResultReceiver == null) {
      Log.d(LOG_TAG, "No callback needed for this request");
      return;
    }
    mResultReceiver.send(status ? ResultStatus.OK : ResultStatus.FAILURE, bundle);
  }

  /**
   * Send the result of setting the set of application restrictions given back to the ResultReceiver (If it exists)
   *
   * @param resultCode the resultCode being sent back with the callback
   */
  private void sendResultForSetParameters(final int resultCode) {
    if (mResultReceiver == null) {
      Log.d(LOG_TAG, "No callback needed for this request");
      return;
    }
    mResultReceiver.send(resultCode, null);
  }

  /**
   * Get the application restrictions sync manager from the application
   *
   * @return the application restrictions sync manager
   */
  AppRestrictionsSyncManager getAppRestrictionsSyncManager() {
    // The application context must be an AppConfigHolder, or this cast throws ClassCastException.
    return ((AppConfigHolder) this.getApplicationContext()).getAppConfigHelper().getAppRestrictionsSyncManager();
  }

  /**
   * Gets the configuration parameters of the given package and sends them back via the result receiver.
   *
   * @param packageName the package to get the parameters for
   */
  final void getParameters(final String packageName) {
    AppRestrictionsSyncManager appRestrictionsSyncManager = this.getAppRestrictionsSyncManager();
        // With no sync manager, no callback is sent at all, so a caller waiting on its receiver
        // hears nothing.
        if (appRestrictionsSyncManager != null) {
      List<RestrictionEntry> configurations = appRestrictionsSyncManager.getParameters(packageName); // Get the application restrictions
      // An empty list is still sent in the bundle, but with FAILURE as the result code.
      sendResultForGetParameters(!configurations.isEmpty(), configurations); // The status is OK only if the list is not empty
    }
  }

  /**
   * Handles the extended get request; subclasses may override it.
   */
  protected void getParametersExtended() {
    // By default this behaves like a plain get for this app's own package.
    getParameters(getPackageName());
  }

  /**
   * Handle the Job received by the JobScheduler enqueued from the ReceivedIntent
   * @param intent the intent received
   */
  @Override
  protected void onHandleWork(final Intent intent) {
    Log.v(LOG_TAG, "onHandleWork - " + intent);
    // Get the action to be done together with the parameters intended to be set
    final String action = intent.getAction();
    // Get the extra bundle to get the pointer to the result receiver callback for the request
    final Bundle bundle = intent.getBundleExtra(RemoteIntent.EXTRA_BUNDLE);
    // The field is cleared on every job so a callback from an earlier request is never answered
    // again; when the bundle carries no receiver, this request gets no reply.
    mResultReceiver = null;
    if (bundle != null) {
      // Take the result callback from the bundle
      mResultReceiver = (ResultReceiver) bundle.getParcelable(RemoteIntent.EXTRA_RESULT_CALLBACK);
    }
    // If the action set was to set state parameters for the application
    if (RemoteIntent.ACTION_SET_PARAMETERS.equals(action)) {
      final ArrayList<RestrictionEntry> entries = intent.getParcelableArrayListExtra(RemoteIntent.EXTRA_PARAMETER_LIST);
      // A set request without a parameter list does nothing and sends no callback.
      if (entries != null) {
        setParameters(entries);
      }
    } else if (RemoteIntent.ACTION_GET_PARAMETERS.equals(action)) { // If the action set was to get the state parameter of the application
      getParameters(getPackageName());
    } else if (RemoteIntent.ACTION_SET_PARAMETERS_EXTENDED.equals(action)) { // If the action set was to set state parameters for the application
      final ArrayList<RestrictionEntry> entries = intent.getParcelableArrayListExtra(RemoteIntent.EXTRA_PARAMETER_LIST);
      if (entries != null) {
        setParametersExtended(entries);
      }
    } else if (RemoteIntent.ACTION_GET_PARAMETERS_EXTENDED.equals(action)) { // If the action set was to get the state parameter of the application
      // Any other action, including ACTION_CONFIG_CHANGED, is ignored without a callback.
      getParametersExtended();
    }
  }

  /**
   * Syncs the given configuration parameters and sends the result code back via the result receiver.
   *
   * @param entries the parameters to set
   */
  final void setParameters(final List<RestrictionEntry> entries) {
    final AppRestrictionsSyncManager appRestrictionsSyncManager = this.getAppRestrictionsSyncManager();
    if (appRestrictionsSyncManager != null) {
      // The sync result code goes to the receiver unchanged, unlike the get path, which only sends
      // OK or FAILURE.
      final int resultCode = appRestrictionsSyncManager.syncWithRemoteConfigurations(entries);
      sendResultForSetParameters(resultCode);
    }
  }

  /**
   * By default this behaves like a plain set; subclasses may override it.
   */
  protected void setParametersExtended(final List<RestrictionEntry> entries) {
    setParameters(entries);
  }

  /**
   * Defines the intent actions and extras handled by {@link RemoteConfigService}
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface RemoteIntent
  {
    /**
     * String extra holding the list of restriction entries of an intent action
     *
     * @see #ACTION_SET_PARAMETERS
     * @see #ACTION_GET_PARAMETERS
     */
    String EXTRA_PARAMETER_LIST = "parameter_list";
    /**
     * String extra holding the bundle that carries the result callback of an intent action
     *
     * @see #ACTION_SET_PARAMETERS
     * @see #ACTION_GET_PARAMETERS
     */
    String EXTRA_BUNDLE = "bundle_extra";
    /**
     * String extra used to store the ResultReceiver parameter as a param in a bundle used as extra by an intent action
     *
     * @see #ACTION_SET_PARAMETERS
     * @see #ACTION_GET_PARAMETERS
     */
    String EXTRA_RESULT_CALLBACK = "result_callback";
    /**
     * String to action set parameters locally - Must be used when crafting Intents to be sent to
     * {@link RemoteConfigService} that will handle those incoming requests
     */
    String ACTION_SET_PARAMETERS = "com.ralvenex.myco.appconfiguration.SET_PARAMETERS";
    String ACTION_GET_PARAMETERS = "com.ralvenex.myco.appconfiguration.GET_PARAMETERS";
    String ACTION_SET_PARAMETERS_EXTENDED = "com.ralvenex.myco.appconfiguration.SET_PARAMETERS_EXTENDED";
    String ACTION_GET_PARAMETERS_EXTENDED = "com.ralvenex.myco.appconfiguration.GET_PARAMETERS_EXTENDED";
    String ACTION_CONFIG_CHANGED = "com.ralvenex.myco.appconfiguration.CONFIG_CHANGED";
  }

  /**
   * Constants for the result status
   */
  final static class ResultStatus {
    /**
     * Result codes sent by the get path; the set path sends the sync manager's own codes instead.
     */
    static final int FAILURE = 0;
    static final int OK = 1;
  }
}
