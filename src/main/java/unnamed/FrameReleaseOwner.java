/*
 * Owner of the FrameReleaseHelper that frame rate changes go to.
 */
package unnamed;

public final class FrameReleaseOwner {
    public final FrameReleaseHelper releaseHelper;

    public FrameReleaseOwner(FrameReleaseHelper releaseHelper) {
        this.releaseHelper = releaseHelper;
    }
}
