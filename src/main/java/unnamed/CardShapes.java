/*
 * The shapes of a clickable card: at rest, focused, pressed, disabled, and focused while disabled.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class CardShapes {
    public final Shape shape;
    public final Shape focusedShape;
    public final Shape pressedShape;
    public final Shape disabledShape;
    public final Shape focusedDisabledShape;

    public CardShapes(Shape shape, Shape focusedShape, Shape pressedShape, Shape disabledShape, Shape focusedDisabledShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.disabledShape = disabledShape;
        this.focusedDisabledShape = focusedDisabledShape;
    }
}
