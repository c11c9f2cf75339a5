/*
 * The text styles the player screen reads from its composition: density is the style of titles.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class LocalDensityColor {
    public final TextStyle density;

    public LocalDensityColor(TextStyle density) {
        this.density = density;
    }
}
