/*
 * An immutable list: subclasses give get and size, and every change throws
 * UnsupportedOperationException (AbstractList's defaults). It keeps the shared values its
 * callers read when they start: COMPANION, DEFAULT and the empty set EMPTY_SET.
 */
package unnamed;

import java.util.AbstractList;

public abstract class RouteCategories extends AbstractList {
    public static final RouteCategoriesCompanion COMPANION = new RouteCategoriesCompanion();
    public static final RouteCategory DEFAULT = new RouteCategory();
    public static final CategorySet EMPTY_SET = new CategorySet(new Object[0]);
}
