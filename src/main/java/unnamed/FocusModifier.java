/*
 * A focus handle a Java bar hands to one of its buttons (ModifierExtensions.focusRequester), so
 * its owner can move focus there through requester.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

public final class FocusModifier {
    public final FocusRequester requester;

    public FocusModifier(FocusRequester requester) {
        this.requester = requester;
    }
}
