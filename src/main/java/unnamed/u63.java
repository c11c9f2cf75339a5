/*
 * What BackgroundTask's copy of library code (kind 14) reads of a text input's view; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

import android.view.View;

public final class u63 {
    public View a;
}
