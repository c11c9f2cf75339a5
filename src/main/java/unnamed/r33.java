/*
 * Supplies a value on get: Guava's Supplier.
 */
package unnamed;

import com.google.common.base.Supplier;

public interface r33 extends Supplier {
}
