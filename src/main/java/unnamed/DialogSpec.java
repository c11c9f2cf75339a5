/*
 * A dialog the live screen shows over the video. While DialogHost holds one, the live screen's key
 * handler passes every key on to it. Nothing reads its content yet, so it holds none.
 */
package unnamed;

public final class DialogSpec {
}
