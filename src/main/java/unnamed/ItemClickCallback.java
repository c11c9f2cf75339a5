/*
 * A result that took focus in the search screen's grid becomes its selection (kind 13).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ItemClickCallback implements ResponseMapper {
    public final MutableState selectedItem;
    public final byte kind;

    public ItemClickCallback(Object selectedItem, byte kind) {
        this.selectedItem = (MutableState) selectedItem;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object item) {
        selectedItem.setValue(item);
        return Unit.INSTANCE;
    }
}
