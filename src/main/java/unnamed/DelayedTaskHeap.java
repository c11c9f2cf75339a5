/*
 * The delayed tasks of an event loop as a binary min-heap ordered by deadline (entries[0] is the
 * earliest), with the loop's clock timeNow that only moves forward. Callers hold the heap's lock;
 * each task knows its heap and its index in entries.
 */
package unnamed;

import java.util.Arrays;

public final class DelayedTaskHeap extends LockedHeap {
    public DelayedTask[] entries;
    public int size;
    public long timeNow;

    /**
     * The array starts at 4 slots and doubles when full (4, 8, 16), so adding is amortised
     * constant time before the O(log n) siftUp.
     */
    public final void addEntry(DelayedTask task) {
        task.setHeap(this);
        DelayedTask[] array = entries;
        if (array == null) {
            array = new DelayedTask[4];
            entries = array;
        } else if (size >= array.length) {
            array = Arrays.copyOf(array, size * 2);
            entries = array;
        }
        int index = size++;
        array[index] = task;
        task.heapIndex = index;
        siftUp(index);
    }

    /**
     * The last entry is moved into the hole. It may be smaller than the hole's parent, so it moves
     * up, or larger than its children, so it moves down. The removed task ends in the old last
     * slot, where it is unlinked and cleared.
     */
    public final DelayedTask removeAt(int index) {
        DelayedTask[] array = entries;
        size--;
        if (index < size) {
            swap(index, size);
            int parent = (index - 1) / 2;
            if (index > 0 && array[index].compareTo(array[parent]) < 0) {
                swap(index, parent);
                siftUp(parent);
            } else {
                siftDown(index);
            }
        }
        DelayedTask result = array[size];
        result.setHeap(null);
        result.heapIndex = -1;
        array[size] = null;
        return result;
    }

    private void siftUp(int index) {
        DelayedTask[] array = entries;
        while (index > 0) {
            int parent = (index - 1) / 2;
            // A parent equal to its child is not swapped, so tasks with equal deadlines do not
            // pass each other on the way up.
            if (array[parent].compareTo(array[index]) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    private void siftDown(int index) {
        DelayedTask[] array = entries;
        while (true) {
            int child = 2 * index + 1;
            if (child >= size) {
                return;
            }
            // The smaller child is chosen, with ties going to the left child, so the parent that
            // moves up stays no larger than both children.
            if (child + 1 < size && array[child + 1].compareTo(array[child]) < 0) {
                child++;
            }
            if (array[index].compareTo(array[child]) <= 0) {
                return;
            }
            swap(index, child);
            index = child;
        }
    }

    /**
     * Both heapIndex values are rewritten so that each task's index keeps matching its slot;
     * removeAt depends on this when given a task's index.
     */
    private void swap(int i, int j) {
        DelayedTask[] array = entries;
        DelayedTask first = array[j];
        DelayedTask second = array[i];
        array[i] = first;
        array[j] = second;
        first.heapIndex = i;
        second.heapIndex = j;
    }
}
