/*
 * Decimal numbers read from text through the Kotlin standard library; text that is no number
 * gives null.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class DecimalParsing {
    private DecimalParsing() {
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
