/*
 * Closes a player of the media browser, by kind: 5 an episode's, 6 a movie's. The player's route
 * leaves the stack and the screen under it shows again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeCallback implements Function0<Unit> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ScopeCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 5:
            case 6: {
                RouteStack routes = (RouteStack) first;
                routes.remove(second);
                break;
            }
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
