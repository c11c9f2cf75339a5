/*
 * Whole numbers read from text through the Kotlin standard library; text that is no number gives
 * null.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
