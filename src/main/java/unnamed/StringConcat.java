/*
 * String building helpers for the app's Java code: the parts joined, or a StringBuilder started
 * with them.
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String concat(String... parts) {
        return builderOf(parts).toString();
    }
}
