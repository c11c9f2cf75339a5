/*
 * String helpers over the Kotlin standard library: blank checks, case-insensitive equality,
 * splitting on characters and trimming, the parts of a string before or after a delimiter, prefix
 * removal, search for a character, containment and the first characters of a string.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static List split(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static List split(CharSequence s, String delimiter) {
        return StringsKt.split(s, new String[]{delimiter}, false, 0);
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String substringAfter(String s, char delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String substringAfterText(String s, String delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String substringAfterLast(String s, char delimiter, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static boolean contains(String s, String other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** The defaults mask is that of the Kotlin call: bit 1 start index, bit 2 ignoreCase. */
    public static int indexOf(String s, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(s, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    /** The first maxLength characters, or the whole string when it is shorter. */
    public static String limitLength(String s, int maxLength) {
        return StringsKt.take(s, maxLength);
    }

    /** The text without its leading and trailing whitespace (kotlin.text's trim). */
    public static String normalize(String s) {
        return StringsKt.trim((CharSequence) s).toString();
    }

    /** The text without the given characters at either end. */
    public static String stripChars(String s, char... chars) {
        return StringsKt.trim(s, chars);
    }
}
