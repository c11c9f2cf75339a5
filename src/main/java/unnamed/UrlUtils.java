/*
 * Address helpers through OkHttp: the host of an http(s) address, or null when it has none.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class UrlUtils {
    private UrlUtils() {
    }

    public static String extractHost(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed != null ? parsed.host() : null;
    }
}
