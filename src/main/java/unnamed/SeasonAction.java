/*
 * Plays an episode picked on a series' detail screen (kind 2): the episode's player goes on top of
 * the stack, starting at the given position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SeasonAction implements Function3<Object, Object, Object, Unit> {
    public final RouteStack routes;
    public final DetailRoute route;
    public final byte kind;

    public SeasonAction(RouteStack routes, DetailRoute route, byte kind) {
        this.routes = routes;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object series, Object episode, Object position) {
        StreamInfo item = series != null ? (StreamInfo) series : route.item;
        routes.add(new EpisodeRoute(item, (Episode) episode, position != null ? ((Number) position).longValue() : 0L));
        return Unit.INSTANCE;
    }
}
