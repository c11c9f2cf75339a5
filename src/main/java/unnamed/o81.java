/*
 * What BackgroundTask's copy of library code (kind 13 and 15) reads of the node invalidations; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class o81 {
    public static void t(Object node) {
    }

    /** An empty box of the modifier's size (Spacer). */
    public static void d(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
