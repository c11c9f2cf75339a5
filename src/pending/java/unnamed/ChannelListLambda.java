/*
 * Renders one row of a lazy list for the item at the given index, with three row layouts chosen by
 * kind: channel rows with an optional badge, favorite-list cards that count unlocked channels, and
 * pick rows for a source and group with a selection mark. Every branch follows the same steps. It
 * folds scope and index changes into dirty flags and skips the row when the composer allows it.
 * Otherwise it opens a replace group, remembers a click action keyed on the callback and the item,
 * draws the component and closes the group. The shared state field is read as a different type in
 * each branch.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ChannelListLambda implements ComposeFunction4 {
    /**
     * Selects the branch in invoke: 0 for channel rows, 1 for favorite-list cards, any other value
     * for pick rows.
     */
    public final byte kind;
    public final List items;
    public final ResponseMapper onSelect;
    /**
     * Holds a different object per kind: the filter that row ids are compared with for kind 0, the
     * LiveUiState for kind 1, and a MutableValue holding the selected entries for the default
     * branch.
     */
    public final Object state;

    /**
     * Always builds the pick-row variant, because kind 2 falls through to the default branch.
     */
    public ChannelListLambda(ResponseMapper onSelect, MutableValue selectedState, List items) {
        kind = 2;
        this.items = items;
        this.onSelect = onSelect;
        this.state = selectedState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        byte kind = this.kind;
        SlotContent badge = null;
        Object lastBadge = null;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Object state = this.state;
        List items = this.items;
        // 16 and 2 are written for index and scope when the composer reports no change; 32 and 4
        // mark a change.
        int indexUnchanged = 16;
        int scopeUnchanged = 2;
        ResponseMapper onSelect = this.onSelect;
        switch (kind) {
            case 0:
                {
                    ItemScope itemScope = (ItemScope) scope;
                    int position = ((Number) index).intValue();
                    UiComposer ui = (UiComposer) composer;
                    int changedFlags = ((Number) changed).intValue();
                    int dirty;
                    // Only when the caller left the scope bits (mask 6) empty does it ask the
                    // composer whether the scope changed, recording 4 or 2.
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (ui.changed(itemScope) ? 4 : scopeUnchanged);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= ui.changedInt(position) ? 32 : indexUnchanged;
                    }
                    // The row is skipped only when dirty masked by 0x93 equals 146, that is with
                    // bits 0x80, 0x10 and 0x02 set and bit 0x01 clear. With changedFlags 0 and
                    // nothing changed, dirty is 2 | 16 = 18, which is not 146, so the row still
                    // executes.
                    if (ui.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // Here items must be an IndexedList, and the position comes straight from
                        // the lazy list index.
                        ChannelRow row = (ChannelRow) ((IndexedList) items).get(position);
                        ui.startReplaceGroup(-1081809017);
                        String title = row.title;
                        // Marks the row as current when its id equals the filter held in state.
                        boolean isCurrent = HandlerFactory.areEqual(row.id, (ChannelListFilter) state);
                        // Only locked or favorite rows get a badge slot.
                        if (!row.locked && !row.favorite) {
                            ui.startReplaceGroup(-1081568521);
                        } else {
                            ui.startReplaceGroup(1212035555);
                            badge = IdResourceIgnore.composableLambda(877674247, new RowContentLambda(row, (byte) 1), ui);
                            lastBadge = badge;
                        }
                        // Closes whichever of the two badge groups was opened, so both paths leave
                        // the group stack balanced.
                        ui.end(false);
                        // The non-short-circuit OR makes the composer record both comparisons. A
                        // new RowClickAction is built when the callback or the row changed, or
                        // when nothing was remembered yet.
                        boolean invalid = ui.changed(onSelect) | ui.changedInstance(row);
                        Object remembered = ui.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new RowClickAction(onSelect, row, (byte) 4);
                            ui.updateRememberedValue(remembered);
                        }
                        // badge stays null for rows that are neither locked nor favorite.
                        ComponentsKt.Badge(0, 4, badge, (Action) remembered, ui, null, title, isCurrent);
                        ui.end(false);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ItemScope itemScope = (ItemScope) scope;
                    int position = ((Number) index).intValue();
                    UiComposer ui = (UiComposer) composer;
                    int changedFlags = ((Number) changed).intValue();
                    LiveUiState liveState = (LiveUiState) state;
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (ui.changed(itemScope) ? 4 : scopeUnchanged);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= ui.changedInt(position) ? 32 : indexUnchanged;
                    }
                    if (ui.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        FavoriteList list = (FavoriteList) items.get(position);
                        ui.startReplaceGroup(-897527764);
                        String name = list.name;
                        String listId = list.id;
                        // The card counts as current only when the active filter is a TextFilter
                        // whose value equals this list's id.
                        ChannelListFilter filter = liveState.filter;
                        TextFilter textFilter;
                        if (filter instanceof TextFilter) {
                            textFilter = (TextFilter) filter;
                        } else {
                            textFilter = null;
                        }
                        boolean isCurrent = HandlerFactory.areEqual(textFilter != null ? textFilter.value : lastBadge, listId);
                        boolean invalid = ui.changed(onSelect) | ui.changedInstance(list);
                        Object remembered = ui.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new OnFavoriteListClick(onSelect, list, (byte) 1);
                            ui.updateRememberedValue(remembered);
                        }
                        Action action = (Action) remembered;
                        // Looks up this list's channels by id; when there is no entry the subtitle
                        // shows "…".
                        List channels = (List) liveState.favoriteChannels.get(listId);
                        String subtitle;
                        if (channels != null) {
                            int count;
                            // Counts only the channels that the live state does not report as
                            // locked, so three channels with one locked give the subtitle "2". The
                            // counter check throws rather than wrapping past Integer.MAX_VALUE.
                            if (channels.isEmpty()) {
                                count = 0;
                            } else {
                                Iterator iterator = channels.iterator();
                                count = 0;
                                while (iterator.hasNext()) {
                                    if (!liveState.isChannelLocked((ChannelInfo) iterator.next()) && ++count < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                            subtitle = String.valueOf(count);
                            if (subtitle == null) {
                                subtitle = "\u2026";
                            }
                        } else {
                            subtitle = "\u2026";
                        }
                        // The trailing slot is built once and kept in a static field, so every
                        // favorite card shares that instance after the first composition.
                        SlotContent trailing = Dispatch.trailingSlot;
                        if (trailing == null) {
                            SlotLambda content = new SlotLambda((byte) 20);
                            trailing = Dispatch.trailingSlot = new SlotContent(-757838236, false, content);
                        }
                        ComponentsKt.StatusCard(name, isCurrent, action, null, subtitle, null, null, 0L, false, false, trailing, null, ui, 0, 6, 3048);
                        ui.end(false);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ItemScope itemScope = (ItemScope) scope;
                    int position = ((Number) index).intValue();
                    UiComposer ui = (UiComposer) composer;
                    int changedFlags = ((Number) changed).intValue();
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = (ui.changed(itemScope) ? 4 : scopeUnchanged) | changedFlags;
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= ui.changedInt(position) ? 32 : indexUnchanged;
                    }
                    if (ui.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        PickItem pick = (PickItem) items.get(position);
                        ui.startReplaceGroup(-757853218);
                        // state must be a MutableValue whose value is the list of selected
                        // SourceEntry objects.
                        List selectedEntries = (List) ((MutableValue) state).getValue();
                        boolean isSelected;
                        found: {
                            notFound: {
                                // An empty list skips the search and leaves the row unselected.
                                if (selectedEntries != null && !selectedEntries.isEmpty()) {
                                    Iterator iterator = selectedEntries.iterator();
                                    SourceEntry entry;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break notFound;
                                        }
                                        entry = (SourceEntry) iterator.next();
                                    } while (!HandlerFactory.areEqual(entry.sourceId, pick.source.id) || entry.groupId != pick.group.id);
                                    isSelected = true;
                                    break found;
                                }
                            }
                            isSelected = false;
                        }
                        boolean invalid = ui.changed(onSelect) | ui.changedInstance(pick);
                        Object remembered = ui.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new PickAction(onSelect, pick, (byte) 1);
                            ui.updateRememberedValue(remembered);
                        }
                        PickRows.render(pick, isSelected, (Action) remembered, ui, 0);
                        ui.end(false);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Accepts any kind; the kind byte decides the branch in invoke.
     */
    public ChannelListLambda(List items, Object state, ResponseMapper onSelect, byte kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.onSelect = onSelect;
    }
}
