/*
 * Click handlers that write two states, by kind: 1 the favourites' "new list" card clears the
 * name being typed (first) and shows the new-list folder dialog (second).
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
        first.setValue("");
        second.setValue(Boolean.TRUE);
        return gf3.a;
    }
}
