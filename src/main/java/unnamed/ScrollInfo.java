/*
 * A scroll request as SortComparator kind 10 orders it: requests with a view first, then immediate
 * ones, then the faster, then the shorter.
 */
package unnamed;

public final class ScrollInfo {
    public final Object view;
    public final boolean immediate;
    public final int velocity;
    public final int distance;

    public ScrollInfo(Object view, boolean immediate, int velocity, int distance) {
        this.view = view;
        this.immediate = immediate;
        this.velocity = velocity;
        this.distance = distance;
    }
}
