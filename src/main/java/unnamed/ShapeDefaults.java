/*
 * Builds shapes that reuse a single corner size on all four corners.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Shared corner shapes. */
public abstract class ShapeDefaults {
  /** Creates a shape with the same absolute corner size on all four corners. */
  public static final RoundedCornerShape cornerSizes(float value) {
    AbsoluteCornerSize corner = new AbsoluteCornerSize(value);
    return new RoundedCornerShape(corner, corner, corner, corner);
  }

  /** Shape with 50 percent corners. */
  public static final RoundedCornerShape defaultCorners;

  static {
    PercentCornerSize corner = new PercentCornerSize(50.0F);
    // Runs once when the class loads, so every reader of defaultCorners gets the same instance.
    defaultCorners = new RoundedCornerShape(corner, corner, corner, corner);
  }
}
