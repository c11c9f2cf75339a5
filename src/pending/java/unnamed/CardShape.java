/*
 * Value holder for a card's shape and its focused and pressed border strokes, with equality,
 * hashing and a text form over all three fields.
 */
package unnamed;

public final class CardShape {

    public final LayoutFactory shape;
    public final BorderStroke focusedShape;
    public final BorderStroke pressedShape;

    public CardShape(LayoutFactory layoutFactory, BorderStroke borderStroke, BorderStroke borderStroke2) {
        this.shape = layoutFactory;
        this.focusedShape = borderStroke;
        this.pressedShape = borderStroke2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Comparing getClass() means only another CardShape can be equal.
        if (other == null || CardShape.class != other.getClass()) return false;
        CardShape that = (CardShape) other;
        return HandlerFactory.areEqual(shape, that.shape) && HandlerFactory.areEqual(focusedShape, that.focusedShape) && HandlerFactory.areEqual(pressedShape, that.pressedShape);
    }

    @Override
    public final int hashCode() {
        // Folds the hashes as (shape*31 + focusedShape)*31 + pressedShape, over the same three
        // fields that equals compares.
        return pressedShape.hashCode() + ((focusedShape.hashCode() + (shape.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CardShape(shape=" + shape + ", focusedShape=" + focusedShape + ", pressedShape=" + pressedShape + ")";
    }
}
