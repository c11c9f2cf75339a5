/*
 * Emits a single list item for the given index on each call to j, choosing its layout from the
 * variant byte. Variant 0 reads items as DispatchTaskItem and shows a ContinueCard with progress;
 * any other value reads them as StreamInfo and shows a MyListCard. Both paths cache a click and a
 * selection callback and build a focus modifier from pageKey, scope, selection and a per-item key.
 * Only the first item gets the constructor's modifier.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemsContent implements vt0 {

    /**
     * Decides both the element type expected in items and which card is emitted. Items must match
     * it, since each element is cast without a check.
     */
    public final byte variant;
    public final List items;
    public final Function1 onItemClick;
    public final ItemState itemState;
    public final VodSearchModel progressColors;
    public final String pageKey;
    public final FocusRequester scope;
    public final MutableState selection;
    public final Modifier modifier;

    public ListItemsContent(List items, Function1 onItemClick, ItemState itemState, VodSearchModel progressColors, String pageKey, FocusRequester scope, MutableState selection, Modifier modifier, byte variant) {
        this.variant = variant;
        this.items = items;
        this.onItemClick = onItemClick;
        this.itemState = itemState;
        this.progressColors = progressColors;
        this.pageKey = pageKey;
        this.scope = scope;
        this.selection = selection;
        this.modifier = modifier;
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Modifier emptyModifier = Modifier.Companion;
        Modifier firstItemModifier = this.modifier;
        MutableState selection = this.selection;
        FocusRequester scope = this.scope;
        String pageKey = this.pageKey;
        List items = this.items;
        Function1 onItemClick = this.onItemClick;
        Object empty = ComposerDefaults.Empty;
        switch (variant) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                int dirty;
                // Bits are added only when the caller left them clear: 4 or 2 for itemScope, then
                // 32 or 16 for index. For example, flags 0 with neither input reporting a change
                // gives 2 | 16 = 18, and 18 & 0x93 = 18, which is not 146, so S gets true.
                if ((flags & 6) == 0) {
                    dirty = flags | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = flags;
                }
                int dirtyWithIndex = (flags & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty;
                if (composer.shouldExecute((dirtyWithIndex & 0x93) != 146, dirtyWithIndex & 1)) {
                    // index comes from the caller and goes straight to items.get, so it must lie
                    // in 0 to items.size() - 1.
                    DispatchTaskItem item = (DispatchTaskItem) items.get(index);
                    composer.startReplaceGroup(-902330436);
                    // The per-item key is built from the "continue:" prefix and the stream id, and
                    // it feeds both the focus modifier and the selection callback. The other
                    // variant uses "mylist:" instead.
                    String resumeKey = on0.l("continue:", item.stream.id);
                    StreamInfo streamInfo = item.stream;
                    String title = streamInfo.title;
                    String image = item.image;
                    // A null item image falls back to the stream's poster.
                    String img = image == null ? streamInfo.poster : image;
                    long duration = item.duration;
                    float progress;
                    // A non-positive duration skips the division and leaves progress at 0. For
                    // example, position 30,000 with duration 120,000 passes 0.25 to ya1.m together
                    // with 0 and 1.
                    if (duration > 0L) {
                        progress = ya1.m((float) item.position / duration, 0.0F, 1.0F);
                    } else {
                        progress = 0.0F;
                    }
                    Float boxedProgress = progress;
                    String detailText = null;
                    // Only a progress above 0 is passed on; 0 becomes null for ContinueCard.
                    Float shownProgress = progress > 0.0F ? boxedProgress : null;
                    boolean clickChanged = composer.changed(onItemClick) | composer.changedInstance(item);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = new ItemAction(onItemClick, item, (byte) 0);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    ItemState itemState = this.itemState;
                    boolean stateChanged = composer.changedInstance(itemState);
                    VodSearchModel progressColors = this.progressColors;
                    // The selection callback is rebuilt when itemState, progressColors, the key or
                    // the item changes. The click callback is rebuilt only when onItemClick or the
                    // item changes.
                    boolean selectChanged = stateChanged | composer.changedInstance(progressColors) | composer.changed(resumeKey) | composer.changedInstance(item);
                    Object rememberedSelect = composer.rememberedValue();
                    if (selectChanged || rememberedSelect == empty) {
                        rememberedSelect = new ItemSelection(resumeKey, item, itemState, progressColors, (byte) 0);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    Function0 onSelect = (Function0) rememberedSelect;
                    // Only index 0 gets the modifier passed to the constructor; all other items
                    // get jv1.b, combined with the focus modifier through c.
                    Modifier itemModifier = PlaylistModifiers.itemFocus(pageKey, scope, selection, resumeKey).then(index == 0 ? firstItemModifier : emptyModifier);
                    ItemDetail detail = item.detail;
                    // detailText stays null when the item has no detail. Either way, one a0 call
                    // with its own number is closed by the shared p(false).
                    if (detail == null) {
                        composer.startReplaceGroup(-901520935);
                    } else {
                        composer.startReplaceGroup(-901520934);
                        detailText = MediaUiComponents.formatDetail(detail, composer);
                    }
                    composer.endReplaceGroup();
                    MediaUiComponents.ContinueCard(title, img, shownProgress, onClick, onSelect, itemModifier, detailText, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                int dirty;
                if ((flags & 6) == 0) {
                    dirty = flags | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = flags;
                }
                int dirtyWithIndex = (flags & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty;
                if (composer.shouldExecute((dirtyWithIndex & 0x93) != 146, dirtyWithIndex & 1)) {
                    // Same caching and focus rules as variant 0, but without progress or detail
                    // text, and with ItemClickAction and ItemSelection tag 1.
                    StreamInfo streamInfo = (StreamInfo) items.get(index);
                    composer.startReplaceGroup(-2091320540);
                    String listKey = on0.l("mylist:", streamInfo.id);
                    boolean clickChanged = composer.changed(onItemClick) | composer.changedInstance(streamInfo);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = new ItemClickAction(onItemClick, streamInfo, (byte) 0);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    ItemState itemState = this.itemState;
                    boolean stateChanged = composer.changedInstance(itemState);
                    VodSearchModel progressColors = this.progressColors;
                    boolean selectChanged = stateChanged | composer.changedInstance(progressColors) | composer.changed(listKey) | composer.changedInstance(streamInfo);
                    Object rememberedSelect = composer.rememberedValue();
                    if (selectChanged || rememberedSelect == empty) {
                        rememberedSelect = new ItemSelection(listKey, streamInfo, itemState, progressColors, (byte) 1);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    MediaUiComponents.MyListCard(streamInfo, onClick, (Function0) rememberedSelect, PlaylistModifiers.itemFocus(pageKey, scope, selection, listKey).then(index == 0 ? firstItemModifier : emptyModifier), composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
