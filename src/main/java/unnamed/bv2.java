/*
 * What BackgroundTask's copy of library code (kind 10) reads of a shader span's size; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class bv2 {
    public m72 m;
    public Shader k;

    public interface Shader {
        Object F0(long size);
    }
}
