/*
 * Layout-node setters, alignments and card styling the app's composables share: the four setters
 * a layout node receives (measure policy, composition locals, key hash, modifier; under two names,
 * as the callers use them), the alignments boxes, rows and columns use, the colours of a clickable card (ColorSpecAnimated) and its focused border
 * (ShadowSpec).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

public final class ThemeTokens {
    public static final Function2 I = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 H = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 J = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 G = ComposeUiNode.Companion.getSetModifier();
    public static final Alignment.Vertical v = Alignment.Companion.getCenterVertically();
    public static final Alignment l = Alignment.Companion.getTopStart();

    public static final EmptyMarker2 setMeasurePolicy = new EmptyMarker2(I);
    public static final Function2 setCompositionLocals = H;
    public static final Function2 setCompositeKeyHash = J;
    public static final Dispatch2 setModifier = new Dispatch2(G);
    public static final LocalKey topStart = new LocalKey(l);
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = v;
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

    private ThemeTokens() {
    }

    /**
     * Card colours: container and content colour at rest, when focused, and the container colour
     * while pressed (bit 4 of defaults: the focused container colour).
     */
    public static ColorSpecAnimated d(long containerColor, long contentColor, long focusedContainerColor,
            long focusedContentColor, long pressedContainerColor, Composer composer, int changed, int defaults) {
        return new ColorSpecAnimated(containerColor, contentColor, focusedContainerColor, focusedContentColor,
                (defaults & 16) != 0 ? focusedContainerColor : pressedContainerColor);
    }

    /** Card border: none at rest, the given border when focused. */
    public static ShadowSpec c(ShapedBorder focusedBorder, Composer composer, int defaults) {
        return new ShadowSpec(focusedBorder);
    }

    /** The alignments of the app's text bodies' boxes (TextComposable): centred, and start for labels. */
    public static final Alignment contentAlignment = Alignment.Companion.getCenter();
    public static final Alignment labelAlignment = Alignment.Companion.getCenterStart();
    /** The node setters under the names the text bodies use. */
    public static final Function2 measurePolicySetter = I;
    public static final Function2 localsSetter = RememberHolder.setLocals;
    public static final Function2 keyHashSetter = J;
    public static final Function2 modifierSetter = G;

    /** The search bar's node setters and alignments (SearchBarKt). */
    public static final EmptyMarker2 setLocals = new EmptyMarker2(H);
    public static final EmptyMarker2 setKeyHash = new EmptyMarker2(J);
    public static final AxisAlignment alignCenterVertically = new AxisAlignment(Alignment.Companion.getCenterVertically());
    public static final AxisAlignment alignTop = new AxisAlignment(Alignment.Companion.getTop());
    public static final AxisAlignment alignStart = new AxisAlignment(Alignment.Companion.getStart());

    /** A key's colours: container and content at rest and focused, the pressed container. */
    public static ColorSpecAnimated surfaceColors(long containerColor, long contentColor, long focusedContainerColor,
            long focusedContentColor, long pressedContainerColor, Composer composer, int changed, int defaults) {
        return d(containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor, composer, changed, defaults);
    }

    /** The key-hash setter under the guide grid's (GuideTimelineRenderer) name. */
    public static final Setter setCompoundKeyHash = new EmptyMarker2(J);

    /* The search screen's node setters and alignments. */
    public static final SetterKey setPolicy = setMeasurePolicy;
    public static final SetterKey setScope = setLocals;
    public static final SetterKey setHash = setKeyHash;
    public static final oj rowAlignment = new oj(Alignment.Companion.getTop());
    public static final nj columnAlignment = new nj(Alignment.Companion.getStart());
    public static final oj centeredAlignment = new oj(Alignment.Companion.getCenterVertically());

    /** A title's initials avatar filling modifier (InitialsAvatar); bit 2 of defaults leaves round at false. */
    public static void initialsAvatar(String title, androidx.compose.ui.Modifier modifier, boolean round, Composer composer, int changed, int defaults) {
        InitialsAvatar.draw(title, modifier, (defaults & 4) == 0 && round, composer);
    }
    /* The favourite picker's (ComposableContent) node setters and alignments. */
    public static final NodeSetter setLocalMap = new EmptyMarker2(H);
    public static final NodeSetter setCompoundHash = new EmptyMarker2(J);
    public static final AxisAlignment startAlignment = alignStart;
    public static final AxisAlignment topAlignment = alignTop;
}
