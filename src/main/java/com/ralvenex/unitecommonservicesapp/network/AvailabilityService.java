/*
 * Keeps the user's availability in step with the server. fetchAvailabilityStatus reads it and
 * setAvailabilityStatus writes it, each through an enqueued Retrofit call whose callback class
 * handles the result. A 200 reply is passed to applyAvailabilityObject (read) or
 * applySetAvailabilityResult (write); these save the status through AppUtils, notify the
 * AvailabilityObservable singleton and refresh the CSAWidget instances. A 401 broadcasts an
 * unauthorized-logout action, and other codes or failures publish a FAILURE_TO_SET_AVAILABILITY
 * object. When a call fails with NoConnectionException and DECT is available, the same okhttp
 * request is resent through DectRequestSender, and a nested DECT callback handles the reply with
 * the same apply methods.
 */
package com.ralvenex.unitecommonservicesapp.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralvenex.myco.dect.messaging.MessagingManager;
import com.ralvenex.myco.dect.messaging.RequestCallback;
import com.ralvenex.myco.dect.messaging.RequestParameters;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityObject;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.models.login.User;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.unitecommonservicesapp.widget.CSAWidget;
import com.ralvenex.uniteidentityprovider.UniteUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.util.Date;
import java.util.Objects;

import app.core.AvailabilityObservable;
import logger.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
This implements various methods related to operations with availability
 */
public class AvailabilityService {

	/**
	 * Retrofit callback for the GET request. As a non-static inner class it calls
	 * applyAvailabilityObject on its enclosing service, while the nested DECT callback reaches the
	 * service through the availabilityService field, which fetchAvailabilityStatus sets to this
	 * same instance.
	 */
	class GetAvailabilityCallback implements Callback {

		/**
		 * Passed to every AppUtils, widget and DECT call made for this request, and held while the
		 * request and any DECT retry are pending.
		 */
		final Context context;
		final AvailabilityService availabilityService;

		GetAvailabilityCallback(AvailabilityService availabilityService, Context context) {
			this.availabilityService = availabilityService;
			this.context = context;
		}

		@Override
		public void onResponse(@NonNull Call call, @NonNull Response response) {
			// A 200 with a null body passes neither check, so nothing is saved or published at
			// all.
			if(response.code() == 200) {
				if(response.body() != null) {
					AppLogger.info("Get availability status success: " + response.code());

					applyAvailabilityObject((AvailabilityObject) response.body(), context);
					// Raised only on the HTTP path; the DECT reply in GetAvailabilityDectCallback
					// applies the object without this call.
					UniteUtils.notifyAvailabilityChanged(context);
				}
			} else if (response.code() == 401) {
				// A 401 asks the app to log out through this broadcast action instead of
				// publishing a failure status.
				AppUtils.sendBroadcastAction(context, null, true, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
				AppLogger.error("Availability status failed with response code: " + response.code());
			} else {
				AvailabilityObservable.getInstance().notifyAvailabilityChanged(new AvailabilityObject(AvailabilityStatus.FAILURE_TO_SET_AVAILABILITY));
				AppLogger.error("Availability status failed with response code: " + response.code());
			}
		}

		@Override
		public void onFailure(@NonNull Call call, @NonNull Throwable throwable) {
			// Only a NoConnectionException carries the original okhttp Request, so only that
			// failure can be replayed over DECT; other throwables, or no DECT, go to the failure
			// branch.
			if(throwable instanceof ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(context)) {
				RequestCallback requestCallback = new GetAvailabilityDectCallback(this);
				RequestParameters requestParameters = new RequestParameters(50000);

				DectRequestSender dectRequestSender = new DectRequestSender(context);
				okhttp3.Request path = ((ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) throwable).getRequestObject();

				// The GET has no body, so it is resent with empty content; the other arguments
				// match those the set path uses.
				dectRequestSender.send(path, requestParameters, requestCallback, "", 3);

			} else {
				// A cancelled call is dropped silently, with no failure status and no
				// request-failure notice.
				if(!call.isCanceled()) {
					AppLogger.info("Availability status call failure: " + throwable);

					AvailabilityObservable.getInstance().notifyAvailabilityChanged
							(new AvailabilityObject(AvailabilityStatus.FAILURE_TO_SET_AVAILABILITY));
					AppUtils.notifyRequestFailure(context, 0);
				}
			}
		}


		/**
		 * Receives the DECT reply for a GET that could not reach the network. It has no 401 case,
		 * so an unauthorized DECT reply is published as FAILURE_TO_SET_AVAILABILITY like any other
		 * non-200 code.
		 */
		class GetAvailabilityDectCallback implements RequestCallback{

			final GetAvailabilityCallback parent;

			GetAvailabilityDectCallback(GetAvailabilityCallback callback){
				this.parent = callback;
			}

			public void onResponseReceived(com.ralvenex.myco.dect.messaging.Response response) {
				if(response.getStatusCode() == HttpURLConnection.HTTP_OK) {

					Gson gson = new Gson();
					// Gson returns null for empty content, and applyAvailabilityObject then
					// publishes FAILURE_TO_SET_AVAILABILITY.
					AvailabilityObject availabilityObject = gson.fromJson(response.getContentData(), AvailabilityObject.class);

					parent.availabilityService.applyAvailabilityObject(availabilityObject, parent.context);
					AppLogger.info("DECT - onResponseReceived Get availability status call : " + response.getContentData());
				} else {
					AvailabilityObservable.getInstance().notifyAvailabilityChanged(new AvailabilityObject(AvailabilityStatus.FAILURE_TO_SET_AVAILABILITY));
					AppLogger.error("DECT - Availability status get through DECT failed with response code: " + response.getStatusCode());
				}
			}

			public void onSendingFailed(int i) {
				AvailabilityObservable.getInstance().notifyAvailabilityChanged(new AvailabilityObject(AvailabilityStatus.FAILURE_TO_SET_AVAILABILITY));
				AppLogger.error("DECT - Get availability status call failed with code: " + i);
			}
		}
	}

