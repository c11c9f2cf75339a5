/*
 * The value a ConditionalValue pairs with its flag; ConditionalValue only stores it.
 */
package unnamed;

public interface Value {
}
