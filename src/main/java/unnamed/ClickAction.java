/*
 * Packs a target, an item and an argument into an Action whose run dispatches on kind. Kind 0
 * calls combine on a BinaryOperation, and kind 1 stores a stream's id in a SelectedState and then
 * passes the stream to a mapper. Any other kind applies a mapper to the Dataset value under the
 * argument key, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ClickAction implements Action {
    public final byte kind;
    public final Object target;
    public final Object item;
    public final Object argument;

    /**
     * Fixes kind at 0; str goes into argument and streamInfo into item, the same slots the general
     * constructor fills from p2 and p1.
     */
    public ClickAction(BinaryOperation binaryOperation, String str, StreamInfo streamInfo) {
        this.kind = (byte) 0;
        this.target = binaryOperation;
        this.argument = str;
        this.item = streamInfo;
    }

    @Override
    public Object run() {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.item;
        Object obj3 = this.argument;
        switch (i) {
            case 0:
                ((BinaryOperation) obj).combine((String) obj3, (StreamInfo) obj2);
                return Unit.INSTANCE;
            case 1:
                SelectedState selectedState = (SelectedState) obj;
                StreamInfo streamInfo = (StreamInfo) obj2;
                // The id is stored before the mapper runs, so the mapper can already read the new
                // selection.
                selectedState.selectedId = streamInfo.id;
                ((ResponseMapper) obj3).apply(streamInfo);
                return Unit.INSTANCE;
            default:
                ((ResponseMapper) obj).apply(((Dataset) obj2).values.get((String) obj3));
                return Unit.INSTANCE;
        }
    }

    public ClickAction(Object o, Object p1, Object p2, byte kind) {
        this.kind = kind;
        this.target = o;
        this.item = p1;
        this.argument = p2;
    }
}
