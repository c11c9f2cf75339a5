/*
 * Base for collection views that hold a transient ViewState, left out of Java serialization.
 */
package unnamed;

import java.util.Collection;

public abstract class AbstractCollectionView extends BaseCollection implements Collection {
    public transient ViewState view;
}
