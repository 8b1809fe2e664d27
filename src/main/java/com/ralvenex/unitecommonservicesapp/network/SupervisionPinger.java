/*
 * Replies to a supervision ping as soon as an instance is constructed. On a 200 reply it restores
 * the user's availability if the stored status is OFFLINE. The reply goes over HTTP first and
 * falls back to DECT only for a NoConnectionException while DECT is available; both success paths
 * end in updateAvailability. Failures are logged, and exceptions and DECT sending failures also go
 * to AppUtils.handleRequestFailure; nothing is retried.
 */
package com.ralvenex.unitecommonservicesapp.network;

import android.content.Context;
import android.text.TextUtils;

import com.ralvenex.myco.dect.messaging.MessagingManager;
import com.ralvenex.myco.dect.messaging.RequestCallback;
import com.ralvenex.myco.dect.messaging.RequestParameters;
import com.ralvenex.myco.dect.messaging.Response;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails;
import com.ralvenex.unitecommonservicesapp.models.login.User;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.util.Objects;

import logger.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;

public class SupervisionPinger {

    private Context context;
    /**
     * Status string from the caller, read only in updateAvailability; there
     * AvailabilityStatus.fromStringCode maps it, and a DOCKED result blocks the restore.
     */
    private String statusCode;

    public SupervisionPinger(Context context, String statusCode){
        this.context = context;
        this.statusCode = statusCode;
        sendSupervisionPing();
    }

    /**
     * Executes the supervision ping API call.
     * If the call fails because of no connectivity, it sends the request over DECT if possible.
     * On success the user availability is updated.
     */
    private void sendSupervisionPing(){
        UniteApiService service = ApiClient.getInstance(context).getService();
        // When getService returns null, no request is made and the ping is dropped without a log.
        if(service != null) {
            Call<Void> call = service.superVisionPingReply();
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        updateAvailability();
                    } else {
                        // A non-200 HTTP reply is only logged, without handleRequestFailure,
                        // unlike the exception branch below.
                        AppLogger.failure("Supervision call failed. Response code:" + response.code());
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    if ((t instanceof ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) &&
                            MessagingManager.isDectAvailable(context)) {
                        // send request over DECT
                        RequestCallback requestCallback = new RequestCallback() {
                            @Override
                            public void onResponseReceived(Response response) {
                                // Success
                                if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
                                    AppLogger.info("DECT -  supervision call onResponseReceived: " + response.getContentData());
                                    updateAvailability();
                                } else // Error
                                {
                                    AppLogger.failure("DECT -  supervision call failed. Response code:" + response.getStatusCode());
                                }
                            }

                            @Override
                            public void onSendingFailed(int result) {
                                AppLogger.failure("DECT -  supervision call sending failed with reason: " + result);
                                // Sending failures pass 0 as the code to handleRequestFailure, the
                                // same value the exception branch uses.
                                AppUtils.handleRequestFailure(context, 0);
                            }
                        };
                        RequestParameters networkConfig = new RequestParameters(50000);
                        DectRequestSender dectRequestSender = new DectRequestSender(context);
                        dectRequestSender.send(((ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) t).getRequestObject(), networkConfig, requestCallback, "", 3);
                    } else {
                        // Cancelled calls skip logging and failure handling; the DECT branch above
                        // does not check cancellation.
                        if (!call.isCanceled()) {
                            AppLogger.failure("Supervision call failure: " + t.getMessage());
                            AppUtils.handleRequestFailure(context, 0);
                        }
                    }
                }
            });
        }
    }

    private void updateAvailability(){
        User user = AppUtils.getUser(context);

        if (user != null) {
            AvailabilityStatus currentAppAvailability = user.getAvailability();
            AvailabilityStatus previousAvailability = user.getPreviousAvailability();
            AppLogger.info("Supervision request finished with success.");

            // Nothing changes unless the stored availability is OFFLINE; any other current status
            // is left alone.
            if (currentAppAvailability == AvailabilityStatus.OFFLINE) {
                AvailabilityStatus updatedAvailability = AvailabilityStatus.fromStringCode(statusCode);

                // The restore happens only when the mapped statusCode is not DOCKED and a previous
                // status value exists. For example, with the current and previous status both
                // OFFLINE and a non-docked code, the previous status becomes AVAILABLE and that is
                // sent.
                if ((updatedAvailability != AvailabilityStatus.DOCKED) && (!TextUtils.isEmpty(previousAvailability.getStatusValue()))) {
                    // Restoring OFFLINE would keep the user offline, so it is replaced with
                    // AVAILABLE.
                    if (previousAvailability == AvailabilityStatus.OFFLINE) {
                        previousAvailability = AvailabilityStatus.AVAILABLE;
                    }

                    AvailabilityDetails availabilityDetails = user.getAvailabilityDetails();
                    // Api call for changing availability status
                    if (availabilityDetails != null) {
                        AvailabilityApi api = new AvailabilityApi();

                        // The request carries the restored status, the profile id, the expiry
                        // parsed as a long (getExpireTime must hold a decimal number, or
                        // Long.parseLong throws), the delegate's user id or null, the reason text
                        // or an empty string, and false as the last flag.
                        JsonObject availabilityRequestInfo = api.createAvailabilityInfo(
                                previousAvailability.toString(), //availability equal to previous availability
                                availabilityDetails.getProfileId(),
                                Long.parseLong(availabilityDetails.getExpireTime()),
                                availabilityDetails.getDelegate()!=null?availabilityDetails.getDelegate().getUserId():null,
                                Objects.toString(availabilityDetails.getReasonText(), ""),false);

                        AvailabilityService availabilityService = new AvailabilityService();
                        availabilityService.setAvailabilityStatus(context, previousAvailability, false, availabilityRequestInfo);
                    } else {
                        AvailabilityService availabilityService = new AvailabilityService();
                        // Without stored details, AVAILABLE is set with true as the third argument
                        // and no request info, whatever the previous status was.
                        availabilityService.setAvailabilityStatus(context, AvailabilityStatus.AVAILABLE, true, null);
                    }
                }
            }
        }

    }
}
