/*
 * Composes an episode's player again with the same arguments when its restart scope is
 * invalidated (kind 0).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeriesItemRestart implements Function2<Composer, Integer, Unit> {
    public final PlayerRoute host;
    public final VodSearchModel viewModel;
    public final EpisodeRoute route;
    public final RouteStack routes;
    /**
     * The changed flags of the captured SeriesItem call, handed back with their lowest bit set on
     * each restart.
     */
    public final int flags;
    /**
     * Invoke takes the same path whatever kind holds.
     */
    public final byte kind;

    public SeriesItemRestart(PlayerRoute host, VodSearchModel viewModel, EpisodeRoute route, RouteStack routes, int flags,
            byte kind) {
        this.host = host;
        this.viewModel = viewModel;
        this.route = route;
        this.routes = routes;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Compose's own changed argument is not read; the flags captured at construction are
        // reused instead.
        AppHelpers.SeriesItem(host, viewModel, route, routes, composer, flags | 1);
        return Unit.INSTANCE;
    }
}
