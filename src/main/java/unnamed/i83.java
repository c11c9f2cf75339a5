/*
 * A timeline as the masking timelines see it: b finds a period's index by uid, f fills a period,
 * l gives a period's uid and m fills a window.
 */
package unnamed;

public abstract class i83 {
    public abstract int b(Object uid);

    public abstract g83 f(int periodIndex, g83 period, boolean setIds);

    public abstract Object l(int periodIndex);

    public abstract h83 m(int windowIndex, h83 window, long defaultPositionProjectionUs);
}
