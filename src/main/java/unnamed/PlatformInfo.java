/*
 * The platform's API level, read once.
 */
package unnamed;

import android.os.Build;

public final class PlatformInfo {
    public static final Integer apiLevel = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }

    public static final String DESCRIPTION = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
}
