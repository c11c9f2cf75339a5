/*
 * Restart lambda that draws a screen again by calling ScreenComposables.render with the captured
 * action, tokens and slots. On every call the composer comes from the first argument and the flags
 * from ComposeUtils.updateChangedFlags(changed | 1), using the captured changed flags.
 */
package unnamed;

public final class ScreenRenderer implements BinaryOperation {
    public final Action onAction;
    public final Modifier2 colors;
    public final TypographyTokens typography;
    public final ButtonGlow shapes;
    public final SpacingTokens spacing;
    public final IconTokens icons;
    public final StringTokens strings;
    public final MotionTokens motion;
    public final SlotContent surfaceStyle;
    private final int changed;

    public ScreenRenderer(Action onAction, Modifier2 colors, TypographyTokens typography, ButtonGlow shapes, SpacingTokens spacing, IconTokens icons, StringTokens strings, MotionTokens motion, SlotContent surfaceStyle, int changed) {
        this.onAction = onAction;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.spacing = spacing;
        this.icons = icons;
        this.strings = strings;
        this.motion = motion;
        this.surfaceStyle = surfaceStyle;
        this.changed = changed;
    }

    @Override
    public final Object combine(Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        // The flags are derived from the captured changed flags on each call.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        ScreenComposables.render(onAction, colors, typography, shapes, this.spacing, icons, strings, motion, surfaceStyle, ui, flags);
        return Unit.INSTANCE;
    }
}
