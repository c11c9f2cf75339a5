/*
 * A scrolling container's node as its scroll axis range reads it: the ScrollState whose value and
 * maximum it reports.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

public final class ValueOwner {
    public final ScrollState state;

    public ValueOwner(ScrollState state) {
        this.state = state;
    }
}
