/*
 * The border of a clickable card: none at rest, focusedBorder while the card has focus.
 */
package unnamed;

public final class ShadowSpec {
    public final ShapedBorder focusedBorder;

    public ShadowSpec(ShapedBorder focusedBorder) {
        this.focusedBorder = focusedBorder;
    }
}