	/**
	 * Builds the body for a plain set request, with the timestamp taken from the device clock in
	 * epoch milliseconds. The DECT fallback calls this again, so it sends a later timestamp than
	 * the failed HTTP attempt did.
	 */
	private AvailabilityObject buildAvailabilityObject(AvailabilityStatus status, boolean linkUpdate) {
		AvailabilityObject availabilityObject = new AvailabilityObject();
		availabilityObject.setStatus(status);
		availabilityObject.setTimestamp(new Date().getTime());
		availabilityObject.setLinkUpdate(linkUpdate);
		return availabilityObject;
	}

	/**
	 * Reconciles a status read from the server with the stored user. If the stored user or its
	 * availability time is missing, nothing is saved or published; a null object publishes
	 * FAILURE_TO_SET_AVAILABILITY.
	 */
	private void applyAvailabilityObject(AvailabilityObject availabilityObject, Context context) {
		if (availabilityObject != null) {
			AvailabilityStatus status = availabilityObject.getStatus();
			AvailabilityStatus linkAvailabilityStatus = availabilityObject.getLinkAvailabilityStatus();

			User user = AppUtils.getUser(context);
			if (user != null && user.getAvailabilityTime() != null) {
				// The same status and the same availability time as stored means nothing changed
				// on the server, so the status is only saved again and listeners and widgets are
				// refreshed, with no write.
				if (status == user.getAvailability() && availabilityObject.getAvailabilityTime() == user.getAvailabilityTime().longValue()) {
					AppUtils.saveUserAvailability(context, status);
					AvailabilityObservable.getInstance().notifyAvailabilityChanged(availabilityObject);
					CSAWidget.updateAll(context);
					com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.updateUserAvailability(context);
				} else {
					// OFFLINE is the fallback when the server sends no status.
					AvailabilityStatus availabilityStatusToSet = AvailabilityStatus.OFFLINE;

					if (status != null) {
						availabilityStatusToSet = status;
					}
					if (linkAvailabilityStatus != null) {
						// Example: status AVAILABLE with link DOCKED passes this test, and a write
						// happens only if the docked prompt has not been shown. Status OFFLINE
						// with link OFFLINE, or status OFFLINE with any link other than DOCKED,
						// fails it and always writes AVAILABLE with linkUpdate true. Writes from
						// this branch leave availabilityStatusToSet unchanged, so the local save
						// below still uses the server's status.
						if (linkAvailabilityStatus != AvailabilityStatus.OFFLINE && !(status == AvailabilityStatus.OFFLINE && linkAvailabilityStatus != AvailabilityStatus.DOCKED)) {
							if (linkAvailabilityStatus == AvailabilityStatus.DOCKED && !AppUtils.isDockedPromptShown(context)) {
								// setAvailabilityStatus only enqueues the call; its own callback
								// saves and publishes the server's reply later, after the save
								// below has already run.
								setAvailabilityStatus(context, AvailabilityStatus.AVAILABLE, true, null);
							}
						} else {
							setAvailabilityStatus(context, AvailabilityStatus.AVAILABLE, true, null);
						}
					} else if (status == AvailabilityStatus.OFFLINE) {

						// With no link status, an OFFLINE reply becomes AVAILABLE both in the
						// write sent to the server and in the local save below.
						availabilityStatusToSet = AvailabilityStatus.AVAILABLE;
						setAvailabilityStatus(context, availabilityStatusToSet, true, null);
					}
					if ((availabilityStatusToSet != AvailabilityStatus.OFFLINE) && (availabilityStatusToSet != AvailabilityStatus.DOCKED))
						AppLogger.info("Save as previous availability status " + status);
					AppUtils.saveAvailabilityStatus(context, availabilityStatusToSet, availabilityObject.getAvailabilityTime(), availabilityObject.getAvailabilityDetails());
					AvailabilityObservable.getInstance().notifyAvailabilityChanged(availabilityObject);
					CSAWidget.updateAll(context);
					com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.updateUserAvailability(context);
				}
			}
		} else {
			AvailabilityObservable.getInstance().notifyAvailabilityChanged(new AvailabilityObject(AvailabilityStatus.FAILURE_TO_SET_AVAILABILITY));
		}
	}

