/*
 * One period of a Timeline, filled by getPeriod: its uid, the window it belongs to, its duration
 * and its start within that window. Periods are equal when all four match.
 */
package unnamed;

import java.util.Objects;

public final class TimelinePeriod {
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TimelinePeriod other = (TimelinePeriod) obj;
        return Objects.equals(uid, other.uid) && windowIndex == other.windowIndex
                && durationUs == other.durationUs && positionInWindowUs == other.positionInWindowUs;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, windowIndex, durationUs, positionInWindowUs);
    }
}
