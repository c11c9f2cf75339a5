/*
 * The reflected form of a function reference, which FunctionReferenceImpl caches.
 */
package unnamed;

public interface ReflectedFunction {
}
