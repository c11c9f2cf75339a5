/*
 * Renders one item of a lazy list in one of two modes picked by kind: mode 0 draws a group row
 * from a String id, and mode 1 draws an episode card from an EpisodeItem. Each constructor fixes
 * the kind and fills the shared fields, whose runtime types differ by mode, so invoke casts them
 * inside the matching branch. invoke receives the item scope, the index, the Composer and the
 * changed flags. It returns after skipToGroupEnd when shouldExecute is false. Otherwise it fetches
 * the item by index, builds remembered callbacks and passes everything to ListRows.row or
 * MediaUiComponents.episodeCard.
 */
package unnamed;

import com.voliver.lunetplayer.direct.R;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;

public final class SeriesEpisodeContent implements ComposeFunction4 {
    public final byte kind;
    public final List items;
    /**
     * Holds a LiveUiState in mode 0 and a List in mode 1. It is read only after a cast in the
     * branch for that mode.
     */
    public final Object state;
    /**
     * In mode 0 it maps a group id to an Integer count. In mode 1 it maps an episode id to a
     * ProgressInfo.
     */
    public final Map counts;
    /**
     * In mode 0 it is the id of the row that gets the focus requester. In mode 1 it is the
     * thumbnail used when an episode has none.
     */
    public final String currentId;
    public final FocusRequester highlight;
    public final ResponseMapper onSelect;
    /**
     * Holds a ResponseMapper in mode 0 and a MutableState in mode 1. Each branch casts it back to
     * that type.
     */
    public final Object onPlay;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object st = this.state;
        String cur = this.currentId;
        Map prg = this.counts;
        List available = this.items;
        Object empty = ComposerDefaults.Empty;
        FocusRequester focus = this.highlight;
        ResponseMapper sel = this.onSelect;
        Object act = this.onPlay;
        Modifier2 modifier = ModifierCompanion.EMPTY;
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                ResponseMapper sel2 = (ResponseMapper) act;
                LiveUiState st2 = (LiveUiState) st;
                int dirty;
                // When the caller gave no change bits for the item scope (mask 6), the composer is
                // asked and records 4 for changed or 2 for unchanged. The index follows the same
                // scheme with mask 48 and bits 32 or 16.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= (composer.changed(index) ? 32 : 16);
                }
                // Example: changedFlags 0 with nothing changed gives dirty 2|16 = 18, and 18 & 147
                // = 18, which is not 146, so the second argument is true. It is false only when
                // bits 2, 16 and 128 are set and bit 1 is clear.
                if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                } else {
                    String id = (String) available.get(index);
                    composer.startReplaceableGroup(-1252371070);
                    Set h = st2.lockedGroups;
                    ParentalControl s = st2.parental;
                    boolean locked = h.contains(id);
                    // A group counts as visible only when it is not locked, is listed in
                    // groupState.ids, and groupState is enabled.
                    boolean vis = !locked && s.locks.contains(id) && s.enabled;
                    ChannelFilter ln = st2.filter;
                    ChannelFilter.Group lock = (ln instanceof ChannelFilter.Group) ? (ChannelFilter.Group) ln : null;
                    // lk compares this id with the group name of the active filter, but only when
                    // that filter is a TextSearchFilter. Any other filter type supplies null.
                    boolean lk = HandlerFactory.areEqual(lock != null ? lock.getName() : null, id);
                    // Locked groups show no channel count.
                    String count;
                    if (locked) {
                        count = null;
                    } else {
                        Integer u = (Integer) prg.get(id);
                        // A missing map entry counts as 0, so an unlocked group with no entry
                        // shows "0".
                        count = String.valueOf(u != null ? u.intValue() : 0);
                    }
                    ComposableLambda leading;
                    // Leading content exists only for locked or visible groups. The empty
                    // start/end pair keeps a replaceable group in this position in both branches.
                    if (!locked && !vis) {
                        composer.startReplaceableGroup(-1251928640);
                        composer.endReplaceableGroup();
                        leading = null;
                    } else {
                        composer.startReplaceableGroup(-178933192);
                        leading = CloseUtil.rememberLambda(1296426144, new BoxCallback((byte) 1, vis), composer);
                        composer.endReplaceableGroup();
                    }
                    // Only the row whose id equals currentId carries the focus requester built
                    // from highlight.
                    Modifier2 modifier2 = HandlerFactory.areEqual(id, cur) ? FocusModifiers.focusRequester(modifier, focus) : modifier;
                    boolean changed = composer.changed(sel) | composer.changed(id);
                    Object it = composer.rememberedValue();
                    // The stored SelectAction is reused unless sel or id changed or nothing was
                    // stored yet (the EMPTY sentinel). Both remembered slots are read in the same
                    // order on every composition.
                    if (changed || it == empty) {
                        it = new SelectAction(sel, id, (byte) 0);
                        composer.updateRememberedValue(it);
                    }
                    Callback onClick = (Callback) it;
                    // The second callback wraps onPlay with flag 1, while the first wraps onSelect
                    // with flag 0.
                    boolean changedPlay = composer.changed(sel2) | composer.changed(id);
                    Object currentValue = composer.rememberedValue();
                    if (changedPlay || currentValue == empty) {
                        currentValue = new SelectAction(sel2, id, (byte) 1);
                        composer.updateRememberedValue(currentValue);
                    }
                    ComponentsKt.StatusCard(id, lk, onClick, modifier2, count, null, null, 0L, false, false, leading, (Callback) currentValue, composer, 0, 0, 992);
                    composer.endReplaceableGroup();
                    return unit;
                }
            }
            default: {
                LazyItemScope itemScope2 = (LazyItemScope) p1;
                int index2 = ((Number) p2).intValue();
                Composer composer2 = (Composer) p3;
                int changedFlags2 = ((Number) p4).intValue();
                MutableState hm = (MutableState) act;
                int dirty2;
                if ((changedFlags2 & 6) == 0) {
                    dirty2 = changedFlags2 | (composer2.changed(itemScope2) ? 4 : 2);
                } else {
                    dirty2 = changedFlags2;
                }
                if ((changedFlags2 & 48) == 0) {
                    dirty2 |= (composer2.changed(index2) ? 32 : 16);
                }
                if (!composer2.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    composer2.skipToGroupEnd();
                    return unit;
                } else {
                    // Progress is looked up by the episode's id, not by the list index.
                    EpisodeEntry it3 = (EpisodeEntry) available.get(index2);
                    composer2.startReplaceableGroup(330840119);
                    DispatchTaskItem pc = (DispatchTaskItem) prg.get(it3.episode.id);
                    Episode ep = it3.episode;
                    Modifier2 modifier3 = modifier;
                    BorderStroke borderStroke = MediaUiComponents.cardShape;
                    int num = ep.number;
                    String t = ep.title;
                    String v;
                    // Blank titles fall back to the string resource that takes only the episode
                    // number.
                    if (StringUtils.isBlank(t)) {
                        composer2.startReplaceableGroup(-2041578386);
                        v = PlayerHelpersKt.stringResource(R.string.series_episode_n, new Object[]{num}, composer2);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-2041581119);
                        v = PlayerHelpersKt.stringResource(R.string.series_episode_title, new Object[]{num, t}, composer2);
                        composer2.endReplaceableGroup();
                    }
                    String d = it3.thumbnail;
                    // An episode without its own thumbnail uses currentId.
                    if (d == null) {
                        d = cur;
                    }
                    // Watched fraction, shown only when some progress exists.
                    Float fl = null;
                    if (pc != null) {
                        long dr = pc.duration;
                        // Example: position 30000 and duration 120000 give 0.25. A zero duration
                        // or a zero position gives 0, leaving fl null. A position past the
                        // duration clamps to 1.
                        float k = dr > 0 ? ThemeAccess.coerceIn((float) pc.position / dr, 0.0f, 1.0f) : 0.0f;
                        if (k > 0.0f) {
                            fl = k;
                        }
                    }
                    Number rat = it3.runtime;
                    String runtimeText;
                    if (rat == null) {
                        // The two branches use different group keys, so the composer can tell the
                        // null-runtime path from the formatted path.
                        composer2.startReplaceableGroup(331248945);
                        composer2.endReplaceableGroup();
                        runtimeText = null;
                    } else {
                        composer2.startReplaceableGroup(331248946);
                        runtimeText = MediaUiComponents.formatRuntime(rat.intValue(), composer2);
                        composer2.endReplaceableGroup();
                    }
                    // Focus properties are added only when state holds more than one entry. The
                    // FocusRequestAction is rebuilt only when focus changes.
                    if (((List) st).size() > 1) {
                        composer2.startReplaceableGroup(-1928974181);
                        boolean changed = composer2.changed(focus);
                        Object currentValue2 = composer2.rememberedValue();
                        if (changed || currentValue2 == empty) {
                            currentValue2 = new FocusRequestAction(focus, (byte) 1);
                            composer2.updateRememberedValue(currentValue2);
                        }
                        modifier3 = FocusProperties.focusProperties(modifier3, (ResponseMapper) currentValue2);
                    } else {
                        composer2.startReplaceableGroup(-1928972834);
                    }
                    composer2.endReplaceableGroup();
                    // The item is compared with changedInstance, so a new EpisodeItem object
                    // rebuilds both episode callbacks even if its contents are equal.
                    boolean changed2 = composer2.changed(sel) | composer2.changedInstance(it3);
                    Object obj = composer2.rememberedValue();
                    if (changed2 || obj == empty) {
                        obj = new EpisodeClickAction(sel, it3, (byte) 5);
                        composer2.updateRememberedValue(obj);
                    }
                    Callback obj2 = (Callback) obj;
                    boolean changed3 = composer2.changed(hm) | composer2.changedInstance(it3);
                    Object obj3 = composer2.rememberedValue();
                    if (changed3 || obj3 == empty) {
                        obj3 = new EpisodeClickAction(it3, hm, (byte) 6);
                        composer2.updateRememberedValue(obj3);
                    }
                    // Receives the label, the thumbnail, the optional progress fraction, both
                    // callbacks, the modifier and the optional runtime text.
                    MediaUiComponents.episodeCard(v, d, fl, obj2, (Callback) obj3, modifier3, runtimeText, composer2, 0);
                    composer2.endReplaceableGroup();
                    return unit;
                }
            }
        }
    }

    /**
     * Mode 0 constructor: the LiveUiState goes into state, and the second ResponseMapper goes into
     * onPlay.
     */
    public SeriesEpisodeContent(List list, LiveUiState liveUiState, Map map, String string, FocusRequester focusModifier, ResponseMapper responseMapper, ResponseMapper responseMapper2) {
        this.kind = 0;
        this.items = list;
        this.state = liveUiState;
        this.counts = map;
        this.currentId = string;
        this.highlight = focusModifier;
        this.onSelect = responseMapper;
        this.onPlay = responseMapper2;
    }

    /**
     * Mode 1 constructor: list2 goes into state and is size-checked in invoke, and the
     * MutableState goes into onPlay.
     */
    public SeriesEpisodeContent(List list, Map map, String string, List list2, FocusRequester focusModifier, ResponseMapper responseMapper, MutableState mutableState) {
        this.kind = 1;
        this.items = list;
        this.counts = map;
        this.currentId = string;
        this.state = list2;
        this.highlight = focusModifier;
        this.onSelect = responseMapper;
        this.onPlay = mutableState;
    }

    /** Mode 1 as the season list (ShowListContent) builds it, with the focus requester it holds. */
    public SeriesEpisodeContent(List list, Map map, String string, List list2, FocusModifier focusModifier, ResponseMapper responseMapper, MutableState mutableState) {
        this(list, map, string, list2, focusModifier != null ? focusModifier.requester : null, responseMapper, mutableState);
    }
}
