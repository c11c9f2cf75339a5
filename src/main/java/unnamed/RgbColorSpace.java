/*
 * The parts of an RGB colour space that its range-clamped transfer functions read: the
 * opto-electronic transfer, its inverse, and the range min..max of its components.
 */
package unnamed;

public final class RgbColorSpace {
    public final DoubleOperator transfer;
    public final DoubleOperator inverseTransfer;
    public final float min;
    public final float max;

    public RgbColorSpace(DoubleOperator transfer, DoubleOperator inverseTransfer, float min, float max) {
        this.transfer = transfer;
        this.inverseTransfer = inverseTransfer;
        this.min = min;
        this.max = max;
    }
}
