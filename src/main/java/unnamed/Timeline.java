/*
 * Models a sequence of windows, each spanning a run of periods, and answers navigation and
 * position queries over them. The base class reports one window and one period, but its getWindow
 * and getPeriod always throw, so subclasses must supply them. Navigation combines getWindowCount
 * with a repeat mode and a shuffle flag. getPeriodPositionInternal maps a position in a window to
 * a period uid and an offset inside that period. equals and hashCode compare timelines by content.
 */
package unnamed;

import androidx.media3.common.C;
import android.util.Pair;

public abstract class Timeline {
    public static final EmptyTimeline EMPTY = new EmptyTimeline();

    static {
        // touches the platform info so that its class is initialised
        String unusedInfo = PlatformInfo.DESCRIPTION;
    }

    /**
     * Returns -1 for an empty timeline and 0 otherwise, whatever the shuffle flag.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    /**
     * Only the placeholder uid, compared by reference, maps to period 0; any other uid gives -1.
     */
    public int getIndexOfPeriod(Object uid) {
        return uid == PlaceholderTimeline.PLACEHOLDER_UID ? 0 : -1;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    /**
     * Stays inside the window until its last period, then jumps to the first period of the next
     * window, or returns -1 if there is none. For example, with a window spanning periods 3 to 5,
     * period 4 gives 5, and period 5 gives the next window's first period.
     */
    public final int getNextPeriodIndex(int periodIndex, TimelinePeriod period, TimelineWindow window, int repeatMode, boolean shuffleModeEnabled) {
        int windowIndex = getPeriod(periodIndex, period, false).windowIndex;
        if (getWindow(windowIndex, window, 0L).lastPeriodIndex == periodIndex) {
            int nextWindowIndex = getNextWindowIndexInternal(windowIndex, repeatMode, shuffleModeEnabled);
            if (nextWindowIndex == -1) {
                return -1;
            }
            return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
        }
        return periodIndex + 1;
    }

    /**
     * Mode 0 ends after the last window with -1, mode 1 returns the same window, and mode 2 wraps
     * from the last window to the first. Any other mode fails the assertion and returns 0. For
     * example, with three windows, index 2 gives -1 in mode 0 and 0 in mode 2.
     */
    public int getNextWindowIndexInternal(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode != 0) {
            if (repeatMode == 1) {
                return windowIndex;
            }
            if (repeatMode != 2) {
                Assertions.fail();
                return 0;
            }
            return windowIndex == getLastWindowIndex(shuffleModeEnabled) ? getFirstWindowIndex(shuffleModeEnabled) : windowIndex + 1;
        }
        if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
            return -1;
        }
        return windowIndex + 1;
    }

    public final boolean equals(Object obj) {
        int i;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeline)) {
            return false;
        }
        Timeline timeline = (Timeline) obj;
        if (timeline.getWindowCount() != getWindowCount() || timeline.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        // Each side gets its own scratch window and period, so reading one timeline never
        // overwrites the values being compared from the other.
        TimelineWindow window = new TimelineWindow();
        TimelinePeriod period = new TimelinePeriod();
        TimelineWindow timelineWindow = new TimelineWindow();
        TimelinePeriod timelinePeriod = new TimelinePeriod();
        for (int i2 = 0; i2 < getWindowCount(); i2++) {
            if (!getWindow(i2, window, 0L).equals(timeline.getWindow(i2, timelineWindow, 0L))) {
                return false;
            }
        }
        for (int i3 = 0; i3 < getPeriodCount(); i3++) {
            if (!getPeriod(i3, period, true).equals(timeline.getPeriod(i3, timelinePeriod, true))) {
                return false;
            }
        }
        // Once the content matches, the shuffled play order is compared by stepping with mode 0
        // from the first index to the last.
        int firstWindowIndex = getFirstWindowIndex(true);
        if (firstWindowIndex != timeline.getFirstWindowIndex(true) || (i = getLastWindowIndex(true)) != timeline.getLastWindowIndex(true)) {
            return false;
        }
        while (firstWindowIndex != i) {
            int nextWindowIndexInternal = getNextWindowIndexInternal(firstWindowIndex, 0, true);
            if (nextWindowIndexInternal != timeline.getNextWindowIndexInternal(firstWindowIndex, 0, true)) {
                return false;
            }
            firstWindowIndex = nextWindowIndexInternal;
        }
        return true;
    }

    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    public TimelinePeriod getPeriodByUid(Object periodUid, TimelinePeriod period) {
        return getPeriod(getIndexOfPeriod(periodUid), period, true);
    }

    public int getPeriodCount() {
        return 1;
    }

    /**
     * Starts from 217 plus the window count and folds in each window hash. Then it adds the period
     * count and each period hash, and finally every index in shuffled play order until -1,
     * multiplying by 31 at each step.
     */
    public final int hashCode() {
        TimelineWindow window = new TimelineWindow();
        TimelinePeriod period = new TimelinePeriod();
        int windowCount2 = getWindowCount() + 217;
        for (int i = 0; i < getWindowCount(); i++) {
            windowCount2 = (windowCount2 * 31) + getWindow(i, window, 0L).hashCode();
        }
        int periodCount = getPeriodCount() + (windowCount2 * 31);
        for (int i2 = 0; i2 < getPeriodCount(); i2++) {
            periodCount = (periodCount * 31) + getPeriod(i2, period, true).hashCode();
        }
        for (int firstWindowIndex = getFirstWindowIndex(true); firstWindowIndex != -1; firstWindowIndex = getNextWindowIndexInternal(firstWindowIndex, 0, true)) {
            periodCount = (periodCount * 31) + firstWindowIndex;
        }
        return periodCount;
    }

    /**
     * Passes no default position projection. getClass throws NullPointerException when no usable
     * position exists and the pair is null.
     */
    public final Pair getPeriodPositionUs(TimelineWindow window, TimelinePeriod period, int windowIndex, long defaultPositionUs) {
        Pair<Object, Long> periodPositionUs = getPeriodPositionInternal(window, period, windowIndex, defaultPositionUs, 0L);
        periodPositionUs.getClass();
        return periodPositionUs;
    }

    /**
     * checkIndex rejects a windowIndex outside the window count. When windowPositionUs equals
     * -9223372036854775807, the window's default position is used instead; if that equals the same
     * value too, null is returned.
     */
    public final Pair getPeriodPositionInternal(TimelineWindow window, TimelinePeriod period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
        Checks.checkIndex(windowIndex, getWindowCount());
        getWindow(windowIndex, window, defaultPositionProjectionUs);
        if (windowPositionUs == C.TIME_UNSET) {
            windowPositionUs = window.defaultPositionUs;
            if (windowPositionUs == C.TIME_UNSET) {
                return null;
            }
        }
        int periodIndex = window.firstPeriodIndex;
        getPeriod(periodIndex, period, false);
        // Scans from the window's first period toward its last, and stops at an exact match or
        // before a period that starts after the position. The chosen period is therefore the last
        // one starting at or before the position. For example, periods at 0 and 10000 with
        // position 12000 pick the second, giving an offset of 2000.
        while (periodIndex < window.lastPeriodIndex && period.positionInWindowUs != windowPositionUs) {
            int nextPeriodIndex = periodIndex + 1;
            if (getPeriod(nextPeriodIndex, period, false).positionInWindowUs > windowPositionUs) {
                break;
            }
            periodIndex = nextPeriodIndex;
        }
        // The chosen period is fetched again with setIds true before its uid is read; getClass
        // then throws if the uid is null.
        getPeriod(periodIndex, period, true);
        long positionUs = windowPositionUs - period.positionInWindowUs;
        long durationUs = period.durationUs;
        // The offset is clamped to at least 0 and, when the duration is not -9223372036854775807,
        // to at most duration - 1. For example, a duration of 5000 with an offset of 7000 gives
        // 4999.
        long clampedPositionUs = Math.max(0L,
                durationUs != C.TIME_UNSET
                        ? Math.min(positionUs, durationUs - 1L)
                        : positionUs);
        Object uid = period.uid;
        uid.getClass();
        Pair<Object, Long> result = Pair.create(uid, clampedPositionUs);
        return result;
    }

    /**
     * Mirrors getNextWindowIndexInternal. Mode 0 gives -1 at the first window, mode 1 stays put,
     * and mode 2 wraps from the first window to the last. Any other mode fails the assertion.
     */
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode != 0) {
            if (repeatMode == 1) {
                return windowIndex;
            }
            if (repeatMode != 2) {
                Assertions.fail();
                return 0;
            }
            if (windowIndex == getFirstWindowIndex(shuffleModeEnabled)) {
                return getLastWindowIndex(shuffleModeEnabled);
            }
        } else if (windowIndex == getFirstWindowIndex(shuffleModeEnabled)) {
            return -1;
        }
        return windowIndex - 1;
    }

    public Object getUidOfPeriod(int periodIndex) {
        return PlaceholderTimeline.PLACEHOLDER_UID;
    }

    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    public final void getWindowAt(int windowIndex, TimelineWindow window) {
        getWindow(windowIndex, window, 0L);
    }

    public int getWindowCount() {
        return 1;
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

}
