/*
 * The response a load delivers to its LoadCallback: the OkHttp response received for the request.
 */
package unnamed;

import okhttp3.Response;

public final class HttpResponse {
    public final Response response;

    public HttpResponse(Response response) {
        this.response = response;
    }
}
