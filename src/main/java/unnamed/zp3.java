/*
 * A timeout in seconds as the milliseconds an HTTP client builder keeps (b).
 */
package unnamed;

public final class zp3 {
    public static int b(long seconds) {
        return (int) java.util.concurrent.TimeUnit.SECONDS.toMillis(seconds);
    }
}
