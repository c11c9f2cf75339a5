/*
 * A timeline that answers every query from the wrapped timeline b; subclasses override the
 * queries they change.
 */
package unnamed;

public abstract class ls0 extends i83 {
    public final i83 b;

    public ls0(i83 timeline) {
        this.b = timeline;
    }

    @Override
    public int b(Object uid) {
        return this.b.b(uid);
    }

    @Override
    public g83 f(int periodIndex, g83 period, boolean setIds) {
        return this.b.f(periodIndex, period, setIds);
    }

    @Override
    public Object l(int periodIndex) {
        return this.b.l(periodIndex);
    }

    @Override
    public h83 m(int windowIndex, h83 window, long defaultPositionProjectionUs) {
        return this.b.m(windowIndex, window, defaultPositionProjectionUs);
    }
}
