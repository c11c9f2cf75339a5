/*
 * An immutable value that pairs a stroke with a shape, plus an inset that is always zero. equals,
 * hashCode and toString all cover the stroke and the shape, so instances compare by content.
 */
package unnamed;

public final class BorderSpec {
    /**
     * The shared default is built from HandlerFactory.createStroke(0.0f, 0L) and
     * ModifierExtensions.defaultShape.
     */
    public static final BorderSpec DEFAULT = new BorderSpec(HandlerFactory.createStroke(0.0f, 0L), ModifierExtensions.defaultShape);
    public final StrokeSpec border;
    public final LayoutFactory shape;

    public BorderSpec(StrokeSpec border, LayoutFactory shape) {
        this.border = border;
        this.shape = shape;
    }


    // The inset is always zero.
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // It requires the exact same class rather than instanceof, so subclasses never compare
            // equal.
            if (obj != null && BorderSpec.class == obj.getClass()) {
                BorderSpec border = (BorderSpec) obj;
                if (HandlerFactory.areEqual(this.border, border.border) && DpValue.isEqual(0.0f, 0.0f) && HandlerFactory.areEqual(this.shape, border.shape)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // 961 is 31 squared, the usual 31-based combination with the constant inset term
        // contributing nothing.
        return this.shape.hashCode() + (this.border.hashCode() * 961);
    }


    @Override
    public final String toString() {
        return "Border(border=" + this.border + ", inset=" + DpValue.asString(0.0f) + ", shape=" + this.shape + ")";
    }
}
