/*
 * The focus requester the search bar's keyboard gives its first key.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

public final class FocusModifier {
    public final FocusRequester requester;

    public FocusModifier(FocusRequester requester) {
        this.requester = requester;
    }
}
