/*
 * Draws one of four settings cards from the live channel state, with the kind fixed at
 * construction: recent channels, favorites, per-group parental unlock and unlock-all. Each branch
 * skips when the composer allows it. Otherwise it reads a string resource, derives the card's
 * selected flag from the state, remembers an ActionLambda over the toggle callback and passes
 * everything to StatusCard. The two unlock cards read the same perGroupUnlock flag in opposite
 * senses, so exactly one of them shows as selected.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.voliver.lunetplayer.direct.R;

import kotlin.Unit;

public final class SettingsRowRenderer implements ComposableFunction3 {
    /**
     * 0 draws recent channels, 1 favorites, 2 per-group unlock, and any other value draws
     * unlock-all.
     */
    public final byte kind;
    public final LiveUiState channelState;
    public final ResponseMapper onToggle;

    public SettingsRowRenderer(LiveUiState channelState, ResponseMapper onToggle, byte kind) {
        this.kind = kind;
        this.channelState = channelState;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerDefaults.Empty;
        // Always false, so the ternary in the skip checks reduces to (flags & 0x11) != 16.
        boolean mustExecute = false;
        ResponseMapper onToggle = this.onToggle;
        LiveUiState channelState = this.channelState;
        switch (kind) {
            case 0:
                {
                    Composer ui = (Composer) composer;
                    int flags = (Integer) changed;
                    // Composition is skipped only when bit 0x10 is set and bit 0x01 is clear:
                    // flags 16 can skip, while flags 0 or 17 execute.
                    if (ui.shouldExecute((flags & 0x11) != 16 ? true : mustExecute, flags & 1)) {
                        String label = PlayerHelpersKt.getStringRes(R.string.recent_channels, ui);
                        // Selected only when the filter equals ChannelFilters.ALL; the subtitle is
                        // the number of recent channels as text.
                        boolean isAll = channelState.filter.equals(ChannelFilters.ALL);
                        boolean invalid = ui.changed(onToggle);
                        Object remembered = ui.rememberedValue();
                        // The remembered ActionLambda is rebuilt only when onToggle changed or
                        // nothing was stored yet. Each card builds it with its own kind byte (3,
                        // 2, 5 or 4).
                        if (invalid || remembered == empty) {
                            remembered = new ActionLambda(onToggle, (byte) 3);
                            ui.updateRememberedValue(remembered);
                        }
                        ComponentsKt.StatusCard(label, isAll, (Action) remembered, null, String.valueOf(channelState.recent.size()), null, null, 0L, false, false, null,
                                null, ui, 0, 0, 4072);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer ui = (Composer) composer;
                    int flags = (Integer) changed;
                    if (ui.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        String label = PlayerHelpersKt.getStringRes(R.string.favorites, ui);
                        // Any TextFilter counts as the favorites selection, whatever its value.
                        boolean isFavorites = channelState.filter instanceof ChannelFilter.Favorites;
                        boolean invalid = ui.changed(onToggle);
                        Object remembered = ui.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ActionLambda(onToggle, (byte) 2);
                            ui.updateRememberedValue(remembered);
                        }
                        Action action = (Action) remembered;
                        // The icon slot is created on first use and kept in a static field for
                        // later compositions.
                        ComposableLambda icon = Dispatch.favoriteIcon;
                        if (icon == null) {
                            SlotLambda content = new SlotLambda((byte) 18);
                            icon = Dispatch.favoriteIcon = ComposableLambdaKt.composableLambdaInstance(-1754737238, false, content);
                        }
                        // The subtitle here is the fixed text "0", not a count.
                        ComponentsKt.StatusCard(label, isFavorites, action, null, "0", null, null, 0L, false, false, icon, null, ui, 24576, 6, 3048);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer ui = (Composer) composer;
                    int flags = (Integer) changed;
                    if (ui.shouldExecute((flags & 0x11) != 16 ? true : mustExecute, flags & 1)) {
                        String label = PlayerHelpersKt.getStringRes(R.string.parental_unlock_each, ui);
                        // The selected flag is passed twice, the second time as the StatusCard
                        // argument after 0L.
                        boolean selected = channelState.perGroupUnlock;
                        boolean invalid = ui.changed(onToggle);
                        Object remembered = ui.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ActionLambda(onToggle, (byte) 5);
                            ui.updateRememberedValue(remembered);
                        }
                        ComponentsKt.StatusCard(label, selected, (Action) remembered, null, null, null, null, 0L, selected, false, null, null, ui, 0, 0, 3832);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer ui = (Composer) composer;
                    int flags = (Integer) changed;
                    if (ui.shouldExecute((flags & 0x11) != 16 ? true : mustExecute, flags & 1)) {
                        String label = PlayerHelpersKt.getStringRes(R.string.parental_unlock_all, ui);
                        // Negating the per-group flag makes this card the complement of kind 2.
                        boolean selected = !channelState.perGroupUnlock;
                        boolean invalid = ui.changed(onToggle);
                        Object remembered = ui.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ActionLambda(onToggle, (byte) 4);
                            ui.updateRememberedValue(remembered);
                        }
                        ComponentsKt.StatusCard(label, selected, (Action) remembered, null, null, null, null, 0L, selected, false, null, null, ui, 0, 0, 3832);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
