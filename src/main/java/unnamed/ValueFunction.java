/*
 * A function from one value to another: Guava's Function.
 */
package unnamed;

import com.google.common.base.Function;

public interface ValueFunction extends Function {
}
