/*
 * Focusing an entry of a home row: kind 0 a history entry (continue row), kind 1 a saved entry
 * (my list). The row key is kept as the focused one and the entry is selected in the view model,
 * which loads its details.
 */
package unnamed;

public final class ItemSelection implements Action {
    public final String key;
    public final Object item;
    public final ItemState itemState;
    public final VodSearchModel model;
    public final byte kind;

    public ItemSelection(String key, Object item, ItemState itemState, VodSearchModel model, byte kind) {
        this.key = key;
        this.item = item;
        this.itemState = itemState;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object run() {
        itemState.focusedKey = key;
        model.selectItem(kind == 0 ? ((DispatchTaskItem) item).stream : (StreamInfo) item);
        return kotlin.Unit.INSTANCE;
    }
}
