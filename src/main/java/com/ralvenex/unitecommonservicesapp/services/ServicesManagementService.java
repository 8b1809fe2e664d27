/*
 * Handles work intents one at a time on an IntentService worker thread: it fetches the service
 * list into preferences, clears it, sends a call setup, or runs a service named in a VIEW URI.
 * Network calls go through ApiClient. If a call fails with the connectivity interceptor's
 * NoConnectionException and DectRequestSender reports DECT as available, the same request is sent
 * again through DectRequestSender. A service URI is resolved by unique name against the groups
 * read by ServicePrefsWriter, and then the service's call, URI and data-send actions run in that
 * order. A data-send result is reported by launching its return URI, with a status added, at the
 * ServicesActivity of the running app variant.
 */
package com.ralvenex.unitecommonservicesapp.services;

import android.app.IntentService;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.ralvenex.myco.dect.messaging.MessagingManager;
import com.ralvenex.myco.dect.messaging.RequestCallback;
import com.ralvenex.myco.dect.messaging.RequestParameters;
import com.ralvenex.services.Group;
import com.ralvenex.services.Service;
import com.ralvenex.services.ServiceElement;
import com.ralvenex.services.model.AxessServicesObject;
import com.ralvenex.services.model.CallSetup;
import com.ralvenex.services.model.DataSendServiceRequest;
import com.ralvenex.services.model.DataSendServiceResponse;
import com.ralvenex.unitecommonservicesapp.network.ApiClient;
import com.ralvenex.unitecommonservicesapp.network.ConnectivityInterceptorWithRetryOnCellularIfFailure;
import com.ralvenex.unitecommonservicesapp.network.DectRequestSender;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.service.CallAction;
import app.service.DataSendAction;
import app.service.InputField;
import app.service.ServiceUris;
import app.service.SendParams;
import app.service.prefs.ServicePrefsWriter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import logger.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServicesManagementService
		extends IntentService
{
	private static final String TAG = ServicesManagementService.class.getSimpleName();

	/**
	 * Key in the default shared preferences whose value is put in front of every number dialed. It
	 * defaults to empty when unset.
	 */
	private final String externalPrefixKey = "com.ralvenex.unite.um.external_prefix";

	public ServicesManagementService()
	{
		// IntentService uses this name for its worker thread.
		super(TAG);
	}

	@Override
	protected void onHandleIntent(final Intent intent)
	{
		// A null intent can arrive when the system restarts the service. It is ignored, and so is
		// any unknown action.
		if (intent != null)
		{
			final String action = intent.getAction();
			if ("get_services".equals(action))
			{
				fetchServices();
			}
			else if ("clear_services".equals(action))
			{
				clearServices();
			}
			else if ("send_call_setup".equals(action))
			{
				// getParcelableExtra returns null when the extra is missing, and that null is
				// passed on unchanged.
				CallSetup callSetup = intent.getParcelableExtra("call_setup");

				sendCallSetup(callSetup);
			}
			else if (Intent.ACTION_VIEW.equals(action))
			{
				handleViewUri(intent.getData());
			}
		}
	}

	/**
	 * Runs the request synchronously, which is allowed because onHandleIntent runs on a worker
	 * thread. Only a successful response is stored. An HTTP error is dropped without logging, and
	 * any IOException other than NoConnectionException is only logged.
	 */
	private void fetchServices()
	{
		try
		{
			ApiClient instance = ApiClient.getInstance(this);

			Response<AxessServicesObject> response = instance.getService().getServices().execute();
			if (response.isSuccessful())
			{
				AxessServicesObject body = response.body();

				ServicePrefsWriter spWriter = new ServicePrefsWriter(this);
				spWriter.write(body);
			}
		}
		catch (IOException e)
		{

			AppLogger.error(TAG, "Cannot get services");
			// Only the no-connection case falls back to DECT. The exception carries the original
			// request so that it can be sent again.
			if (e instanceof ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException)
			{
				if (MessagingManager.isDectAvailable(this))
				{
					AppLogger.info(TAG, "DECT -  Trying to get services list through DECT channel.");

					RequestCallback callback = new RequestCallback() {

						@Override
						public void onResponseReceived(com.ralvenex.myco.dect.messaging.Response dectResponse) {
							// Only status 200 replaces the stored list. The 401 branch and all
							// other codes just log, so the previous list stays in place.
							if (dectResponse.getStatusCode() == 200) {

								Log.d(TAG, "DECT - onResponseReceived get services list: "+dectResponse);

								Gson gson = new Gson();
								// The DECT content is parsed into the same model that the HTTP
								// call returns.
								AxessServicesObject axessServicesObject = gson.fromJson(dectResponse.getContentData(), AxessServicesObject.class);

								ServicePrefsWriter spWriter = new ServicePrefsWriter(ServicesManagementService.this);
								spWriter.write(axessServicesObject);

							} else if(dectResponse.getStatusCode() == 401){

								AppLogger.error("DECT -  get services failed with the response code: " + dectResponse.getStatusCode());

							}else {

								AppLogger.error("DECT -  get services failed with the response code: " + dectResponse.getStatusCode());
							}
						}

						@Override
						public void onSendingFailed(int i) {
							AppLogger.warn("DECT -  get services sending failed with reason: " + i);
						}
					};

					RequestParameters parameters = new RequestParameters(50000);

					DectRequestSender sender = new DectRequestSender(this);
					// The data-send and call-setup paths pass the request body as JSON in the
					// fourth argument. This request passes an empty string there.
					sender.send(((ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) e).getRequest(),
							parameters,
							callback,
							"",
							3);
				}
			}
		}
	}


	private void clearServices()
	{
		new ServicePrefsWriter(this).clearAll();
	}

	/**
	 * Each executor returns at once when its action is null, so a service may define any subset of
	 * call, URI and data-send actions. A null service, for example from an unknown unique name,
	 * does nothing.
	 */
	private void executeService(Service service, List<String> dataFieldsValues, Uri returnUri)
	{
		if (service == null) {
			return;
		}
		AppLogger.verbose(TAG, "executeService()");

		executeCallAction(service.getCallAction());
		executeUriAction(service.getUriAction());
		executeDataSendAction(service.getDataSendAction(), dataFieldsValues, returnUri);
	}

	/**
	 * Searches every element of every stored group in order and returns the first one whose unique
	 * name exactly equals the input. Empty or null input, or no match, gives null.
	 */
	private Service getServiceFromUniqueName(String input)
	{
		AppLogger.verbose(TAG, "getServiceFromUniqueName(" + input + ")");

		if (TextUtils.isEmpty(input)) {
			return null;
		}
		ServicePrefsWriter spWriter = new ServicePrefsWriter(this);

		List<Group> groups = spWriter.getGroups();
		for (Group group : groups)
		{
			List<ServiceElement> services = group.getServices();
			for (ServiceElement service : services) {
				if (input.equals(service.getUniqueName())) {
					AppLogger.debug(TAG, "Found service matching unique name " + input);
					// An element matched by unique name is treated as a Service.
					return (Service) service;
				}
			}
		}
		return null;
	}

	void executeCallAction(CallAction callAction) {
		if (callAction == null) {
			return;
		}
		AppLogger.verbose(TAG, "executeCallAction()");
		// A direct call uses ACTION_CALL and dials at once when CALL_PHONE is granted. Otherwise
		// ACTION_DIAL only fills in the dialer.
		String action = callAction.isStartCall() && checkSelfPermission("android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED ? "android.intent.action.CALL" : "android.intent.action.DIAL";

		SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// For example, a prefix "0" and digits "123" produce the number tel:0123.
		String externalPrefix = defaultSharedPreferences.getString(externalPrefixKey, "");

		Intent intent = new Intent(action);
		intent.setData(Uri.parse("tel:" + externalPrefix + callAction.getDigits()));
		// NEW_TASK is required because the activity is started from a service context, not from an
		// activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * Builds the payload, posts it synchronously together with the device id, and reports the HTTP
	 * code and body through the return URI. If there is no connection and DECT is available, the
	 * request is sent over DECT instead.
	 */
	void executeDataSendAction(DataSendAction dataSendAction, List<String> dataFieldValues, Uri returnUri) {
		if (dataSendAction == null) {
			return;
		}
		AppLogger.verbose(TAG, "executeDataSendAction()");

		List<InputField> inputFields = dataSendAction.getInputFields();

		StringBuilder builder = new StringBuilder(64);
		builder.append(dataSendAction.getInitialData());

		if ((inputFields != null) && (dataFieldValues != null))
		{
			// Field values are appended only when their count matches the number of fields. On a
			// mismatch, or when either list is null, only the initial data is sent. Example:
			// initial data "A", prefix "x=", value "5" and suffix ";" give "Ax=5;".
			if (inputFields.size() == dataFieldValues.size())
			{
				for (int i = 0; i < inputFields.size(); i++)
				{
					builder.append(inputFields.get(i).getPrefix());
					builder.append(dataFieldValues.get(i));
					builder.append(inputFields.get(i).getSuffix());
				}
			}
			else
			{
				AppLogger.warn(TAG, "Number of input fields and number of supplied user inputs does not match!");
			}
		}
		DataSendServiceRequest dataSendServiceRequest = new DataSendServiceRequest(String.valueOf(AppUtils.getDeviceId(this)), builder.toString());

		try {

			ApiClient apiClient = ApiClient.getInstance(ServicesManagementService.this);

			Response<DataSendServiceResponse> servicesDataSendResponse  = apiClient.getService().servicesDataSend(dataSendServiceRequest).execute();
			int httpResponseCode = servicesDataSendResponse.code();

			// Every HTTP code, errors included, is passed on to the return URI. Retrofit gives a
			// null body for an unsuccessful response.
			dispatchDataSendResult(ServicesManagementService.this, returnUri, servicesDataSendResponse.body(), httpResponseCode);

		} catch (IOException e) {

			AppLogger.error(TAG, "Cannot  service");

			if (e instanceof ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) {

				if (MessagingManager.isDectAvailable(this)) {

					AppLogger.info(TAG, "DECT -  Trying send services data through DECT channel.");

					RequestCallback callback = new RequestCallback() {

						@Override
						public void onResponseReceived(com.ralvenex.myco.dect.messaging.Response dectResponse) {

							// Unlike fetchServices, every DECT status is dispatched below, so the
							// return URI is launched even when the send fails.
							if (dectResponse.getStatusCode() == 200) {

								Log.d(TAG, "DECT - onResponseReceived send services data: " + dectResponse);

							} else if (dectResponse.getStatusCode() == 401) {

								AppLogger.error("DECT -  send services data failed with the response code: " + dectResponse.getStatusCode());

							} else {

								AppLogger.error("DECT -  send services data failed with the response code: " + dectResponse.getStatusCode());
							}

							Gson gson = new Gson();
							DataSendServiceResponse dataSendServiceResponse = null;
							// If the content cannot be parsed, the response stays null.
							// launchReturnUri then turns a 200 into 400, because the status is not
							// "ok".
							try {
								dataSendServiceResponse = gson.fromJson(dectResponse.getContentData(), DataSendServiceResponse.class);
							} catch (JsonParseException jsonException) {
								AppLogger.error(TAG, "DECT -  send services data response could not be parsed");
							}

							dispatchDataSendResult(ServicesManagementService.this, returnUri, dataSendServiceResponse, dectResponse.getStatusCode());
						}

						@Override
						public void onSendingFailed(int i) {
							// No result is dispatched here, so the return URI is not launched when
							// DECT sending fails.
							AppLogger.warn("DECT -  send services data sending failed with reason: " + i);
						}
					};

					RequestParameters parameters = new RequestParameters(50000);

					DectRequestSender sender = new DectRequestSender(ServicesManagementService.this);

					Gson gson = new Gson();
					// The data-send request goes as JSON together with the original request that
					// failed.
					String requestAsJson = gson.toJson(dataSendServiceRequest);

					sender.send(((ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) e).getRequest(),
							parameters, callback, requestAsJson, 3);
				}
			}
		}

	}

	/**
	 * A 200 is kept only when the response status equals "ok", ignoring case; otherwise, including
	 * when the response is null, it becomes 400. Any other code passes through unchanged, so 500
	 * stays 500.
	 */
	private void launchReturnUri(Uri returnUri, DataSendServiceResponse dataSendServiceResponse, int responseCode) {

		if (HttpURLConnection.HTTP_OK == responseCode) {

			String dataSendStatus = dataSendServiceResponse != null ? dataSendServiceResponse.getStatus() : null;

			AppLogger.debug(TAG, "DataSendTask returned status: " + dataSendStatus);

			if (!"ok".equalsIgnoreCase(dataSendStatus)) {
				responseCode = HttpURLConnection.HTTP_BAD_REQUEST;
			}
		}
		Uri resultUri = ServiceUris.withStatus(returnUri, responseCode);
		// A null result is logged as having no return URI, and nothing is launched.
		if (resultUri != null) {

			AppLogger.info(TAG, "Executing return uri for Data Send to " + resultUri);
			Intent intent = new Intent(Intent.ACTION_VIEW, resultUri);
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			String currentPackageName = getPackageName();
			String appPackageName = "com.ralvenex.unitecommonservicesapp";
			String appPackageNamePrivate = "com.ralvenex.unitecommonservicesapp.private";

			// Target the services activity of whichever app variant is running
			if (currentPackageName.equalsIgnoreCase(appPackageNamePrivate)) {
				appPackageName = appPackageNamePrivate;
			}
			intent.setComponent(new ComponentName(appPackageName,
					"com.ralvenex.unitecommonservicesapp.activities.ServicesActivity"));

			startActivity(intent);

		} else {
			AppLogger.verbose(TAG, "Data send had no return uri.");
		}
	}

	/**
	 * This request is enqueued asynchronously, unlike the others, so its callback runs after
	 * onHandleIntent has returned. A non-successful reply is only logged, while a transport
	 * failure goes to handleRequestFailure for the DECT fallback.
	 */
	private void sendCallSetup(CallSetup _callSetup) {

		// The parameter is copied into a final local so that the anonymous callback can capture
		// it.
		final CallSetup callSetup = _callSetup;

		ApiClient apiClient = ApiClient.getInstance(ServicesManagementService.this);
		retrofit2.Call<Void> servicesDataSendResponse = apiClient.getService().sendCallSetup(callSetup);

		servicesDataSendResponse.enqueue(new Callback<Void>() {

			@Override
			public void onResponse(retrofit2.Call<Void> call, Response<Void> response) {
				if (response.isSuccessful()) {
					AppLogger.debug(TAG, "Call setup sent successfully");
				} else {
					AppLogger.error(TAG, "Call setup send failed with the following code: " + response.code());
				}

			}

			@Override
			public void onFailure(Call<Void> call, Throwable t) {

				ServicesManagementService.reportCallSetupFailure(ServicesManagementService.this,
						"send call setup",
						t,
						callSetup);
			}
		});
	}

	private void handleViewUri(Uri dataUri)
	{
		// Any URI that is not a service URI is ignored. A unique name that is unknown resolves to
		// null, and executeService then does nothing.
		if (ServiceUris.isServiceUri(dataUri))
		{
			String serviceUniqueName = ServiceUris.getUniqueName(dataUri);

			// The data parameters become the input-field values, in order. The return URI later
			// receives the data-send status.
			List<String> dataFields = ServiceUris.getDataParams(dataUri);

			Uri returnUri = ServiceUris.getUriParam(dataUri);

			Service service = getServiceFromUniqueName(serviceUniqueName);

			AppLogger.info(TAG, "Service: " + service + "; URI: " + dataUri + "; returnUri " + returnUri);

			executeService(service, dataFields, returnUri);
		}
	}

	/**
	 * Sends the request again over DECT, with the CallSetup as the JSON body, only for a
	 * NoConnectionException while DECT is available. DECT replies and send failures are only
	 * logged and are not reported back to any caller.
	 */
	private void handleRequestFailure(String action, Throwable throwable, CallSetup callSetup) {

		// These are final copies so that the anonymous callback can capture them.
		final String failedAction = action;
		final CallSetup _callSetup = callSetup;

		AppLogger.error(TAG, "Cannot " + action);

		if (throwable instanceof ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) {
			if (MessagingManager.isDectAvailable(this)) {

				AppLogger.info(TAG, "DECT -  Trying to " + action + " through DECT channel.");

				RequestCallback callback = new RequestCallback() {

					@Override
					public void onResponseReceived(com.ralvenex.myco.dect.messaging.Response dectResponse) {
						if (dectResponse.getStatusCode() == 200) {

							Log.d(TAG, "DECT - onResponseReceived " + failedAction + ": " + dectResponse);

						} else if (dectResponse.getStatusCode() == 401){

							AppLogger.error("DECT - " + failedAction + " failed with the response code: " + dectResponse.getStatusCode());

						} else {

							AppLogger.error("DECT - " + failedAction + " failed with the response code: " + dectResponse.getStatusCode());
						}
					}

					@Override
					public void onSendingFailed(int i) {
						AppLogger.warn("DECT - " + failedAction + " failed with reason: " + i);
					}
				};

				RequestParameters parameters = new RequestParameters(50000);

				DectRequestSender sender = new DectRequestSender(this);

				Gson gson = new Gson();
				String requestAsJson = gson.toJson(_callSetup);

				sender.send(((ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) throwable).getRequest(),
						parameters,
						callback,
						requestAsJson,
						3);
			}
		}
	}

	/**
	 * Opens the URI of the send parameters with a VIEW intent. If no activity handles it, a URI
	 * with status 404, built on the root URI, is sent to ServicesActivity of the running app
	 * variant. If that launch fails too, the error is only logged.
	 */
	void executeUriAction(SendParams sendParams)
	{
		if (sendParams == null) {
			return;
		}
		AppLogger.verbose(TAG, "executeUriAction()");

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(sendParams.getUri()));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try
		{
			startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			AppLogger.error(TAG, "No activity found!");

			Uri noActivityFound = ServiceUris.withStatus(ServiceUris.uriRootUri(), 404);

			AppLogger.info(TAG, "Executing return uri for Uri action to " + noActivityFound.toString());

			Intent intentBack = new Intent(Intent.ACTION_VIEW, noActivityFound);
			intentBack.addCategory(Intent.CATEGORY_BROWSABLE);
			intentBack.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			String currentPackageName = getPackageName();
			String appPackageName = "com.ralvenex.unitecommonservicesapp";
			String appPackageNamePrivate = "com.ralvenex.unitecommonservicesapp.private";

			// The same variant choice is made as in launchReturnUri, so the status goes to the
			// running app.
			if (currentPackageName.equalsIgnoreCase(appPackageNamePrivate)) {
				appPackageName = appPackageNamePrivate;
			}
			intentBack.setComponent(new ComponentName(appPackageName,
					"com.ralvenex.unitecommonservicesapp.activities.ServicesActivity"));

			try {
				startActivity(intentBack);
			} catch (ActivityNotFoundException ex) {
				AppLogger.error(TAG, "No activity found!");
			}
		}
	}

	/**
	 * Static relay that the call-setup callback uses to reach the instance method.
	 */
	private static void reportCallSetupFailure(ServicesManagementService servicesManagementService, String action, Throwable throwable, CallSetup callSetup) {
		servicesManagementService.handleRequestFailure(action, throwable, callSetup);
	}

	/**
	 * Static relay that the data-send paths use, both HTTP and DECT, to reach launchReturnUri.
	 */
	private static void dispatchDataSendResult(ServicesManagementService servicesManagementService, Uri returnUri, DataSendServiceResponse dataSendServiceResponse, int responseCode) {
			servicesManagementService.launchReturnUri(returnUri, dataSendServiceResponse, responseCode);
	}

}
