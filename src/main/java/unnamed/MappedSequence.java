/*
 * Sequences derived from a source, chosen by kind: kind 1 keeps the first element for each key the
 * function gives, kind 5 maps each element through the function (both through kotlin.sequences);
 * built from a text and a delimiter finder, it gives the index ranges of the text's pieces between
 * the delimiters (MappedSequenceIterator).
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

public final class MappedSequence implements Sequence<Object> {
    /** Kind of the sequence of ranges between delimiters. */
    public static final byte RANGES = 0;

    public final Object source;
    public final Object function;
    public final byte kind;

    public MappedSequence(Sequence source, Function1 function, byte kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    public MappedSequence(CharSequence input, Function2 nextMatch) {
        this.source = input;
        this.function = nextMatch;
        this.kind = RANGES;
    }

    @Override
    public Iterator<Object> iterator() {
        switch (this.kind) {
            case 1:
                return SequencesKt.distinctBy((Sequence<Object>) this.source, (Function1<Object, Object>) this.function).iterator();
            case 5:
                return new TransformingSequence<Object, Object>((Sequence<Object>) this.source, (Function1<Object, Object>) this.function).iterator();
            default:
                return new MappedSequenceIterator((CharSequence) this.source, (Function2) this.function);
        }
    }
}
