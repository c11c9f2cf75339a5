/*
 * Goes back one screen in the media browser (kind 5): the top route leaves the stack, home
 * stays.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StackPopAction implements Function0<Unit> {
    public final RouteStack routes;
    public final byte kind;

    public StackPopAction(RouteStack routes, byte kind) {
        this.routes = routes;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (routes.size() > 1) {
            routes.remove(routes.size() - 1);
        }
        return Unit.INSTANCE;
    }
}
