/*
 * Turns a WindowInsetsCompat type mask into the platform's WindowInsets.Type mask, bit by bit.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsTypes {
    /**
     * Holds only the static mapping, so the constructor is private and no instance is made.
     */
    private WindowInsetsTypes() {
    }

    /**
     * Each of the eight compat types whose bit is set in typeMask adds the matching platform type
     * to the result. Bits outside those eight are dropped, and a mask of 0 gives 0. For example,
     * statusBars() | ime() yields WindowInsets.Type.statusBars() | WindowInsets.Type.ime().
     */
    public static int toAndroidType(int typeMask) {
        // Starts empty, so only types found in the mask end up set.
        int result = 0;
        if ((typeMask & WindowInsetsCompat.Type.statusBars()) != 0) {
            result |= WindowInsets.Type.statusBars();
        }
        if ((typeMask & WindowInsetsCompat.Type.navigationBars()) != 0) {
            result |= WindowInsets.Type.navigationBars();
        }
        if ((typeMask & WindowInsetsCompat.Type.captionBar()) != 0) {
            result |= WindowInsets.Type.captionBar();
        }
        if ((typeMask & WindowInsetsCompat.Type.ime()) != 0) {
            result |= WindowInsets.Type.ime();
        }
        if ((typeMask & WindowInsetsCompat.Type.systemGestures()) != 0) {
            result |= WindowInsets.Type.systemGestures();
        }
        if ((typeMask & WindowInsetsCompat.Type.mandatorySystemGestures()) != 0) {
            result |= WindowInsets.Type.mandatorySystemGestures();
        }
        if ((typeMask & WindowInsetsCompat.Type.tappableElement()) != 0) {
            result |= WindowInsets.Type.tappableElement();
        }
        if ((typeMask & WindowInsetsCompat.Type.displayCutout()) != 0) {
            result |= WindowInsets.Type.displayCutout();
        }
        return result;
    }
}
