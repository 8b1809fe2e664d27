package com.ralvenex.myco.appconfiguration;

import static com.ralvenex.myco.appconfiguration.RemoteConfigService.RemoteIntent.ACTION_GET_PARAMETERS;
import static com.ralvenex.myco.appconfiguration.RemoteConfigService.RemoteIntent.ACTION_GET_PARAMETERS_EXTENDED;
import static com.ralvenex.myco.appconfiguration.RemoteConfigService.RemoteIntent.ACTION_SET_PARAMETERS;
import static com.ralvenex.myco.appconfiguration.RemoteConfigService.RemoteIntent.ACTION_SET_PARAMETERS_EXTENDED;
import static com.ralvenex.myco.appconfiguration.RemoteConfigService.RemoteIntent.EXTRA_BUNDLE;
import static com.ralvenex.myco.appconfiguration.RemoteConfigService.RemoteIntent.EXTRA_PARAMETER_LIST;
import static com.ralvenex.myco.appconfiguration.RemoteConfigService.RemoteIntent.EXTRA_RESULT_CALLBACK;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionEntry;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import android.app.job.JobWorkItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * The class <code>RemoteConfigRequest</code> sends "Intent" action broadcasts carrying a
 * callback result receiver used to send responses to any configuration requests remotely executed in {@link RemoteConfigService}.
 */
public class RemoteConfigRequest {

  protected static final String LOG_TAG = "RemoteConfigRequest";

  /**
   * Both class names are fully qualified, so createRelative uses them as given and only the
   * package varies. Each target package must contain these classes under exactly these names.
   */
  private static final String JOBSERVICE_COMPONENT_NAME = "com.ralvenex.myco.appconfiguration.RemoteConfigService";
  private static final String RECEIVER_COMPONENT_NAME = "com.ralvenex.myco.appconfiguration.RemoteConfigReceiver";

  /**
   * Callbacks run on the main looper of the requesting context, because sendRequest builds the
   * Handler from getMainLooper.
   */
  public interface RemoteResult {
    /**
     * These values must stay equal to RemoteConfigService.ResultStatus (0 and 1), which the
     * service sends for get requests.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ResultStatus
    {
      int FAILURE = 0;
      int OK = 1;
    }

    /**
     * Higher codes take priority: RestrictionsHandler keeps the larger code when several apply.
     * Renumbering changes which result a caller receives.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ResultCode
    {
      /**
       * Value not changed
       */
      int VALUE_NOT_CHANGED = 1;
      /**
       * Value changed
       */
      int VALUE_CHANGED= 2;
      /**
       * Invalid value
       */
      int INVALID_VALUE = 3;
      /**
       * Unknown parameter
       */
      int UNKNOWN_KEY = 4;
      /**
       * Wrong type
       */
      int WRONG_TYPE = 5;
      /**
       * Invalid Parameters
       */
      int INVALID_PARAMETERS = 6;
      /**
       * Restricted application
       */
      int RESTRICTED_APPLICATION = 7;
      /**
       * Invalid Package Name
       */
      int INVALID_PACKAGE_NAME = 8;
    }

