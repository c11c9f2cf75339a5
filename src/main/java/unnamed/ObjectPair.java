/*
 * Immutable, serializable pair of two nullable values that are compared by value.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectPair implements Serializable {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ObjectPair)) {
            return false;
        }
        ObjectPair other = (ObjectPair) object;
        return HandlerFactory.valuesEqual(this.first, other.first) && HandlerFactory.valuesEqual(this.second, other.second);
    }

    /**
     * Null fields hash to 0, matching equals, where two nulls count as equal. The hash is 31 *
     * hash(first) + hash(second), so (null, null) hashes to 0.
     */
    public final int hashCode() {
        int first = this.first == null ? 0 : this.first.hashCode();
        int second = this.second != null ? this.second.hashCode() : 0;
        return (first * 31) + second;
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
