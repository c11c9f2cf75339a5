/*
 * Base of the collection views: a java.util.AbstractCollection that subclasses fill with their
 * iterator and size.
 */
package unnamed;

import java.util.AbstractCollection;

public abstract class BaseCollection extends AbstractCollection {
}
