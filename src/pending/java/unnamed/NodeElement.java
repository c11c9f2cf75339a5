/*
 * Element describing a shape, alignment, offset and clip flag. It creates a ShapeNode and pushes
 * changes into an existing one.
 */
package unnamed;

final class NodeElement extends ElementBase {
    public final Shape shape;
    public final Alignment alignment;
    public final Offset offset;
    public final boolean clipped;

    public NodeElement(Shape shape, Alignment alignment, Offset offset, boolean z) {
        this.shape = shape;
        this.alignment = alignment;
        this.offset = offset;
        this.clipped = z;
    }

    @Override
    public final BaseSuspendHandler createNode() {
        return new ShapeNode(this.shape, this.alignment, this.offset, this.clipped);
    }

    @Override
    public final void update(BaseSuspendHandler lv) {
        ShapeNode node = (ShapeNode) lv;
        node.shape = this.shape;
        node.alignment = this.alignment;
        Offset offset = node.offset;
        Offset offset2 = this.offset;
        if (offset != offset2) {
            node.offset = offset2;
            NodeUtil.invalidate(node);
        }
        boolean z = this.clipped;
        if (node.clipped != z) {
            node.clipped = z;
            node.recalculate();
            NodeUtil.invalidate(node);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NodeElement) {
            NodeElement modifierNodeElement = (NodeElement) obj;
            // Shape and offset are compared by identity, alignment through HandlerFactory.equal.
            if (this.shape == modifierNodeElement.shape && HandlerFactory.equal(this.alignment, modifierNodeElement.alignment) && this.offset == modifierNodeElement.offset && this.clipped == modifierNodeElement.clipped) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Fields are folded with multiplier 31 plus a fixed constant. Identical offsets give
        // identical hashes, so this stays consistent with equals.
        return (Boolean.hashCode(this.clipped) + ((this.offset.hashCode() + ((this.alignment.hashCode() + (this.shape.hashCode() * 31)) * 31)) * 31)) * 31 + 1237;
    }
}
