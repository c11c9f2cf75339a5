/*
 * String joining for the app's Java code: a prefix followed by a value.
 */
package unnamed;

public final class on0 {
    private on0() {
    }

    public static String l(String prefix, Object value) {
        return prefix + value;
    }
}
