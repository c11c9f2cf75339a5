/*
 * Draws one entry of items as a thumbnail card through the Compose composer. invoke takes the item
 * key, the index, the composer and change flags, and looks up the item by index. It remembers two
 * actions keyed on the item and the handlers. The focus requester goes only to the card whose id
 * equals selectedId. The two remembered values are read in a fixed order that the composer's slots
 * depend on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;

public final class ItemCardContent implements ComposeFunction4 {
    public final List items;
    public final ResponseMapper onFocus;
    public final ResponseMapper onSelect;
    public final SelectedState selectedState;
    public final String selectedId;
    public final FocusRequester focusRequester;

    /**
     * The second argument becomes onSelect and the third onFocus, so callers must pass them in
     * that order.
     */
    public ItemCardContent(List list, ResponseMapper responseMapper, ResponseMapper responseMapper2, SelectedState selectedState, String str, FocusRequester focusRequester) {
        this.items = list;
        this.onSelect = responseMapper;
        this.onFocus = responseMapper2;
        this.selectedState = selectedState;
        this.selectedId = str;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Object itemKey = p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();
        // Compose change flags for the item key and the index.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemKey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The comparison is false only when bit 0 is clear and the key, index and 0x80 bits all
        // report no change. Key unchanged (2), index unchanged (16) and 0x80 from the caller give
        // 146, and the composer may then skip to the group end.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            StreamInfo streamInfo = (StreamInfo) this.items.get(index);
            composer.startReplaceableGroup(-293658144);
            ResponseMapper responseMapper = this.onSelect;
            boolean zChanged = composer.changed(responseMapper) | composer.changedInstance(streamInfo);
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerDefaults.Empty;
            // A new action is built only when onSelect or the item changed or nothing was
            // remembered yet; otherwise the earlier instance is reused.
            if (zChanged || objRememberedValue == emptyMarker) {
                objRememberedValue = new ItemClickAction(responseMapper, streamInfo, (byte) 2);
                composer.updateRememberedValue(objRememberedValue);
            }
            Action action = (Action) objRememberedValue;
            SelectedState selectedState = this.selectedState;
            boolean zChanged2 = composer.changedInstance(selectedState) | composer.changedInstance(streamInfo);
            ResponseMapper responseMapper2 = this.onFocus;
            boolean zChanged3 = zChanged2 | composer.changed(responseMapper2);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue2 == emptyMarker) {
                // Kind 1 makes run store the item's id in selectedState and then hand the item to
                // onFocus.
                objRememberedValue2 = new ClickAction(selectedState, streamInfo, responseMapper2, (byte) 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Action action2 = (Action) objRememberedValue2;
            Modifier modifier = Modifier.Companion;
            boolean isSelected = HandlerFactory.areEqual(streamInfo.id, this.selectedId);
            Modifier m = modifier;
            // Only the matching card gets the focus requester, and only when one was supplied.
            if (isSelected) {
                FocusRequester focusModifier = this.focusRequester;
                m = modifier;
                if (focusModifier != null) {
                    m = ModifierExtensions.withFocusRequester(modifier, focusModifier);
                }
            }
            MediaUiComponents.thumbnailCard(streamInfo, action, action2, m, composer, 0, 0);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
