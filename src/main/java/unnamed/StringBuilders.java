/*
 * StringBuilder helpers for the app's Java code: append parts, or append them and build the text.
 */
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String appendAndBuild(StringBuilder builder, String... parts) {
        return appendAll(builder, parts).toString();
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
