/*
 * Wraps a color space's transfer functions with range clamping. Variant 0 applies transfer, then
 * clamps the output to min..max; any other variant clamps the input first, then applies the
 * inverse transfer.
 */
package unnamed;

public final class RangeMappedFunction implements DoubleOperator {
   public final byte variant;
   public final RgbColorSpace colorSpace;

   @Override
   public final double applyAsDouble(double it) {
      switch(this.variant) {
         case 0:
            return MathUtils.clamp(this.colorSpace.transfer.applyAsDouble(it), this.colorSpace.min, this.colorSpace.max);
         default:
            return this.colorSpace.inverseTransfer.applyAsDouble(MathUtils.clamp(it, this.colorSpace.min, this.colorSpace.max));
      }
   }

   public RangeMappedFunction(RgbColorSpace colorSpace, byte variant) {
      this.variant = variant;
      this.colorSpace = colorSpace;
   }
}
