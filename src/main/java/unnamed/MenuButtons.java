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

    /**
     * A button labelled text that runs onClick; defaults marks the arguments left out as
     * actionButton's bits do (4 modifier, 8 selected, 16 disabled).
     */
    public static void textButton(int changed, int defaults, Modifier modifier, Action onClick, Composer composer, String trailing, String text, boolean selected) {
        ThemeValues.actionButton(text, (Function0) onClick, modifier, selected, false, false, trailing, composer, changed, defaults);
    }
}
