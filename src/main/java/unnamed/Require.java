/*
 * Character helpers of the Kotlin standard library: radix checks and whitespace tests.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class Require {
    private Require() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
