/*
 * Sizes its child to a fraction of the incoming maximum along the axes that orientation allows.
 * updateState keeps or creates the node's ExtraState. measure narrows the constraints, measures
 * the child once, and lays out at the child's measured size.
 */
package unnamed;

public final class FractionalSizeModifier extends BaseSuspendHandler implements LayoutModifier, ExtraNodeModifier {

  public DirectionValue orientation;
  public float fraction;

  @Override
  public final Object updateState(Object previous) {
    ExtraState state;
    state = previous instanceof ExtraState ? (ExtraState) previous : null;
    if (state == null) {
      if (previous != null) {
        return previous;
      }
      state = new ExtraState();
    }
    return state;
  }

  @Override
  public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
    int constraintWidth;
    int constraintWidth2;
    int constraintHeight;
    int constraintHeight2;
    // An unbounded width, or a Vertical orientation, passes the incoming width range through
    // unchanged.
    if (!Constraints.hasBoundedWidth(j)
            || this.orientation == DirectionValue.Vertical) {
      constraintWidth = Constraints.minWidth(j);
      constraintWidth2 = Constraints.maxWidth(j);
    } else {
      // Fixed width: the given fraction of the maximum, clamped to the bounds.
      int a = Math.round(Constraints.maxWidth(j) * this.fraction);
      int minWidth = Constraints.minWidth(j);
      int maxWidth = Constraints.maxWidth(j);
      // Example: maxWidth 300, fraction 0.5 and minWidth 0 give 150, so the child is given an
      // exact width of 150. A fraction above 1 is clamped to maxWidth.
      if (!(a >= minWidth)) {
        a = minWidth;
      }
      if (!(a <= maxWidth)) {
        a = maxWidth;
      }
      constraintWidth2 = a;
      constraintWidth = constraintWidth2;
    }
    if (!Constraints.hasBoundedHeight(j)
            || this.orientation == DirectionValue.Horizontal) {
      // An unbounded height, or a Horizontal orientation, passes the incoming height range through
      // unchanged.
      constraintHeight = Constraints.minHeight(j);
      constraintHeight2 = Constraints.maxHeight(j);
    } else {
      int c = Math.round(Constraints.maxHeight(j) * this.fraction);
      int minHeight = Constraints.minHeight(j);
      int maxHeight = Constraints.maxHeight(j);
      if (!(c >= minHeight)) {
        c = minHeight;
      }
      if (!(c <= maxHeight)) {
        c = maxHeight;
      }
      constraintHeight2 = c;
      constraintHeight = constraintHeight2;
    }
    Placeable placeable = measurable.measure(ConstraintsFactory.create(constraintWidth, constraintWidth2, constraintHeight, constraintHeight2));
    int width = placeable.width;
    int height = placeable.height;
    PlacementLambda layoutBlock = new PlacementLambda(placeable, (byte) 4);
    return measureScope.layout(width, height, PlacementDefaults.EMPTY, layoutBlock);
  }
}
