/*
 * Places children along the vertical axis: writes each child's offset into outPositions from the
 * total size and the children's sizes.
 */
package unnamed;

public interface ArrangementStrategy {
    void computePositions(DensityScope density, int totalSize, int[] sizes, int[] outPositions);
}
