/*
 * A function of one double, as colour space transfer functions are written; it is the JDK's
 * DoubleUnaryOperator.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public interface DoubleOperator extends DoubleUnaryOperator {
}
