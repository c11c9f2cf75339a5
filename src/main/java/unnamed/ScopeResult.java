/*
 * A rectangle by its four edges, in pixels.
 */
package unnamed;

public final class ScopeResult {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ScopeResult(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
