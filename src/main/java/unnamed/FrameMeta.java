/*
 * Sizing of a frame's log line: the capacity of the builder that formats it.
 */
package unnamed;

public final class FrameMeta {
    public final int capacity;

    public FrameMeta(int capacity) {
        this.capacity = capacity;
    }
}
