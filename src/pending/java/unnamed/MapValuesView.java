/*
 * Shows a backing map's values as a Collection, with behaviour chosen by kind: 0 wraps an
 * ArrayHashMap and any other value wraps a TrieMapBuilder. contains, size, clear and iteration go
 * straight to the map. For kind 0, removals first call checkMutable. Adding values is always
 * rejected.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection implements Collection, CollectionMarker {
    public final byte kind;
    public final Object map;

    public MapValuesView(Object obj, byte b) {
        super();
        this.kind = b;
        this.map = obj;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((ArrayHashMap) this.map).clear();
                return;
            default:
                ((TrieMapBuilder) this.map).clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ArrayHashMap) this.map).containsValue(obj);
            default:
                return ((TrieMapBuilder) this.map).containsValue(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((ArrayHashMap) this.map).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection
    public final Iterator<Object> iterator() {
        switch (this.kind) {
            case 0:
                return new MapBuilderIterator((ArrayHashMap) this.map, (byte) 2);
            default:
                return new BuilderValueIterator((TrieMapBuilder) this.map, new NodeIterator[]{new NodeValuesIterator((byte) 2), new NodeValuesIterator((byte) 2), new NodeValuesIterator((byte) 2), new NodeValuesIterator((byte) 2), new NodeValuesIterator((byte) 2), new NodeValuesIterator((byte) 2), new NodeValuesIterator((byte) 2), new NodeValuesIterator((byte) 2)});
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayHashMap arrayHashMap = (ArrayHashMap) this.map;
                arrayHashMap.checkMutable();
                int h = arrayHashMap.indexOfValue(obj);
                if (h < 0) {
                    return false;
                }
                arrayHashMap.removeAt(h);
                return true;
            default:
                // AbstractCollection.remove finds the value by iterating and deletes it through
                // the iterator's remove.
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ((ArrayHashMap) this.map).checkMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ((ArrayHashMap) this.map).checkMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        switch (this.kind) {
            case 0:
                // The size comes from the map's field, not from counting entries.
                return ((ArrayHashMap) this.map).size;
            default:
                return ((TrieMapBuilder) this.map).size;
        }
    }
}
