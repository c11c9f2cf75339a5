/*
 * An episode card's actions, by kind: kind 5 (a click) hands the episode to onSelect, which plays
 * it; kind 6 (focus) makes it the focused episode in the state the series screen reads.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class EpisodeClickAction implements Callback {
    public final ResponseMapper onSelect;
    public final EpisodeEntry episode;
    public final MutableState focused;
    public final byte kind;

    public EpisodeClickAction(ResponseMapper onSelect, EpisodeEntry episode, byte kind) {
        this.onSelect = onSelect;
        this.episode = episode;
        this.focused = null;
        this.kind = kind;
    }

    public EpisodeClickAction(EpisodeEntry episode, MutableState focused, byte kind) {
        this.onSelect = null;
        this.episode = episode;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 5) {
            return onSelect.invoke(episode);
        }
        focused.setValue(episode);
        return Unit.INSTANCE;
    }
}
