/*
 * A clickable card's colours as the guide composables hold them (colors).
 */
package unnamed;

public final class rv {
    public final ColorSpecAnimated colors;

    public rv(ColorSpecAnimated colors) {
        this.colors = colors;
    }
}
