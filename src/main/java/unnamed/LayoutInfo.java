/*
 * What a lazy list's measure pass knows about the items it laid out; present only once the list
 * has been measured.
 */
package unnamed;

public interface LayoutInfo {
}
