/*
 * Wraps an i83 timeline and hides one window uid and one period uid behind shared placeholders.
 * Lookups by PLACEHOLDER_UID are redirected to periodUid, and results carrying the real uids are
 * rewritten to PLACEHOLDER_UID or h83.p before they are returned.
 */
package unnamed;

import java.util.Objects;

public final class PlaceholderTimeline extends ls0 {
    public static final Object PLACEHOLDER_UID = new Object();
    public final Object windowUid;
    public final Object periodUid;

    public PlaceholderTimeline(i83 timeline, Object windowUid, Object periodUid) {
        super(timeline);
        this.windowUid = windowUid;
        this.periodUid = periodUid;
    }

    @Override
    public final int b(Object uid) {
        // This is an identity comparison; when periodUid is null, the placeholder object itself is
        // passed on to this.b.b.
        if (PLACEHOLDER_UID == uid) {
            Object obj = this.periodUid;
            if (obj != null) {
                uid = obj;
            }
        }
        return this.b.b(uid);
    }

    @Override
    public final g83 f(int periodIndex, g83 period, boolean setIds) {
        this.b.f(periodIndex, period, setIds);
        // The rewrite happens only when setIds is true; Objects.equals also matches when both
        // values are null.
        if (Objects.equals(period.b, this.periodUid) && setIds) {
            period.b = PLACEHOLDER_UID;
        }
        return period;
    }

    @Override
    public final Object l(int periodIndex) {
        Object uidOfPeriod = this.b.l(periodIndex);
        // The same rewrite as above, but with no setIds condition.
        if (Objects.equals(uidOfPeriod, this.periodUid)) {
            return PLACEHOLDER_UID;
        }
        return uidOfPeriod;
    }

    @Override
    public final h83 m(int windowIndex, h83 window, long positionUs) {
        this.b.m(windowIndex, window, positionUs);
        // The window uid is replaced by h83.p, not by PLACEHOLDER_UID.
        if (Objects.equals(window.a, this.windowUid)) {
            window.a = h83.p;
        }
        return window;
    }
}
