/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface. Each method returns an
 * unexecuted Call that the caller must enqueue or execute, and Retrofit resolves each relative
 * path against the base URL of the instance that created it. That instance's converter serializes
 * the bodies and parses the replies, and Call<Void> methods ignore any reply body. Many methods
 * share SystemManagerService.svc/UpsRestApi, always sent as POST, where the method query names the
 * verb and apiUrl names the target path.
 */
package com.ralvenex.unitecommonservicesapp.network;

import com.ralvenex.services.model.AxessServicesObject;
import com.ralvenex.services.model.CallSetup;
import com.ralvenex.services.model.DataSendServiceRequest;
import com.ralvenex.services.model.DataSendServiceResponse;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityObject;
import com.ralvenex.unitecommonservicesapp.models.LogoutCheckResponse;
import com.ralvenex.unitecommonservicesapp.models.SettingsFile;
import com.ralvenex.unitecommonservicesapp.models.device_status.DeviceStatusResponse;
import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityProfiles;
import com.ralvenex.unitecommonservicesapp.models.location.LocationRequestBody;
import com.ralvenex.unitecommonservicesapp.models.login.AmToken;
import com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.ralvenex.unitecommonservicesapp.models.login.RefreshLoginSettings;
import com.ralvenex.unitecommonservicesapp.models.login.User;
import com.ralvenex.unitecommonservicesapp.models.messaginggroup.MessagingGroup;
import com.ralvenex.unitecommonservicesapp.models.rtls_badge.AddRtlsBadge;
import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadge;
import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadgeSearchResult;
import com.ralvenex.unitecommonservicesapp.models.users.LockPin;
import com.ralvenex.uniteidentityprovider.models.organizationmini.OrganizationSearchResultMini;
import com.ralvenex.uniteidentityprovider.models.staffsearch.StaffSearchResult;
import com.google.gson.JsonObject;

import java.util.List;

import responses.GenericResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UniteApiService {

    @POST("UserManagerService.svc/GetAmToken")
    Call<AmToken> getAmToken();

    @POST("UserManagerService.svc/Login")
    Call<LoginUser> getLoginUser(@Body JsonObject loginRequest);

    @POST("UserManagerService.svc/GetUsers2")
    Call<List<User>> getUsers(@Body JsonObject requestBody);

    @POST("UserManagerService.svc/Logout")
    Call<GenericResponse> logout();

    @GET
    Call<SettingsFile> getSettingsFile(@Url String path);

    @POST("UserManagerService.svc/LogoutCheck")
    Call<LogoutCheckResponse> performLogoutCheck();

    @GET("DeviceManagerService.svc/GetStatus")
    Call<JsonObject> serverStatus();

    @POST("DeviceManagerService.svc/SupervisionPing")
    Call<Void> superVisionPingReply();

    @POST("DeviceManagerService.svc/Register")
    Call<JsonObject> registerDevice(@Body JsonObject registerDeviceRequestBody);

    /**
     * The server name is appended as a query parameter on a POST with no body.
     */
    @POST("SystemManagerService.svc/Discovery")
    Call<DiscoveryObject> axessDiscovery(@Query("server") String serverName);

    @GET("UserManagerService.svc/GetAvailabilityStatus")
    Call<AvailabilityObject> getAvailabilityStatus();

    /**
     * Shares its endpoint with setAvailabilityStatus below; this variant posts a JsonObject built
     * by the caller instead of an AvailabilityObject.
     */
    @POST("UserManagerService.svc/SetAvailabilityStatus")
    Call<AvailabilityObject> setAvailabilityStatusWithOptions(@Body JsonObject availabilityObject);

    @POST("UserManagerService.svc/SetAvailabilityStatus")
    Call<AvailabilityObject> setAvailabilityStatus(@Body AvailabilityObject availabilityObject);

    @POST("UserManagerService.svc/UpdatePIN")
    Call<Void> updateLockPin(@Body LockPin pin);

    @POST("UserManagerService.svc/RefreshLoginSettings")
    Call<RefreshLoginSettings> refreshLoginSettings();

    /**
     * The fixed header is added to every call of this method, and the caller supplies the
     * SessionId header value as token.
     */
    @Headers({"useSecretKeyInsteadOfSessionId: true"})
    @POST("SystemManagerService/EventLogs")
    Call<Object> sendLogs(@Header("SessionId") String token, @Body JsonObject requestBody);

    @POST("UserManagerService.svc/LocationUpdate")
    Call<Void> sendLocationUpdates(@Body LocationRequestBody locationRequestBody);

    @POST("UserManagerService.svc/StaffSearch")
    Call<StaffSearchResult> getStaffSearch(@Body JsonObject staffSearchRequest);

    @POST("ServiceManagerService.svc/DataSend")
    Call<DataSendServiceResponse> servicesDataSend(@Body DataSendServiceRequest dataSendServiceRequest);

    @POST("ServiceManagerService.svc/SendCallSetup")
    Call<Void> sendCallSetup(@Body CallSetup callSetup);

    @POST("ServiceManagerService.svc/GetServices")
    Call<AxessServicesObject> getServices();

    /**
     * Retrofit appends the apiUrl query after method=POST, so the caller passes only the target
     * path; the GET and DELETE variants below follow the same pattern.
     */
    @POST("SystemManagerService.svc/UpsRestApi?method=POST")
    Call<Void> setDefaultVoiceNumber(@Query("apiUrl") String endPoint);

    @POST("SystemManagerService.svc/UpsRestApi?method=GET")
    Call<MessagingGroup> getMessagingGroupById(@Query("apiUrl") String endPoint);
    
    @POST("DeviceManagerService.svc/DeviceStatus")
    Call<DeviceStatusResponse> deviceStatus();

    /**
     * Same endpoint and query as getMessagingGroupById; only the apiUrl value and the reply type
     * differ.
     */
    @POST("SystemManagerService.svc/UpsRestApi?method=GET")
    Call<AvailabilityProfiles> getAvailabilityInfoProfiles(@Query("apiUrl") String endPoint);

    /**
     * Here apiUrl is fixed in the path, so only the badge body is supplied.
     */
    @POST("SystemManagerService.svc/UpsRestApi?method=POST&apiUrl=v2/RtlsBadges")
    Call<RtlsBadge> addRtlsBadge(@Body AddRtlsBadge badge);

    @POST("SystemManagerService.svc/UpsRestApi?method=POST")
    Call<Object> addUserToBadge(@Query("apiUrl") String endPoint);

    @POST("SystemManagerService.svc/UpsRestApi?method=DELETE")
    Call<Object> removeRtlsBadgeFromUser(@Query("apiUrl") String endPoint);

    @POST("SystemManagerService.svc/UpsRestApi?method=GET")
    Call<RtlsBadgeSearchResult> getRtlsBadgesByCriteria(@Query("apiUrl") String endPoint);

    @POST("SystemManagerService.svc/UpsRestApi?method=GET")
    Call<OrganizationSearchResultMini> getOrganizationsMini(@Query("apiUrl") String endPoint);

}
