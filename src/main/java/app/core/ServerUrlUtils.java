/*
 * Chooses the server endpoint from the bundled config and the saved preference, adding a trailing
 * slash to each before parsing it, and falls back to a fixed discovery URL when neither source
 * gives an endpoint.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;

import http.RequestEndpoint;

public abstract class ServerUrlUtils {

	public static String appendSlash(String str) {
		// A null str throws NullPointerException; getServerUrl checks for null before each call.
		if (!str.endsWith("/")) {
			return str + "/";
		} else {
			return str;
		}
	}

	public static String removeTrailingSlash(String str) {
		// Removes at most one slash, e.g. "a//" becomes "a/".
		if (str.endsWith("/")) {
			str = str.substring(0, str.length() - 1);
		}

		return str;
	}

	public static RequestEndpoint getServerUrl(Context context) {
		String configServer = ServerConfigReader.readServerConfig(context);
		String savedServer = AppPreferences.getInstance(context).getAxessServer();
		RequestEndpoint configEndpoint;
		if (configServer != null) {
			configEndpoint = RequestEndpoint.parse(appendSlash(configServer));
		} else {
			configEndpoint = null;
		}

		RequestEndpoint savedEndpoint;
		if (savedServer != null) {
			savedEndpoint = RequestEndpoint.parse(appendSlash(savedServer));
		} else {
			savedEndpoint = null;
		}

		RequestEndpoint endpoint;
		// The config endpoint wins when there is no saved endpoint or both hosts match; a saved
		// endpoint on a different host overrides it, e.g. config host a and saved host b gives b.
		if (configEndpoint != null) {
			if (savedEndpoint != null) {
				if (TextUtils.equals(configEndpoint.getHost(), savedEndpoint.getHost())) {
					endpoint = configEndpoint;
				} else {
					endpoint = savedEndpoint;
				}
			} else {
				endpoint = configEndpoint;
			}
		} else if (savedEndpoint != null) {
			endpoint = savedEndpoint;
		} else {
			// Used only when neither the config asset nor the preference produced an endpoint.
			endpoint = RequestEndpoint.parse("http://appservices-discovery.example:3217/Axess/");
		}

		return endpoint;
	}
}
