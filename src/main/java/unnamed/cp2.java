/*
 * The holder that keeps each lazy layout item's saveable state while it is off screen (holder),
 * as the lazy layout body receives it.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateHolder;

public final class cp2 {
    public final SaveableStateHolder holder;

    public cp2(SaveableStateHolder holder) {
        this.holder = holder;
    }
}
