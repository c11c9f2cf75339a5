/*
 * Where a frame rate estimate goes: target is a FrameReleaseOwner for variant 7 and a
 * VideoRenderer for any other.
 */
package unnamed;

public final class RendererCallback {
    public final Object target;
    public final byte variant;

    public RendererCallback(Object target, byte variant) {
        this.target = target;
        this.variant = variant;
    }
}
