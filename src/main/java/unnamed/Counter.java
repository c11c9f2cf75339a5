/*
 * A remembered whole-number counter that composables read with get and actions change.
 */
package unnamed;

public final class Counter {
    public int value;

    public Counter(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        this.value = value;
    }
}
