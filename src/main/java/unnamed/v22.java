/*
 * An HTTP client builder as BackgroundTask (kind 16) changes it: OkHttp's builder and the read
 * timeout x, in milliseconds, that w22 builds with.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class v22 {
    public final OkHttpClient.Builder builder;
    public int x;

    public v22(OkHttpClient.Builder builder) {
        this.builder = builder;
    }

    /** A client that builders are taken from: a gives a new builder sharing its pool. */
    public static final class Source {
        public final OkHttpClient client;

        public Source(OkHttpClient client) {
            this.client = client;
        }

        public v22 a() {
            return new v22(client.newBuilder());
        }
    }
}
