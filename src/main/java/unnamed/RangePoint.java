/*
 * One end point of a FloatRangeItem's range; the item only stores it.
 */
package unnamed;

public interface RangePoint {
}
