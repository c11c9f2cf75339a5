/*
 * The value ValueSharingNodes share along the node tree; they only compare and store it.
 */
package unnamed;

public interface SharedValue {
}
