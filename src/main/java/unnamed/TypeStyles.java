/*
 * Font weights the app's texts use: bold.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class TypeStyles {
    public static final FontWeight bold = FontWeight.Companion.getBold();

    private TypeStyles() {
    }
}
