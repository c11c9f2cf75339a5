/*
 * The colours of a clickable card, as packed colour values: container and content at rest, when
 * focused, and the container while pressed.
 */
package unnamed;

public final class ColorSpecAnimated {
    public final long containerColor;
    public final long contentColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;
    public final long pressedContainerColor;

    public ColorSpecAnimated(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor,
            long pressedContainerColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
        this.pressedContainerColor = pressedContainerColor;
    }
}