    /**
     * Callback for when the configurations for this app have been get.
     *
     * @param restrictions   the restrictions entries list
     */
    void onGetParametersResult(List<RestrictionEntry> restrictions);
    /**
     * Callback for when the configurations for this app have been set.
     *
     * @param resultCode the code result
     */
    void onSetParametersResult(@ResultCode int resultCode);
  }

  /**
   * The receiver in the bundle matches the kind of action, set or get. For any other action the
   * returned bundle is empty, so no callback can fire.
   */
  private static Bundle addResultReceiverByAction(final RemoteResult callback, String action, Handler handler) {
    Bundle bundle = new Bundle();
    if (ACTION_SET_PARAMETERS.equals(action) || ACTION_SET_PARAMETERS_EXTENDED.equals(action)) {
      ResultReceiver resultReceiver = new ResultReceiver(handler) {
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
          super.onReceiveResult(resultCode, resultData);
          // The code is passed on unchanged as a ResultCode, not a ResultStatus. The service sends
          // no data bundle for set results.
          callback.onSetParametersResult(resultCode);
        }
      };
      bundle.putParcelable(EXTRA_RESULT_CALLBACK, resultReceiver);
    } else {
      if (ACTION_GET_PARAMETERS.equals(action) || ACTION_GET_PARAMETERS_EXTENDED.equals(action)) {
        ResultReceiver resultReceiver = new ResultReceiver(handler) {
          @Override
          protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            ArrayList<RestrictionEntry> list = new ArrayList<>();
            // The service reports OK only when its list is not empty. On FAILURE the callback
            // receives an empty list rather than null.
            if (resultCode == RemoteResult.ResultStatus.OK) {
              Log.d(LOG_TAG, "Collecting parameters remotely was OK!");
              ArrayList<RestrictionEntry> parameters = resultData.getParcelableArrayList(EXTRA_PARAMETER_LIST);
              if (parameters != null && !parameters.isEmpty()) {
                Log.d(LOG_TAG, "List contains parameters");
                callback.onGetParametersResult(parameters);
              }
            } else {
              Log.d(LOG_TAG, "Parameters could not be collected, parameter list is empty...");
              callback.onGetParametersResult(list);
            }
          }
        };
        bundle.putParcelable(EXTRA_RESULT_CALLBACK, resultReceiver);
      }
    }
    return bundle;
  }

  /**
   * Every request uses job id 0, so JobScheduler.enqueue adds work items to the same job instead
   * of creating a new job per request. A deadline of 0 asks for the job to run without waiting for
   * other constraints. When there is no JobScheduler, the request is dropped and no callback ever
   * fires.
   */
  static void enqueueWork(Context context, String packageName, Intent work) {
    JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    if (jobScheduler == null) {
      Log.e(LOG_TAG, "JobScheduler is null, can't make remote config request");
      return;
    }
    // The work intent must name the service component, since the scheduler hands this intent to
    // that job service.
    work.setComponent(ComponentName.createRelative (packageName, JOBSERVICE_COMPONENT_NAME));
    jobScheduler.enqueue(new JobInfo.Builder(0, ComponentName.createRelative (packageName, JOBSERVICE_COMPONENT_NAME))
      .setOverrideDeadline(0)
      .build(), new JobWorkItem(work));
  }

  /**
   * Requests AppConfiguration to execute the trigger the request of getting the configuration parameters to execute on AppConfiguration Library
   *
   * @param context the application context
   * @param packageName the target package name to get the parameters from
   * @param callback the callback for when remote configuration parameters have been exchanged
   */
  public static void getParameters(Context context, String packageName, final RemoteResult callback) {
    // The callback may be null. In that case no result bundle is attached and the service has no
    // receiver to answer.
    sendRequest(context, packageName, null, callback, ACTION_GET_PARAMETERS);
  }

  /**
   * Requests AppConfiguration to execute the trigger the request of getting the configuration parameters to execute on AppConfiguration Library
   * using the extended get action
   *
   * @param context the application context
   * @param packageName the target package name to get the parameters from
   * @param callback the callback for when remote configuration parameters have been exchanged
   */
  public void getParametersExtended(Context context, String packageName, final RemoteResult callback) {
    sendRequest(context, packageName, null, callback, ACTION_GET_PARAMETERS_EXTENDED);
  }

  /**
   * The broadcast names its receiver component explicitly, so it reaches only that receiver in the
   * target package. A null entries list adds no parameter extra. The service ignores a set request
   * without that extra and sends no result for it.
   */
  private static void sendRequest(Context context, String packageName, ArrayList<RestrictionEntry> entries, final RemoteResult callback, String action) {
    Intent remoteRequest = new Intent();
    remoteRequest.setComponent(ComponentName.createRelative (packageName, RECEIVER_COMPONENT_NAME));
    remoteRequest.setAction(action);
    if (callback != null) {
      // A Handler on the main looper makes the ResultReceiver deliver results on the main thread.
      remoteRequest.putExtra(EXTRA_BUNDLE, addResultReceiverByAction(callback, action, new Handler(context.getMainLooper())));
    }
    if (entries != null) {
      remoteRequest.putParcelableArrayListExtra(EXTRA_PARAMETER_LIST, entries);
    }
    // Sending is fire-and-forget. If the target package has no such receiver, no callback arrives.
    context.sendBroadcast(remoteRequest);
  }

  /**
   * Requests AppConfiguration to execute the trigger the request of setting the configuration parameters to execute on AppConfiguration Library
   *
   * @param context the application context
   * @param packageName the target package name to set the parameters in
   * @param entries the entries list with the parameters to set
   * @param callback the callback for when remote configuration parameters have been exchanged
   */
  public static void setParameters(Context context, String packageName, ArrayList<RestrictionEntry> entries, final RemoteResult callback) {
    sendRequest(context, packageName, entries, callback, ACTION_SET_PARAMETERS);
  }

  /**
   * Requests AppConfiguration to execute the trigger the request of setting the configuration parameters to execute on AppConfiguration Library
   * using the extended set action
   *
   * @param context the application context
   * @param packageName the target package name to set the parameters in
   * @param entries the entries list with the parameters to set
   * @param callback the callback for when remote configuration parameters have been exchanged
   */
  public void setParametersExtended(Context context, String packageName, ArrayList<RestrictionEntry> entries, final RemoteResult callback) {
    sendRequest(context, packageName, entries, callback, ACTION_SET_PARAMETERS_EXTENDED);
  }
}
