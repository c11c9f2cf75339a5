/*
 * An event an EventListener node is told of; the listeners only receive it.
 */
package unnamed;

public interface Event {
}
