/*
 * A sequence over values held elsewhere, chosen by kind: kind 0 gives the items of an Iterable in
 * their order, read anew on each iteration.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ItemSequence implements Sequence<Object> {
    public final Object source;
    public final byte kind;

    public ItemSequence(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return ((Iterable<Object>) this.source).iterator();
    }
}
