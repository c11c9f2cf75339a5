/*
 * Iterates the elements kept in a persistent vector's trie (root, with the given height), through
 * the runtime's own TrieIterator, keeping this iterator's index k in step with it.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

public final class qa3 extends t0 {
    public final TrieIterator<Object> trie;

    public qa3(Object[] root, int index, int size, int height) {
        super(index, size);
        this.trie = new TrieIterator<>(root, index, size, height);
    }

    @Override
    public Object next() {
        Object element = trie.next();
        k = trie.getIndex();
        return element;
    }

    @Override
    public Object previous() {
        Object element = trie.previous();
        k = trie.getIndex();
        return element;
    }
}
