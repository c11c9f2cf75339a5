/*
 * The device description the player library logs (model, maker and API level).
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class PlatformUtil {
    public static final String deviceInfo = Util.DEVICE_DEBUG_INFO;

    private PlatformUtil() {
    }
}
