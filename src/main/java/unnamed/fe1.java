/*
 * The reuse policy of a lazy layout's items: of the items that left the screen it keeps at most
 * seven per content type (counted in l) for reuse, and reuses an item's slot only for an item of
 * the same content type, as the item content factory (k) tells. l0 is what BackgroundTask's copy
 * of library code (kind 3) asks a saveable state registry to write into a bundle; a reuse policy
 * has nothing saved, so the bundle stays as it is.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

import java.util.Iterator;

public class fe1 implements SubcomposeSlotReusePolicy {
    public cf1 k;
    public yx1 l;

    @Override
    public void getSlotsToRetain(SubcomposeSlotReusePolicy.SlotIdsSet slotIds) {
        l.clear();
        Iterator<Object> iterator = slotIds.iterator();
        while (iterator.hasNext()) {
            Object type = k.factory.getContentType(iterator.next());
            Integer count = l.get(type);
            int current = count != null ? count : 0;
            if (current == 7) {
                iterator.remove();
            } else {
                l.put(type, current + 1);
            }
        }
    }

    @Override
    public boolean areCompatible(Object slotId, Object reusableSlotId) {
        return java.util.Objects.equals(k.factory.getContentType(slotId), k.factory.getContentType(reusableSlotId));
    }

    public void l0(Bundle bundle) {
    }
}
