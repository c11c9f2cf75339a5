/*
 * A list filled row by row and then built (ListOps.build): length is its size once built, and its
 * iterator is a ListBuilderIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public final class ListBuilder extends ArrayList<Object> {
    public int length;

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new ListBuilderIterator(super.listIterator(index));
    }
}
