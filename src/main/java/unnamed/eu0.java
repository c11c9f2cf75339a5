/*
 * A reference to a method bound to its receiver, as the screen bodies remember it: a one-argument
 * function.
 */
package unnamed;

public interface eu0 extends ResponseMapper {
}
