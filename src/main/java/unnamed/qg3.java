/*
 * A holder of static strings that copies of media3 code read only so that the holder is set up
 * before they go on; no caller uses the value of defaultType and no code tells it, so it holds none.
 */
package unnamed;

public final class qg3 {
    public static String defaultType;
}
