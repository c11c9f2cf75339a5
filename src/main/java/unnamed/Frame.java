/*
 * A protocol frame as the frame log prints it.
 */
package unnamed;

public final class Frame {
    public final String content;

    public Frame(String content) {
        this.content = content;
    }
}
