/*
 * A focusable element as SortComparator's bounds orders (copies of the library's) read it: its
 * bounds (h).
 */
package unnamed;

public final class FocusModifier {
    public final ScopeResult bounds;

    public FocusModifier(ScopeResult bounds) {
        this.bounds = bounds;
    }

    public final ScopeResult h() {
        return bounds;
    }
}
