/*
 * The axis a drag or scroll runs along.
 */
package unnamed;

public enum Axis {
    Vertical,
    Horizontal
}
