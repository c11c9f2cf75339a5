/*
 * An entry of the suspended work lists the helpers hand out; the helpers keep one shared empty
 * array of them.
 */
package unnamed;

public final class SuspendItem {
}
