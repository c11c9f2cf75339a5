/*
 * The pool a decoder's output buffers return to: n clears a released buffer and keeps it for the
 * next output.
 */
package unnamed;

import java.util.ArrayDeque;

public final class fk {
    public final ArrayDeque available = new ArrayDeque();

    public synchronized void n(t50 buffer) {
        buffer.h();
        available.addLast(buffer);
    }
}
