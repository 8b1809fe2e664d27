/*
 * Static helpers that check the scheme of an incoming Uri and read its d and t query parameters,
 * treating a null Uri as empty or false.
 */
package app.core;

import android.net.Uri;

public abstract class AxessUriUtils {
	public static String getDataParameter(Uri uri) {
		String result;
		if (uri == null) {
			result = "";
		} else {
			// Returns null when d is absent, unlike the empty string returned for a null Uri.
			result = uri.getQueryParameter("d");
		}
		return result;
	}

	public static boolean isAxessScheme(Uri uri) {
		boolean result;
		if (uri == null) {
			result = false;
		} else {
			result = "ascom-axess".equals(uri.getScheme());
		}
		return result;
	}

	public static boolean hasFlagParameter(Uri uri) {
		boolean result = false;
		if (uri == null) {
			return false;
		} else {
			String param = uri.getQueryParameter("t");

			try {
				// Only the value 1 gives true; a missing or non-numeric t makes parseInt throw
				// NumberFormatException, which is printed and yields false.
				if (1 == Integer.parseInt(param)) {
					return true;
				}
			} catch (NumberFormatException exception) {
				exception.printStackTrace();
			}
			return result;
		}
	}
}
