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

    /** The modifier a card over the screen (ComposableContent) starts from: see ColorTokens.surface. */
    public static Modifier2 surfaceModifier(androidx.compose.runtime.Composer composer) {
        return ColorTokens.surface(composer);
    }

    /** Attaches the focus requester the modifier's owner moves focus to. */
    public static Modifier2 focusRequester(androidx.compose.ui.Modifier modifier, FocusModifier focus) {
        return FocusModifiers.focusRequester(modifier, focus);
    }
}