	/**
	 * Returns at once; the result arrives only through GetAvailabilityCallback and the observable.
	 */
	public void fetchAvailabilityStatus(Context context) {
		AppLogger.info("Get availability status from the server.");
		UniteApiService apiService = ApiClient.getInstance(context).getService();

		Call<AvailabilityObject> getAvailabilityCall = apiService.getAvailabilityStatus();
		getAvailabilityCall.enqueue(new GetAvailabilityCallback(this, context));
	}

	/**
	 * Sends either a body built from status and linkUpdate or, when userInfoRequestObject is
	 * given, that object as it is to the same endpoint; in that case status and linkUpdate are not
	 * sent at all. Returns without any notification when ApiClient has no service.
	 */
	public void setAvailabilityStatus(Context context, AvailabilityStatus status, boolean linkUpdate, JsonObject userInfoRequestObject) {

		UniteApiService uniteApiService = ApiClient.getInstance(context).getService();
		if(uniteApiService == null)
			return;
		Call<AvailabilityObject> setAvailabilityCall;

		if(userInfoRequestObject == null) {

			AvailabilityObject availabilityObject = buildAvailabilityObject(status, linkUpdate);

			AppLogger.info("Set availability with linkUpdate= " + availabilityObject.isLinkUpdate() +
					" time stamp " +  availabilityObject.getTimestamp() +
					" availability status " + availabilityObject.getStatus());

			setAvailabilityCall = uniteApiService.setAvailabilityStatus(availabilityObject);
		}else{
			setAvailabilityCall = uniteApiService.setAvailabilityStatusWithOptions(userInfoRequestObject);
		}

		setAvailabilityCall.enqueue(new SetAvailabilityCallback(this, context, userInfoRequestObject, status, linkUpdate));
	}

	/**
	 * Stores the server's reply to a write. Unlike applyAvailabilityObject it does no time
	 * comparison, and a null object, a null status or a missing user ends quietly without
	 * publishing anything.
	 */
	private void applySetAvailabilityResult(AvailabilityObject availabilityObject, Context context) {
		if (availabilityObject != null && availabilityObject.getStatus() != null) {

			AvailabilityStatus status = availabilityObject.getStatus();
			AvailabilityStatus linkAvailabilityStatus = availabilityObject.getLinkAvailabilityStatus();

			AppLogger.info("Set availability status call finished succesfully with user availability " + status + " and link availability " + linkAvailabilityStatus);

			User user = AppUtils.getUser(context);
			if (user != null) {
				// Read only for the log line below; the saved status comes from the reply.
				String previousAvailability = user.getAvailability().getStatusValue();

				if (AvailabilityStatus.fromStringCode(previousAvailability) != AvailabilityStatus.OFFLINE && (AvailabilityStatus.fromStringCode(previousAvailability) != AvailabilityStatus.DOCKED))
					AppLogger.info("Save previous availability status " + previousAvailability);

				AppUtils.saveAvailabilityStatus(context,
						status,
						availabilityObject.getAvailabilityTime(),
						availabilityObject.getAvailabilityDetails());

				AvailabilityObservable.getInstance().notifyAvailabilityChanged(availabilityObject);
				CSAWidget.updateAll(context);
			}
		}
	}

	/**
	 * Retrofit callback for a write. It keeps the original status, linkUpdate and options object
	 * so the request body can be rebuilt if the request has to be replayed over DECT.
	 */
	class SetAvailabilityCallback implements Callback {

