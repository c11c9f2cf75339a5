/*
 * One window of a Timeline, filled by getWindow: the first and last of its periods and its
 * default start position. Windows are equal when all three match.
 */
package unnamed;

public final class TimelineWindow {
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long defaultPositionUs;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TimelineWindow other = (TimelineWindow) obj;
        return firstPeriodIndex == other.firstPeriodIndex && lastPeriodIndex == other.lastPeriodIndex
                && defaultPositionUs == other.defaultPositionUs;
    }

    @Override
    public int hashCode() {
        return (firstPeriodIndex * 31 + lastPeriodIndex) * 31 + Long.hashCode(defaultPositionUs);
    }
}
