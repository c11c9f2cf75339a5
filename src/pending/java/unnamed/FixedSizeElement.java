/*
 * Element whose node always gets width 58 and height 40. Create and update both write those
 * values, so every instance equals every other and all share one hash.
 */
package unnamed;

final class FixedSizeElement extends ElementBase {
    @Override
    public final BaseSuspendHandler createNode() {
        FixedSizeNode fixedSizeNode = new FixedSizeNode();
        fixedSizeNode.width = 58.0f;
        fixedSizeNode.height = 40.0f;
        return fixedSizeNode;
    }

    @Override
    public final void update(BaseSuspendHandler lv) {
        FixedSizeNode fixedSizeNode = (FixedSizeNode) lv;
        fixedSizeNode.width = 58.0f;
        fixedSizeNode.height = 40.0f;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof FixedSizeElement) && FloatUtil.equal(58.0f, 58.0f) && FloatUtil.equal(40.0f, 40.0f)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 1287127040;
    }
}
