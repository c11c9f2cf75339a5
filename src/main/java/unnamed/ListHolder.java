/*
 * A list backed by a SlotBuffer; EMPTY is the shared holder with nothing in it.
 */
package unnamed;

public final class ListHolder {
    public static final ListHolder EMPTY = new ListHolder(new SlotBuffer());

    public final SlotBuffer buffer;

    public ListHolder(SlotBuffer buffer) {
        this.buffer = buffer;
    }
}
