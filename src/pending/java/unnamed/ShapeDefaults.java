/*
 * Builds shapes that reuse a single corner size on all four corners.
 */
package unnamed;

/** Shared corner shapes. */
public abstract class ShapeDefaults {
  /** Creates a shape with the same absolute corner size on all four corners. */
  public static final BorderStroke cornerSizes(float value) {
    AbsoluteCornerSize corner = new AbsoluteCornerSize(value);
    return new BorderStroke(corner, corner, corner, corner);
  }

  /** Shape with 50 percent corners. */
  public static final BorderStroke defaultCorners;

  static {
    PercentCornerSize corner = new PercentCornerSize(50.0F);
    // Runs once when the class loads, so every reader of defaultCorners gets the same instance.
    defaultCorners = new BorderStroke(corner, corner, corner, corner);
  }
}
