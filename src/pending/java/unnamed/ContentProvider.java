/*
 * Supplies a ContentData on demand through its single getContent method.
 */
package unnamed;

public interface ContentProvider {
    ContentData getContent();
}
