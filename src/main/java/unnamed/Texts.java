/*
 * Message text: a prefix followed by a number.
 */
package unnamed;

public final class Texts {
    private Texts() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
