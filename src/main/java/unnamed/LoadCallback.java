/*
 * Receives the outcome of a load, either as an IOException or as an HttpResponse.
 */
package unnamed;

import java.io.IOException;

public interface LoadCallback {
    void onError(IOException exception);

    void onResult(HttpResponse response);
}
