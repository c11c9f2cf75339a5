/*
 * A byte stream read from a box's payload, through media3's ParsableByteArray: M moves to a
 * position, D reads an unsigned 32-bit int, z an unsigned byte and G an unsigned 16-bit short.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class z72 {
    public final ParsableByteArray array;

    public z72(ParsableByteArray array) {
        this.array = array;
    }

    public void M(int position) {
        array.setPosition(position);
    }

    public int D() {
        return array.readUnsignedIntToInt();
    }

    public int z() {
        return array.readUnsignedByte();
    }

    public int G() {
        return array.readUnsignedShort();
    }
}
