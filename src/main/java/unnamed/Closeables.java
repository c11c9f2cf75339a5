/*
 * Closing through the Kotlin standard library: closeFinally closes a resource after a failure,
 * adding a failure of the close to the pending one.
 */
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
