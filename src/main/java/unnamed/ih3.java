/*
 * What BackgroundTask's copy of library code (kind 17) reads of a holder whose s state is set to Unit; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ih3 {
    public MutableState s;
}
