/*
 * Applies a picture mode chosen in the settings panel (kind 6): the argument is the mode's index
 * in ResizeMode's entries; the mode becomes the screen's current one and is saved under the pref
 * vod_fit for the next video.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerRouteHandler implements Function1<Integer, Unit> {
    public final PlayerRoute route;
    public final State resizeMode;
    public final byte kind;

    public PlayerRouteHandler(PlayerRoute route, State resizeMode, byte kind) {
        this.route = route;
        this.resizeMode = resizeMode;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer index) {
        ResizeMode mode = (ResizeMode) ResizeMode.entries.get(index);
        ((MutableState) resizeMode).setValue(mode);
        route.prefs.edit().putString("vod_fit", mode.name()).apply();
        return Unit.INSTANCE;
    }
}
