/*
 * The owner a ReferenceCounter is tied to.
 */
package unnamed;

public interface ReferenceOwner {
}
