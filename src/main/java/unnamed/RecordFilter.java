/*
 * A test a value passes or fails: Guava's Predicate.
 */
package unnamed;

import com.google.common.base.Predicate;

public interface RecordFilter extends Predicate {
}
