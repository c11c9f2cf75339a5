/*
 * The layout node setters and alignments the guide composables use (the same as ThemeTokens'),
 * under their names: I measure policy, H composition locals, J key hash, G modifier; x start, v
 * centred vertically, w top, p centre, l top start; and d, a clickable card's colours.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class j4 {
    public static final mz I = new mz(ThemeTokens.I);
    public static final mz H = new mz(ThemeTokens.H);
    public static final mz J = new mz(ThemeTokens.J);
    public static final j9 G = new j9(ThemeTokens.G);
    public static final nj x = new nj(ThemeTokens.start);
    public static final oj v = new oj(ThemeTokens.v);
    public static final oj w = new oj(ThemeTokens.top);
    public static final pj p = new pj(ThemeTokens.center);
    public static final pj l = new pj(ThemeTokens.l);

    private j4() {
    }

    public static rv d(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor,
            long pressedContainerColor, Composer composer, int changed, int defaults) {
        return new rv(ThemeTokens.d(containerColor, contentColor, focusedContainerColor, focusedContentColor,
                pressedContainerColor, composer, changed, defaults));
    }

    /** Bottom start (r) and bottom centre (s) of a box, where the cards put their progress bar and header. */
    public static final pj r = new pj(Alignment.Companion.getBottomStart());
    public static final pj s = new pj(Alignment.Companion.getBottomCenter());
}
