/*
 * The state a Stateful element is in; Stateful only gets and sets it.
 */
package unnamed;

public interface eb2 {
}
