/*
 * An Action whose create() returns, by kind, either the boxed int value (kind 0) or a new
 * SearchSession built from the value and 0 (any other kind).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

public final class BoxedValueSupplier implements Action {
    public final byte kind;
    public final int value;

    public BoxedValueSupplier(int i, byte b) {
        this.kind = b;
        this.value = i;
    }

    @Override // unnamed.Action
    public final Object run() {
        byte b = this.kind;
        int i = this.value;
        switch (b) {
            case 0:
                return Integer.valueOf(i);
            default:
                return new LazyListState(i, 0);
        }
    }
}
