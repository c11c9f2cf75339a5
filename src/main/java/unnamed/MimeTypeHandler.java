/*
 * Null-safe equality of two values, used to compare MIME types and serial names.
 */
package unnamed;

import java.util.Objects;

public final class MimeTypeHandler {
    private MimeTypeHandler() {
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
