/*
 * An HTTP client built from a v22: OkHttp's client with the builder's read timeout.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class w22 {
    public final OkHttpClient client;

    public w22(v22 builder) {
        this.client = builder.builder.readTimeout(builder.x, TimeUnit.MILLISECONDS).build();
    }
}
