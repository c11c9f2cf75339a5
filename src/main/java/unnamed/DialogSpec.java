/*
 * A dialog the live screen shows over the video: its title and its message. While one is shown,
 * the live screen's key handler passes every key on to it.
 */
package unnamed;

public final class DialogSpec {
    public final String title;
    public final String message;

    public DialogSpec(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
