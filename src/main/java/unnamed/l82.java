/*
 * A file-system path, as BackgroundTask's copy of the class-path resource scan (kind 1) names its
 * roots.
 */
package unnamed;

public final class l82 {
    public final String path;

    public l82(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
