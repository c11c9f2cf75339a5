/*
 * The focus requester the search bar's keyboard gives its first key, or that a Java bar hands to
 * one of its buttons (ModifierExtensions.focusRequester), so its owner can move focus there.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

public final class FocusModifier {
    public final FocusRequester requester;

    public FocusModifier(FocusRequester requester) {
        this.requester = requester;
    }

    /*
     * The bounds of a focusable element as SortComparator's bounds orders (copies of the library's,
     * which keeps its own focus nodes) read them (h).
     */
    public ScopeResult bounds;

    public final ScopeResult h() {
        return bounds;
    }
}
