/*
 * Progress of an episode's player (kind 2): each report of position and duration is saved for the
 * series through the view model, so the episode resumes where it stopped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaybackAction implements Function2<Object, Object, Unit> {
    public final VodSearchModel viewModel;
    public final EpisodeRoute route;
    public final EpisodeEntry next;
    public final byte kind;

    public PlaybackAction(VodSearchModel viewModel, EpisodeRoute route, EpisodeEntry next, byte kind) {
        this.viewModel = viewModel;
        this.route = route;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object position, Object duration) {
        VodProgress.saveProgress(viewModel, route.item, ((Number) position).longValue(), ((Number) duration).longValue());
        return Unit.INSTANCE;
    }
}
