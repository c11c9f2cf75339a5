/*
 * Sets a focusable's focus properties, by kind. Kind 1 (an episode card of a series with several
 * seasons): moving up goes to the requester (the season list).
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;

public final class FocusRequestAction implements ResponseMapper {
    public final FocusRequester requester;
    public final byte kind;

    public FocusRequestAction(FocusRequester requester, byte kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object properties) {
        ((androidx.compose.ui.focus.FocusProperties) properties).setUp(requester);
        return Unit.INSTANCE;
    }
}
