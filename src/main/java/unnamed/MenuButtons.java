/*
 * The text buttons of the app's Java menu bars: a label and a click action drawn as the app's
 * action button (ThemeValues.actionButton).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class MenuButtons {
    private MenuButtons() {
    }

    /** A button labelled text that runs onClick; modifier may be null for none. */
    public static void textButton(int changed, int defaults, Modifier modifier, Action onClick, Composer composer, Object icon, String text, boolean selected) {
        ThemeValues.actionButton(text, (Function0) onClick, modifier, selected, false, false, null, composer, changed, 0);
    }
}
