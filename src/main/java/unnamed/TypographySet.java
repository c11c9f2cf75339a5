/*
 * The text styles the app's small components read: m for the larger label, o for the smaller one.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class TypographySet {
    public final TextStyle m;
    public final TextStyle o;

    public TypographySet(TextStyle m, TextStyle o) {
        this.m = m;
        this.o = o;
    }
}
