/*
 * Argument and permission checks: an argument check that throws with the given message, and the
 * permission state of the app for a named permission.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.common.base.Preconditions;

public final class Guard {
    private Guard() {
    }

    public static void checkArgument(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
