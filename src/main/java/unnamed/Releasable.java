/*
 * Marks a store whose entries are dropped with clear when it is released.
 */
package unnamed;

public interface Releasable {
}
