/*
 * The list view a collection caches of its elements, built on java.util.AbstractList.
 */
package unnamed;

import java.util.AbstractList;

public abstract class ViewState extends AbstractList {
}
