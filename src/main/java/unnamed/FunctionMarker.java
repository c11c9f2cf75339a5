/*
 * A function value that tells its arity (Kotlin's FunctionBase).
 */
package unnamed;

public interface FunctionMarker {
    int getArity();
}
