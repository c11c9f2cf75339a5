/*
 * Walks a text from its start, asking the delimiter finder for the next delimiter (its index and
 * length) from the search position, and yields the index range of each piece before a delimiter,
 * then the range of the rest of the text. An empty delimiter moves the search on by one.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class MappedSequenceIterator implements Iterator<Object> {
    private final CharSequence input;
    private final Function2 nextMatch;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;
    /** -1 before the next range is found, 0 when there is none left, 1 when nextItem holds it. */
    private int nextState = -1;

    public MappedSequenceIterator(CharSequence input, Function2 nextMatch) {
        this.input = input;
        this.nextMatch = nextMatch;
    }

    private void calcNext() {
        if (this.nextSearchIndex < 0) {
            this.nextState = 0;
            this.nextItem = null;
            return;
        }
        Pair match = this.nextSearchIndex > this.input.length() ? null
                : (Pair) this.nextMatch.invoke(this.input, this.nextSearchIndex);
        if (match == null) {
            this.nextItem = new IntRange(this.currentStartIndex, this.input.length() - 1);
            this.nextSearchIndex = -1;
        } else {
            int index = (Integer) match.getFirst();
            int length = (Integer) match.getSecond();
            this.nextItem = new IntRange(this.currentStartIndex, index - 1);
            this.currentStartIndex = index + length;
            this.nextSearchIndex = this.currentStartIndex + (length == 0 ? 1 : 0);
        }
        this.nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange result = this.nextItem;
        this.nextItem = null;
        this.nextState = -1;
        return result;
    }
}
