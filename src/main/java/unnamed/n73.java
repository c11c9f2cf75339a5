/*
 * A text style of the guide's typography (style).
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class n73 {
    public final TextStyle style;

    public n73(TextStyle style) {
        this.style = style;
    }
}
