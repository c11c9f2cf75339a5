/*
 * Function type that combines two values into a single result.
 */
package unnamed;

public interface BinaryOperation extends FunctionMarker {
    Object combine(Object a, Object b);
}
