/*
 * An immutable scroll delta: a packed pair of floats plus the time it happened. combine merges two
 * deltas by adding the packed values and keeping the later time, so a burst of wheel events
 * collapses into one. Equality compares the value with PackedFloats.equalsPacked and the time
 * exactly.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;

    public MouseWheelScrollDelta(long value, long timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
    }

    public final MouseWheelScrollDelta combine(MouseWheelScrollDelta other) {
        // For example, (0, 3) at 100 combined with (0, 2) at 120 gives (0, 5) at 120.
        return new MouseWheelScrollDelta(PackedFloats.add(this.value, other.value), Math.max(this.timeMillis, other.timeMillis));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MouseWheelScrollDelta) {
            MouseWheelScrollDelta delta = (MouseWheelScrollDelta) other;
            if (PackedFloats.equalsPacked(this.value, delta.value) && this.timeMillis == delta.timeMillis) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // 1237 is the hash of the constant false shouldApplyImmediately flag.
        return (Long.hashCode(this.value) * 31 + Long.hashCode(this.timeMillis)) * 31 + 1237;
    }

    @Override
    public final String toString() {
        String formattedValue = PackedFloats.format(this.value);
        // shouldApplyImmediately is always printed as false, matching the constant used in
        // hashCode.
        return "MouseWheelScrollDelta(value=" + formattedValue + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + false + ")";
    }
}
