/*
 * Stack moves of the media browser, by kind: 3 is the back key, which leaves a screen opened for a
 * target entry through onStackBack and otherwise pops the top route; 2 plays the next episode in
 * place of the current one.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackStackAction implements Function0<Unit> {
    public final RouteStack routes;
    public final Function0 onStackBack;
    public final MutableState navigated;
    public final EpisodeRoute route;
    public final EpisodeEntry next;
    public final byte kind;

    public BackStackAction(RouteStack routes, Function0 onStackBack, MutableState navigated, byte kind) {
        this.routes = routes;
        this.onStackBack = onStackBack;
        this.navigated = navigated;
        this.route = null;
        this.next = null;
        this.kind = kind;
    }

    public BackStackAction(RouteStack routes, EpisodeRoute route, EpisodeEntry next, byte kind) {
        this.routes = routes;
        this.onStackBack = null;
        this.navigated = null;
        this.route = route;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 3:
                if (Boolean.TRUE.equals(navigated.getValue())) {
                    navigated.setValue(Boolean.FALSE);
                    onStackBack.invoke();
                } else if (routes.size() > 1) {
                    routes.remove(routes.size() - 1);
                }
                break;
            case 2: {
                int index = routes.lastIndexOf(route);
                EpisodeRoute nextRoute = new EpisodeRoute(route.item, next.episode, 0L);
                if (index >= 0) {
                    routes.set(index, nextRoute);
                } else {
                    routes.add(nextRoute);
                }
                break;
            }
            default:
                throw new IllegalStateException("Unknown stack kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
