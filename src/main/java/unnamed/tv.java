/*
 * The scale of a clickable card while it has focus (1 at rest).
 */
package unnamed;

public final class tv {
    public final float focusedScale;

    public tv(float focusedScale) {
        this.focusedScale = focusedScale;
    }
}
