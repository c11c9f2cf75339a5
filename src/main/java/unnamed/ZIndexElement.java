/*
 * Holds a z-index and applies it to pp3 nodes: d creates a new node carrying the value, and e
 * overwrites the value of an existing node. Equality and the hash code depend on the float value
 * alone.
 */
package unnamed;

public final class ZIndexElement extends qv1 {
    public final float zIndex;

    public ZIndexElement(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public final BaseSuspendHandler d() {
        pp3 pp = new pp3();
        pp.y = this.zIndex;
        return pp;
    }

    @Override
    public final void e(BaseSuspendHandler lv) {
        pp3 node = (pp3) lv;
        node.y = this.zIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ZIndexElement)) {
            return false;
        } else {
            ZIndexElement other = (ZIndexElement) o;
            // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps it
            // consistent with Float.hashCode.
            return Float.compare(this.zIndex, other.zIndex) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.zIndex);
    }

    @Override
    public final String toString() {
        return "ZIndexElement(zIndex=" + this.zIndex + ")";
    }
}
