/*
 * Builds and parses the custom-scheme URIs that address services, groups, data-send and uri
 * targets, and launches them as intents. The builders put the kind in the host and carry
 * unique_name, repeated data, uri and status in the query. The getters and is* tests read those
 * same parameter names and hosts back. startServiceWithData turns a service URI into a VIEW intent
 * bound to the caller's own package, and startServicesActivity opens a group URI in a fixed
 * activity component. Both wrap launch failures in ServiceExecutionException.
 */
package app.service;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.ralvenex.services.Group;
import com.ralvenex.services.Service;
import com.ralvenex.services.ServiceExecutionException;

import java.util.List;

public abstract class ServiceUris {
    /**
     * Scheme shared by every URI built here; the host constants below select the kind, and the is*
     * methods compare against them ignoring case.
     */
    private static final String URI_SCHEMA = "ascom-services";
    private static final String URI_AUTHORITY = "service";
    private static final String URI_GROUP_AUTHORITY = "group";
    private static final String URI_DATA_SEND_AUTHORITY = "data-send";
    private static final String URI_URI_AUTHORITY = "uri";

    /**
     * Appends status as one more query parameter and keeps the existing ones; a null uri yields
     * null. Example: ...?unique_name=a with 3 becomes ...?unique_name=a&status=3, which getStatus
     * reads back as 3.
     */
    public static Uri withStatus(Uri uri, int status) {
        if (uri != null) {
            Uri.Builder builder = uri.buildUpon();
            builder.appendQueryParameter("status", ((Integer) status).toString());
            return builder.build();
        } else {
            return null;
        }
    }

    public static Uri dataSendUri() {
        return Uri.parse(URI_SCHEMA + "://" + URI_DATA_SEND_AUTHORITY);
    }

    /**
     * An empty or null name yields the bare group URI, the same one startServicesActivity uses for
     * a null group.
     */
    static Uri groupUri(String uniqueName) {
        if (TextUtils.isEmpty(uniqueName)) {
            return Uri.parse(URI_SCHEMA + "://" + URI_GROUP_AUTHORITY);
        } else {
            return Uri.parse(URI_SCHEMA + "://" + URI_GROUP_AUTHORITY + "?unique_name=" + uniqueName);
        }
    }

    /**
     * Returns null when uniqueName is empty or null, which startServiceWithData treats as failure.
     * Each param becomes its own encoded data entry, so getDataParams recovers them in order. The
     * uri is encoded as a whole so its own query survives as one value. Example: name a, params [x
     * y] and no uri give ...?unique_name=a&data=x%20y.
     */
    public static Uri serviceUri(String uniqueName, List<String> params, Uri uri) {
        Uri result;

        if (TextUtils.isEmpty(uniqueName)) {
            result = null;
        } else {
            StringBuilder builder = new StringBuilder();

            builder.append(URI_SCHEMA);
            builder.append("://");
            builder.append(URI_AUTHORITY);
            builder.append("?");

            builder.append("unique_name");
            builder.append('=');
            builder.append(uniqueName);

            // A null params list adds nothing, the same as an empty one.
            if (params != null) {
                for (String param : params) {
                    builder.append("&");
                    builder.append("data");
                    builder.append('=');
                    builder.append(Uri.encode(param));
                }
            }

            if (uri != null) {
                builder.append("&");
                builder.append("uri");
                builder.append('=');
                builder.append(Uri.encode(uri.toString()));
            }

            Uri action = Uri.parse(builder.toString());
            result = action;
        }

        return result;
    }

    public static Uri uriRootUri() {
        return Uri.parse(URI_SCHEMA + "://" + URI_URI_AUTHORITY);
    }

    /**
     * Same as startServiceWithData with no data and no uri.
     */
    public static boolean startService(Context context, Service service) throws ServiceExecutionException {
        return ServiceUris.startServiceWithData(context, service, null, null);
    }

