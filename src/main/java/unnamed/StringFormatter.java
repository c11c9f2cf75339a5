/*
 * String building helpers: plain concatenation, a pattern filled with a number, and the messages
 * of index and range checks.
 */
package unnamed;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String formatWithIndex(String pattern, int index) {
        return String.format(pattern, index);
    }

    public static String format(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    public static String formatRange(int from, int to, String fromLabel, String toLabel, String sizeLabel) {
        return fromLabel + from + toLabel + to + sizeLabel;
    }
}
