/*
 * Iterables over other sources, chosen by kind: kind 1 iterates a sequence, anew each time.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable<Object> {
    public final Object source;
    public final byte kind;

    public SequenceIterable(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return ((Sequence<Object>) this.source).iterator();
    }
}