    /**
     * Returns false without launching when context or service is null or the service has no unique
     * name; returns true once startService accepted the intent.
     */
    public static boolean startServiceWithData(Context context, Service service, List<String> params, Uri uri) throws ServiceExecutionException {
        if (context != null && service != null) {
            Uri action = ServiceUris.serviceUri(service.getUniqueName(), params, uri);

            if (action == null) {
                return false;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, action);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);

            String packageName = context.getPackageName();
            // Restricting the intent to the caller's package keeps it from being resolved by
            // another app's service.
            intent.setPackage(packageName);
            try {
                context.startService(intent);
            } catch (SecurityException e) {
                throw new ServiceExecutionException("Do not have permission to execute services", e);
            }

            return true;
        }

        return false;
    }

    /**
     * Returns the data values in the order they appear in the query; null only for a null uri.
     */
    public static List<String> getDataParams(Uri uri) {
        return uri != null ? uri.getQueryParameters("data") : null;
    }

    /**
     * Decodes the uri parameter written by serviceUri back into a Uri; null when the uri or the
     * parameter is absent.
     */
    public static Uri getUriParam(Uri uri) {
        if (uri == null) {
            return null;
        }

        String res = uri.getQueryParameter("uri");
        if (res != null) {
            return Uri.parse(res);
        }

        return null;
    }

    /**
     * Defaults to 0 when uri is null or status is missing or not an integer; parseInt throws
     * NumberFormatException for a missing value too, and that failure is only logged.
     */
    public static int getStatus(Uri uri) {
        int result = 0;

        if (uri != null) {
            try {
                result = Integer.parseInt(uri.getQueryParameter("status"));
            } catch (NumberFormatException e) {
                Log.e(ServiceUris.class.getSimpleName(), e.getLocalizedMessage());
            }
        }

        return result;
    }

    public static String getUniqueName(Uri uri) {
        String result;
        if (uri == null) {
            result = null;
        } else {
            result = uri.getQueryParameter("unique_name");
        }

        return result;
    }

    /**
     * The is* tests look only at the host, so query parameters never affect the outcome.
     */
    public static boolean isDataSendUri(Uri uri) {
        boolean result;

        if (uri == null) {
            result = false;
        } else {
            result = URI_DATA_SEND_AUTHORITY.equalsIgnoreCase(uri.getHost());
        }

        return result;
    }

    public static boolean isGroupUri(Uri uri) {
        boolean result;

        if (uri == null) {
            result = false;
        } else {
            result = URI_GROUP_AUTHORITY.equalsIgnoreCase(uri.getHost());
        }

        return result;
    }

    public static boolean isServiceUri(Uri uri) {
        boolean result;

        if (uri == null) {
            result = false;
        } else {
            result = URI_AUTHORITY.equalsIgnoreCase(uri.getHost());
        }

        return result;
    }

    public static boolean isUriUri(Uri uri) {
        boolean result;

        if (uri == null) {
            result = false;
        } else {
            result = URI_URI_AUTHORITY.equalsIgnoreCase(uri.getHost());
        }

        return result;
    }

    /**
     * Targets a fixed activity by explicit component. The private-variant package is chosen only
     * when the caller itself runs under that package name, and the default package otherwise. A
     * null group opens the bare group URI. Returns true whenever startActivity does not throw; a
     * missing activity becomes ServiceExecutionException.
     */
    public static boolean startServicesActivity(Context context, Group iconObject) throws ServiceExecutionException {
        Uri uri = iconObject == null ? Uri.parse(URI_SCHEMA + "://" + URI_GROUP_AUTHORITY) : ServiceUris.groupUri(iconObject.getUniqueName());

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);

        String callerPackage = context.getPackageName();

        String serviceAppActivityPackageName;
        if (!callerPackage.equalsIgnoreCase("com.ralvenex.unitecommonservicesapp.private")) {
            serviceAppActivityPackageName = "com.ralvenex.unitecommonservicesapp";
        } else {
            serviceAppActivityPackageName = "com.ralvenex.unitecommonservicesapp.private";
        }
        ComponentName cn = new ComponentName(serviceAppActivityPackageName, "com.ralvenex.unitecommonservicesapp.activities.ServicesActivity");
        intent.setComponent(cn);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            throw new ServiceExecutionException("No matching activity found", e);
        }

        return true;
    }
}
