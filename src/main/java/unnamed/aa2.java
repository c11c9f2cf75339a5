/*
 * A list iterator over a sequence stored first in a trie of full 32-element blocks and then in a
 * trailing tail array. The qa3 iterator walks the trie part, and the shared position k from t0
 * moves on into the tail, where an element's index is k minus the trie iterator's l.
 */
package unnamed;

public final class aa2 extends t0 {

    public final Object[] tail;
    public final qa3 trieIterator;
 
    public aa2(int index, int size, int rootShift, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;
        // rootSize is size minus 1 rounded down to a multiple of 32. Example: size 70 gives 69 &
        // -32 = 64 elements in the trie and 6 in the tail; size 32 gives 0, so all 32 sit in the
        // tail.
        int rootSize = (size - 1) & -32;
        int index1 = index;
        // The trie iterator's start is clamped to rootSize, so a starting index inside the tail
        // leaves it at its end.
        if (index1 > rootSize) {
            index1 = rootSize;
        }
        this.trieIterator = new qa3(root, index1, rootSize, rootShift);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            qa3 iterator = this.trieIterator;
            if (iterator.hasNext()) {
                this.k++;
                return iterator.next();
            } else {
                Object[] tailArray = this.tail;
                int i = this.k;
                this.k = i + 1;
                // Once the trie part is used up, elements come from the tail, offset by the trie
                // iterator's l.
                return tailArray[i - iterator.l];
            }
        }
        bl0.g();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int rootSize = this.k;
            qa3 iterator = this.trieIterator;
            int index = iterator.l;
            // Going backwards, positions above l are still in the tail; only when k reaches l does
            // the trie iterator step back.
            if (rootSize > index) {
                this.k = rootSize - 1;
                return this.tail[rootSize - 1 - index];
            }
            this.k = rootSize - 1;
            return iterator.previous();
        }
        bl0.g();
        return null;
    }
}
