/*
 * Holds a Clock started at the wall-clock time of construction and a new ValueStore.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class TimerHolder {

    public final Clock clock;

    public final SnapshotStateList store = new SnapshotStateList();

    public TimerHolder() {
        this.clock = new Clock(System.currentTimeMillis());
    }
}
