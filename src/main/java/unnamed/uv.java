/*
 * A clickable card's shapes at rest, focused, pressed, disabled and focused while disabled.
 */
package unnamed;

public final class uv {
    public final CardShapes shapes;

    public uv(yn2 shape, yn2 focusedShape, yn2 pressedShape, yn2 disabledShape, yn2 focusedDisabledShape) {
        this.shapes = new CardShapes(shape.shape, focusedShape.shape, pressedShape.shape, disabledShape.shape, focusedDisabledShape.shape);
    }
}
