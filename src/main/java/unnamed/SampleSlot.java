/*
 * An item of a lazy list that can be measured and placed: its index, its packed position and size
 * (x or width in the high 32 bits, y or height in the low 32 bits), and placing it again.
 */
package unnamed;

public interface SampleSlot {
    int getIndex();

    long getPosition(int placeableIndex);

    long getSize();

    void reset();

    void place(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight);
}
