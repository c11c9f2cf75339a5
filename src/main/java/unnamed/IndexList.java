/*
 * A growable list of ints kept in an array, with its size and values open to readers.
 */
package unnamed;

import java.util.Arrays;

public final class IndexList {
    public int[] values;
    public int size;

    public IndexList(int capacity) {
        this.values = new int[capacity];
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return values[index];
    }

    public void add(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(4, size * 2));
        }
        values[size++] = value;
    }
}
