/*
 * Click handlers that write two states, by kind: 1 the favourites' "new list" card turns on naming
 * a new list (first) and shows the favourites folder dialog (second), which then asks for the name.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StatePairLambda implements dt0 {
    public final MutableState first;
    public final MutableState second;
    public final byte kind;

    public StatePairLambda(MutableState first, MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown state pair kind " + kind);
        }
        first.setValue(Boolean.TRUE);
        second.setValue(Boolean.TRUE);
        return gf3.a;
    }
}
