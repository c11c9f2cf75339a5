/*
 * Moves focus back to the player screen's root (kind 18), where the arrow keys seek.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeekBarClickHandler implements Function0<Unit> {
    public final FocusRequester rootFocus;
    public final byte kind;

    public SeekBarClickHandler(FocusRequester rootFocus, byte kind) {
        this.rootFocus = rootFocus;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        FocusModifiers.requestFocus(rootFocus);
        return Unit.INSTANCE;
    }
}