		final Context context;
		final AvailabilityService availabilityService;
		final JsonObject jsonObject;
		final AvailabilityStatus status;
		final boolean linkUpdate;

		SetAvailabilityCallback(AvailabilityService availabilityService, Context context, JsonObject jsonObject, AvailabilityStatus status, boolean linkUpdate){
			this.availabilityService = availabilityService;
			this.context = context;
			this.jsonObject = jsonObject;
			this.status = status;
			this.linkUpdate = linkUpdate;
		}

		@Override
		public void onResponse(@NonNull Call call, @NonNull Response response) {
			if (response.code() == 200) {

				// requireNonNull makes a 200 with no body throw here instead of passing null on.
				availabilityService.applySetAvailabilityResult(Objects.requireNonNull((AvailabilityObject)response.body()), context);
				UniteUtils.notifyAvailabilityChanged(context);
				AppLogger.info("Set availability status success: " + response.body());
			} else if (response.code() == 401) {
				AppUtils.sendBroadcastAction(context, null, true, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
				AppLogger.error("Set availability status call failed with response code: " + response.code());
			} else {
				AvailabilityObservable.getInstance().notifyAvailabilityChanged(new AvailabilityObject(AvailabilityStatus.FAILURE_TO_SET_AVAILABILITY));
				AppLogger.error("Set availability status call failed with response code: " + response.code());
				// Unlike the GET path, a write answered with a code other than 200 or 401 also
				// triggers AppUtils.notifyRequestFailure.
				AppUtils.notifyRequestFailure(context, 0);
			}
		}

		@Override
		public void onFailure(@NonNull Call call, @NonNull Throwable throwable) {
			if(throwable instanceof ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(context)) {
				Gson gson = new Gson();
				RequestCallback requestCallback = new SetAvailabilityDectCallback(this);
				RequestParameters requestParameters = new RequestParameters(50000);

				DectRequestSender dectRequestSender = new DectRequestSender(context);
				okhttp3.Request path = ((ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) throwable).getRequestObject();
				String content;
				// The okhttp Request gives the target, but the content is serialized again from
				// the kept fields; a plain write gets a fresh timestamp from
				// buildAvailabilityObject.
				if(jsonObject == null){
					AvailabilityObject availabilityObject = buildAvailabilityObject(status, linkUpdate);
					content = gson.toJson(availabilityObject);
				}else{
					content = gson.toJson(jsonObject);
				}
				dectRequestSender.send(path, requestParameters, requestCallback, content, 3);

			} else {
				if(!call.isCanceled()) {
					AppLogger.error("Set availability status call failure: " + throwable);
					AvailabilityObservable.getInstance().notifyAvailabilityChanged
							(new AvailabilityObject(AvailabilityStatus.FAILURE_TO_SET_AVAILABILITY));
					AppUtils.notifyRequestFailure(context, 0);
				}
			}
		}

		class SetAvailabilityDectCallback implements RequestCallback {

			final SetAvailabilityCallback parent;

			SetAvailabilityDectCallback(SetAvailabilityCallback callback){
				this.parent = callback;
			}

			public void onResponseReceived(com.ralvenex.myco.dect.messaging.Response response) {

				if(response.getStatusCode() == HttpURLConnection.HTTP_OK) {

					AppLogger.info("DECT - onResponseReceived Set availability status call : " + response.getContentData());
					Gson gson = new Gson();
					AvailabilityObject availabilityObject = gson.fromJson(response.getContentData(), AvailabilityObject.class);

					parent.availabilityService.applySetAvailabilityResult(availabilityObject, parent.context);
				} else if(response.getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
					AppUtils.sendBroadcastAction(parent.context, null, true, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
					AppLogger.error("DECT - Set availability status call through DECT failed with response code: " + response.getStatusCode());
				} else {
					AvailabilityObservable.getInstance().notifyAvailabilityChanged(new AvailabilityObject(AvailabilityStatus.FAILURE_TO_SET_AVAILABILITY));
					AppLogger.error("DECT - Set availability status call through DECT failed with response code: " + response.getStatusCode());
					AppUtils.notifyRequestFailure(parent.context, 0);
				}

			}

			/**
			 * The code is only logged, and unlike the non-200 case no request-failure notice is
			 * sent.
			 */
			public void onSendingFailed(int i) {
				AvailabilityObservable.getInstance().notifyAvailabilityChanged(new AvailabilityObject(AvailabilityStatus.FAILURE_TO_SET_AVAILABILITY));
				AppLogger.error("DECT - Set availability status call failed with code: " + i);
			}
		}
	}

}
