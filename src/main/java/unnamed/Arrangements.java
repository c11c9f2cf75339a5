/*
 * Arrangements columns use: children placed from the top.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }

    /** A row's children from its start (the guide grid's header row). */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
}
