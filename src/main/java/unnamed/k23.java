/*
 * Whether a text starts with a prefix, optionally ignoring case (U).
 */
package unnamed;

public final class k23 {
    public static boolean U(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
