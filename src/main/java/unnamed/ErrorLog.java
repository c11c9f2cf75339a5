/*
 * Writes warnings about a class to the Android log.
 */
package unnamed;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void warn(String message, Class cls, Throwable error) {
        Log.w("ErrorLog", message + cls, error);
    }
}
