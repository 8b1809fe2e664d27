package http;

import android.net.Uri;

/**
 * A server address split into its parts, as ServerUrlUtils compares saved and configured servers
 * by host.
 */
public final class RequestEndpoint {

    private final Uri uri;

    private RequestEndpoint(Uri uri) {
        this.uri = uri;
    }

    public static RequestEndpoint parse(String url) {
        return new RequestEndpoint(Uri.parse(url));
    }

    public String getHost() {
        // This is null when the url has no authority, e.g. a relative path, so host comparisons
        // must allow for null.
        return uri.getHost();
    }
}
