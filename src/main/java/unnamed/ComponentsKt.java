/*
 * Declares composable UI pieces (tag, backdrop, divider, cards, badge, progress bar, caption,
 * key-value rows, star) that all follow one protocol with the composer passed in. Each opens a
 * group with composer.b0, folds the caller's changed bits and per-parameter comparisons into a
 * dirty mask, and asks composer.S whether the body must run. It then emits or skips, and closes
 * with composer.t(), storing a restart object that holds the arguments. KeyValue and ValueLabel
 * both delegate to KeyValueRow, StatusCard and Placeholder share roundedBorder, and the spacing
 * fields double as card shapes. Every group opened must be closed on every path, early returns
 * included.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Locale;

public abstract class ComponentsKt {

    /**
     * Built once. InfoCard and StatusCard put it in all five CardShapes slots, and StatusCard also
     * passes it to roundedBorder.
     */
    public static final RoundedCornerShape smallSpacing = zn2.a(10.0F);
    /**
     * Same kind of value built from 12.0F; in this class Placeholder uses it for its card shapes
     * and border.
     */
    public static final RoundedCornerShape mediumSpacing = zn2.a(12.0F);
    /**
     * InfoCard uses this as the content color of a selected card, whatever emphasized is.
     */
    public static final long fallbackColor = -60221325595115520L;

    /**
     * Draws a row with a background color, an optional dot and a text label. Each dirty slot is
     * three bits starting at bit 1, in the order text, textColor, backgroundColor, dotColor. The
     * lower bit of a slot means unchanged, the upper bit means changed, and both together mean
     * static. Defaults bit 8 means dotColor was omitted, which resolves it to null so no dot is
     * drawn.
     */
    public static final void Tag(String text, long textColor, long backgroundColor, ContentColors dotColor, Composer composer,
            int changed, int defaults) {
        // Dereferences text so that a null fails here, before any group is opened.
        text.getClass();
        // Opens the restart group under this key; composer.t() at the end closes it on both the
        // emit and the skip path.
        composer = composer.startRestartGroup(1834571707);
        // text's slot has no changed & 6 guard, so text is always compared: 4 if composer.f
        // reports a difference, 2 if not.
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        // The value is compared only when the caller left the textColor slot at 0 (unknown); a
        // caller-supplied 0x10 or 0x20 is kept.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(textColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(backgroundColor) ? 256 : 128;
        }
        int dotDefault = defaults & 8;
        ContentColors currentDot;
        // An omitted dot is marked static (0xc00), so it never forces the body to run.
        if (dotDefault != 0) {
            dirty |= 0xc00;
            currentDot = dotColor;
        } else if ((changed & 0xc00) == 0) {
            currentDot = dotColor;
            dirty |= composer.changed(dotColor) ? 2048 : 1024;
        } else {
            currentDot = dotColor;
        }
        // 0x493 keeps bit 0 and the unchanged bit of each of the four slots, and 1170 (0x492)
        // means all four are unchanged with bit 0 clear, so composer.S may skip. Example: if text
        // changed, its slot holds 4 instead of 2, the masked value becomes 0x490, and the body
        // runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (dotDefault != 0) {
                // Defaults are resolved only inside the emit branch, so the restart gets null for
                // an omitted dot only when the body ran.
                currentDot = null;
            }
            RoundedCornerShape shape = zn2.a(6.0F);
            Modifier base = ModifierCompanion.b;
            Modifier rowModifier = HandlerFactory.I(CloseUtil.k(base, backgroundColor, shape), 7.0F, 2.0F);
            Alignment.Vertical centerVertically = ThemeTokens.v;
            MeasurePolicy rowPolicy = RowPolicies.a(new SpacedArrangement(5.0F, true, new AlignLambda((byte) 7)),
                    centerVertically, composer, 54);
            // Hash of composer.U; it is stored into the node through ThemeTokens.J below.
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCache.C(composer, rowModifier);
            oz.d.getClass();
            // Starts the layout node. composer.T chooses between creating it through
            // NodeFactories.c0 and reusing it via m0. The four setters and ComposerSetter.s must
            // then run in this order before any children, and composer.endNode() closes the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.c0);
            } else {
                composer.useNode();
            }
            ComposerSetter.w(ThemeTokens.I, composer, rowPolicy);
            ComposerSetter.w(ThemeTokens.H, composer, localMap);
            ComposerSetter.w(ThemeTokens.J, composer, Integer.valueOf(hashCode));
            ComposerSetter.s(composer);
            ComposerSetter.w(ThemeTokens.G, composer, materialized);
            // The two branches open groups under different keys, so a dot appearing or
            // disappearing is tracked as a structural change; the composer.endReplaceGroup() that follows
            // closes either one.
            if (currentDot != null) {
                composer.startReplaceGroup(683160308);
                BoxLayouts.a(CloseUtil.k(CoroutineBuildersKt.Q(base, 6.0F), currentDot.a, zn2.a), composer, 0);
            } else {
                composer.startReplaceGroup(-296815997);
            }
            composer.endReplaceGroup();
            // Reads field o of the TypographySet provided under TypographyLocal.a; KeyValueRow
            // reads the same field.
            TextStyle style = ((TypographySet) composer.consume(TypographyLocal.a)).o;
            // The flag word forwards text's slot as is (dirty & 0xe) and shifts textColor's slot
            // from bits 4-6 to bits 7-9, because textColor is this call's third argument. 0x30000
            // is added as a fixed static mark.
            x63.b(text, null, textColor, 0L, bs0.q, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer,
                    dirty & 0xe | 0x30000 | dirty << 3 & 0x380, 3072, 57306);
            composer.endNode();
        } else {
            // Skip path: the composer keeps the content emitted earlier.
            composer.skipToGroupEnd();
        }
        // composer.t() closes the group. When it returns a scope, the TagRestart stored in d lets
        // Tag run again with these arguments and the original changed and defaults.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope((Function2) new ParamInvoker(text, textColor, backgroundColor, currentDot, changed, defaults));
        }
    }

    /**
     * Draws a color on the given modifier through a remembered ColorDrawLambda. The modifier (bits
     * 1-3) is compared only when the caller left its slot at 0. The color (bits 4-6) is always
     * compared, even when the caller already supplied its bits.
     */
    public static final void Backdrop(Modifier modifier, long color, Composer composer, int changed) {
        composer = composer.startRestartGroup(-632883272);
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changed(color) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // composer.X and composer.q bracket the defaults section. When bit 0 of changed is set
            // and composer.getDefaultsInvalid() is false, composer.skipToGroupEnd() is called inside it instead.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Decides whether the cached lambda is stale. Java binds & before ^, so the slot is
            // XORed with 0x30. Unknown (0) gives 48 > 32, and composer.e is asked. Unchanged
            // (0x10) gives 32 and changed (0x20) gives 16, neither above 32, but changed is caught
            // by the second test. Static (0x30) is false in both tests.
            boolean colorChanged = (dirty & 0x70 ^ 0x30) > 32 && composer.changed(color) || (dirty & 0x30) == 32;
            Object remembered = composer.rememberedValue();
            // A new lambda is built only when the color changed or nothing is stored yet
            // (ComposerMarkers.a); otherwise the stored object is reused across runs.
            if (colorChanged || remembered == ComposerMarkers.a) {
                remembered = new ColorDrawLambda(color, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            // Only the modifier's slot (dirty & 0xe) is forwarded.
            CoroutineBuildersKt.a(modifier, (Function1) remembered, composer, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new BackdropRestart(modifier, color, changed));
        }
    }

    /**
     * Same color-drawing path as Backdrop, but with defaults. Bit 1 of defaults replaces the
     * modifier with CoroutineBuildersKt.Q(ModifierCompanion.b, 14.0F), and bit 2 takes the color
     * from ContentColorLocal.
     */
    public static final void Divider(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(1818122657);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the color is defaulted, the first test is false, so composer.e is not called
            // and 16 (unchanged) is recorded.
            dirty |= (defaults & 2) == 0 && composer.changed(color) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // Clearing the color slot to 0 makes the staleness test below fall back to
                    // composer.e, so a resolved default color is still compared with the stored
                    // one.
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = CoroutineBuildersKt.Q(ModifierCompanion.b, 14.0F);
                }
                if ((defaults & 2) != 0) {
                    // Default color comes from the current content color
                    color = ((ContentColors) composer.consume(ContentColorLocal.a)).a;
                    dirty &= ~0x70;
                }
            }
            composer.endDefaults();
            // Same test as in Backdrop; with the slot cleared, 0 ^ 0x30 = 48 > 32, so
            // composer.changed(color) decides.
            boolean colorChanged = (dirty & 0x70 ^ 0x30) > 32 && composer.changed(color) || (dirty & 0x30) == 32;
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == ComposerMarkers.a) {
                remembered = new ColorDrawLambda(color, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            CoroutineBuildersKt.a(modifier, (Function1) remembered, composer, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The original defaults are stored too, so a restart resolves omitted values again
            // instead of relying on the stored modifier and color.
            scopeUpdateEndRestartGroup.updateScope(new DividerRestart(modifier, color, changed, defaults));
        }
    }

    /**
     * Clickable card showing text and an optional trailing slot. Slots run text, onClick,
     * modifier, selected, enabled, emphasized, trailing (bits 1-21). Defaults bits 4, 8, 0x10,
     * 0x20 and 0x40 select ModifierCompanion.b, false, true, false and null respectively. enabled
     * reaches both the click modifier and the card call.
     */
    public static final void InfoCard(String text, Function0 onClick, Modifier modifier, boolean selected,
            boolean enabled, boolean emphasized, ComposableLambda trailing, Composer composer, int changed, int defaults) {
        text.getClass();
        onClick.getClass();
        composer = composer.startRestartGroup(-1090011565);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Callbacks are compared with composer.h, while strings and modifiers use composer.f
            // and booleans composer.g.
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        int emphasizedDefault = defaults & 0x20;
        if (emphasizedDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(emphasized) ? 131072 : 65536;
        }
        int trailingDefault = defaults & 0x40;
        ComposableLambda currentTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x180000;
            currentTrailing = trailing;
        } else if ((0x180000 & changed) == 0) {
            currentTrailing = trailing;
            dirty |= composer.changedInstance(trailing) ? 1048576 : 524288;
        } else {
            currentTrailing = trailing;
        }
        // 0x92493 keeps bit 0 and the unchanged bit of all seven slots; only 599186 (0x92492), all
        // unchanged with bit 0 clear, lets composer.S skip.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.b;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            currentTrailing = trailingDefault != 0 ? null : currentTrailing;
            Modifier clickModifier = ThemeAccess.a0(currentModifier, onClick, null, enabled, 2);
            RoundedCornerShape shape = smallSpacing;
            CardShapes shapes = new CardShapes(shape, shape, shape, shape, shape);
            // The container color depends only on selected. emphasized changes the second and
            // fourth colors given to ThemeTokens.d.
            long containerColor = selected ? -182287001976832L : -62167310852423680L;
            // dirty >> 3 & 0x1c0e moves onClick's slot (bits 4-6) to bits 1-3 and enabled's slot
            // (bits 13-15) to bits 10-12, matching their first and fourth positions in this call.
            // The content lambda gets its own key through CloseUtil.b0.
            ComposerSetter.f(onClick, clickModifier, null, enabled, shapes,
                    ThemeTokens.d(containerColor,
                            selected ? fallbackColor : emphasized ? -943771818655744L : -4294967296L, -4294967296L,
                            emphasized ? -19953816761794560L : -72057594037927936L, -64710524197142528L, composer,
                            114819456, 48),
                    new tv(1.04F), null, null,
                    CloseUtil.b0(-842541356, new CardContent(currentTrailing, text, (byte) 0), composer), composer,
                    dirty >> 3 & 0x1c0e, 48, 1812);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart keeps the resolved values when the body ran and the passed ones when it
            // was skipped, plus the original bits.
            scopeUpdateEndRestartGroup.updateScope((Function2) new LambdaInvoker(text, onClick, currentModifier, selected, enabled,
                    emphasized, currentTrailing, changed, defaults));
        }
    }

    /**
     * Emits KeyValueRow only when ThemeAccess.b0(composer) is true; otherwise it records a restart
     * and returns. ValueLabel is the mirror of this method, with the test inverted.
     */
    public static final void KeyValue(String key, String value, Composer composer, int changed) {
        key.getClass();
        value.getClass();
        composer = composer.startRestartGroup(934217726);
        // Both values are compared on every call, and any bits the caller set in changed are ORed
        // in as well.
        int dirty = (composer.changed(key) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (!ThemeAccess.b0(composer)) {
                // The early return must still close the group opened by b0, so composer.t() is
                // called and the restart recorded before leaving.
                ScopeUpdateScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new KeyValueRestart((byte) 0, changed, key, value));
                }
                return;
            }
            // dirty & 0x7e forwards both parameter slots but drops bit 0, so KeyValueRow bases its
            // skip on these slot values and its own bit 0.
            KeyValueRow(key, value, composer, dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new KeyValueRestart((byte) 1, changed, key, value));
        }
    }

    /**
     * Lays out key and value in a row with 6.0F spacing. The key is drawn with a CloseUtil.k
     * background of a fixed color and a 5.0F shape, then HandlerFactory.I(6.0F, 2.0F). The value
     * is plain text in a fixed color. The row itself uses ModifierCompanion.b, so callers cannot
     * pass a modifier.
     */
    public static final void KeyValueRow(String key, String value, Composer composer, int changed) {
        int dirty;
        composer = composer.startRestartGroup(-1714356225);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(key) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment.Vertical centerVertically = ThemeTokens.v;
            MeasurePolicy rowPolicy = RowPolicies.a(new SpacedArrangement(6.0F, true, new AlignLambda((byte) 7)),
                    centerVertically, composer, 54);
            // Same node protocol as Tag's row: compute hash and locals, start the node, then run
            // the setters in this fixed order.
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier base = ModifierCompanion.b;
            Modifier materialized = ModifierCache.C(composer, base);
            oz.d.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.c0);
            } else {
                composer.useNode();
            }
            ComposerSetter.w(ThemeTokens.I, composer, rowPolicy);
            ComposerSetter.w(ThemeTokens.H, composer, localMap);
            ComposerSetter.w(ThemeTokens.J, composer, Integer.valueOf(hashCode));
            ComposerSetter.s(composer);
            ComposerSetter.w(ThemeTokens.G, composer, materialized);
            ProvidableCompositionLocal typographyLocal = TypographyLocal.a;
            TextStyle keyStyle = ((TypographySet) composer.consume(typographyLocal)).o;
            FontWeight keyWeight = bs0.q;
            // The key's flags are its own slot plus 0x30180, where 0x180 marks the constant color
            // (third argument) as static.
            x63.b(key, HandlerFactory.I(CloseUtil.k(base, -62167310852423680L, zn2.a(5.0F)), 6.0F, 2.0F), -4294967296L,
                    0L, keyWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, keyStyle, composer,
                    dirty & 0xe | 0x30180, 0, 65496);
            // dirty >> 3 & 0xe moves value's slot from bits 4-6 into the first slot, since value
            // is this call's text argument; 0x180 again marks the constant color static.
            x63.b(value, null, -32779104503726080L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TypographySet) composer.consume(typographyLocal)).o, composer, dirty >> 3 & 0xe | 0x180, 0, 65530);
            // Closes the node started by composer.d0.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new TextPairRestart((byte) 1, changed, key, value));
        }
    }

    /**
     * Returns early when ThemeAccess.b0(composer) is true and draws KeyValueRow otherwise. Unlike
     * KeyValue, it compares key and value only when the caller left their slots at 0.
     */
    public static final void ValueLabel(String key, String value, Composer composer, int changed) {
        int dirty;
        key.getClass();
        value.getClass();
        composer = composer.startRestartGroup(565288488);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ThemeAccess.b0(composer)) {
                // As in KeyValue, the early exit closes the group and stores a restart before
                // returning.
                ScopeUpdateScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new TextPairRestart((byte) 2, changed, key, value));
                }
                return;
            }
            KeyValueRow(key, value, composer, dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new TextPairRestart((byte) 0, changed, key, value));
        }
    }

    /**
     * Draws a checked or unchecked icon in the current content color through a ToggleIconDraw,
     * remembered per color and checked state. Defaults bit 2 replaces the modifier with
     * CoroutineBuildersKt.Q(ModifierCompanion.b, 12.0F).
     */
    public static final void ToggleIcon(boolean checked, Modifier modifier, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1671316173);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = CoroutineBuildersKt.Q(ModifierCompanion.b, 12.0F);
            }
            // The color is read from ContentColorLocal on every run and is not a parameter, so it
            // has no dirty slot and is compared with composer.e directly.
            long color = ((ContentColors) composer.consume(ContentColorLocal.a)).a;
            // The non-short-circuit | calls composer.changed(color) on every run, even when checked's
            // slot already shows a change (value 4).
            boolean invalid = composer.changed(color) | ((dirty & 0xe) == 4);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerMarkers.a) {
                remembered = new ToggleIconDraw(color, checked);
                composer.updateRememberedValue(remembered);
            }
            // dirty >> 3 & 0xe forwards the modifier's slot (bits 4-6) as the callee's first slot.
            CoroutineBuildersKt.a(modifier, (Function1) remembered, composer, dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ToggleIconRestart(checked, modifier, changed, defaults));
        }
    }

    /**
     * Full-width clickable card with a title, optional subtitle, detail, accent, favorite marker,
     * trailing slot and long-click. It needs two change words: changed covers ten slots (title
     * through enabled) and changed1 covers trailing and onLongClick. Defaults bits 0x8, 0x10,
     * 0x20, 0x40, 0x80, 0x100, 0x400 and 0x800 map to modifier, subtitle, detail, accentColor,
     * subtitleColor, favorite, trailing and onLongClick.
     */
    public static final void StatusCard(String title, boolean selected, Function0 onClick, Modifier modifier,
            String subtitle, String detail, ContentColors accentColor, long subtitleColor, boolean favorite,
            boolean enabled, ComposableLambda trailing, Function0 onLongClick, Composer composer, int changed, int changed1,
            int defaults) {
        title.getClass();
        onClick.getClass();
        composer = composer.startRestartGroup(-1660772668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int subtitleDefault = defaults & 0x10;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x6000;
            currentSubtitle = subtitle;
        } else if ((changed & 0x6000) == 0) {
            currentSubtitle = subtitle;
            dirty |= composer.changed(subtitle) ? 16384 : 8192;
        } else {
            currentSubtitle = subtitle;
        }
        int detailDefault = defaults & 0x20;
        String currentDetail;
        if (detailDefault != 0) {
            dirty |= 0x30000;
            currentDetail = detail;
        } else {
            currentDetail = detail;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changed(detail) ? 131072 : 65536;
            }
        }
        int accentDefault = defaults & 0x40;
        ContentColors currentAccent;
        if (accentDefault != 0) {
            dirty |= 0x180000;
            currentAccent = accentColor;
        } else {
            currentAccent = accentColor;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(accentColor) ? 1048576 : 524288;
            }
        }
        int colorDefault = defaults & 0x80;
        if (colorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(subtitleColor) ? 8388608 : 4194304;
        }
        int favoriteDefault = defaults & 0x100;
        if (favoriteDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(favorite) ? 67108864 : 33554432;
        }
        // Slot 9 (enabled, bits 28-29) is set to static, so enabled never takes part in the skip
        // decision.
        int dirtyAll = dirty | 0x30000000;
        int trailingDefault = defaults & 0x400;
        int dirty1;
        if (trailingDefault != 0) {
            // An omitted trailing sets the second word to 6, the static mark for its first slot.
            dirty1 = 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(trailing) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int longClickDefault = defaults & 0x800;
        if (longClickDefault != 0) {
            dirty1 |= 0x30;
        } else {
            // Whenever onLongClick is supplied, it is compared, whatever changed1 holds for that
            // slot.
            dirty1 |= composer.changedInstance(onLongClick) ? 32 : 16;
        }
        Function0 currentLongClick;
        String finalSubtitle;
        String finalDetail;
        boolean currentFavorite;
        ComposableLambda currentTrailing;
        long currentSubtitleColor;
        // Skips only when the first word masks to 306783378 (0x12492492: all ten slots unchanged
        // or static, bit 0 clear) and the second word's two slots are unchanged as well. A change
        // in either word runs the body.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirtyAll & 1)) {
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.b;
            }
            currentLongClick = null;
            finalSubtitle = subtitleDefault != 0 ? null : currentSubtitle;
            finalDetail = detailDefault != 0 ? null : currentDetail;
            if (accentDefault != 0) {
                currentAccent = null;
            }
            // An omitted subtitleColor falls back to a fixed color constant.
            currentSubtitleColor = colorDefault != 0 ? -32779104503726080L : subtitleColor;
            currentFavorite = favoriteDefault != 0 ? false : favorite;
            if (trailingDefault != 0) {
                currentTrailing = null;
            } else {
                currentTrailing = trailing;
            }
            if (longClickDefault == 0) {
                currentLongClick = onLongClick;
            }
            // Both handlers go into one CallbackPair, which is attached to the caller's modifier
            // as a CallbackElement before CoroutineBuildersKt.s and D wrap it.
            CallbackPair clickHandlers = new CallbackPair(onClick, currentLongClick, (byte) 4);
            Modifier cardModifier = CoroutineBuildersKt.D(
                    CoroutineBuildersKt.s(currentModifier.then(new CallbackElement(clickHandlers)), 1.0F), 36.0F, 0.0F, 2);
            RoundedCornerShape shape = smallSpacing;
            CardShapes shapes = new CardShapes(shape, shape, shape, shape, shape);
            long containerColor = selected ? 2665948692401356800L : 0L;
            // A non-null accent replaces both the second and the fourth color. Without an accent,
            // the second color depends on selected. The container is 0L when not selected.
            ColorSpecAnimated colors = ThemeTokens.d(containerColor,
                    currentAccent != null ? currentAccent.a : selected ? -146939421130752L : -12150874797244416L,
                    -62167310852423680L, currentAccent != null ? currentAccent.a : -4294967296L, 0L, composer,
                    114819456, 48);
            ShadowSpec border = roundedBorder(shape, composer);
            // The flag word moves onClick's slot from bits 7-9 to 1-3, onLongClick's from bits 4-6
            // of the second word to 7-9, and enabled's static slot from bits 28-30 to 10-12. Those
            // are their positions in this call, where enabled is passed as true.
            ComposerSetter.f(onClick, cardModifier, currentLongClick, true, shapes, colors, new tv(1.0F), border, null,
                    CloseUtil.b0(765942371, new StatusCardContent(currentTrailing, finalSubtitle, currentFavorite, title,
                            finalDetail, currentSubtitleColor), composer),
                    composer, dirtyAll >> 6 & 0xe | dirty1 << 3 & 0x380 | dirtyAll >> 18 & 0x1c00, 48, 1552);
            // After the body runs, enabled is set to true, so the restart stores true.
            enabled = true;
        } else {
            // On skip, the restart receives the arguments as they came in, with defaults
            // unresolved.
            composer.skipToGroupEnd();
            finalDetail = currentDetail;
            currentSubtitleColor = subtitleColor;
            currentTrailing = trailing;
            currentLongClick = onLongClick;
            finalSubtitle = currentSubtitle;
            currentFavorite = favorite;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new StatusCardRestart(title, selected, onClick, currentModifier,
                    finalSubtitle, finalDetail, currentAccent, currentSubtitleColor, currentFavorite, enabled,
                    currentTrailing, currentLongClick, changed, changed1, defaults));
        }
    }

    /**
     * Clickable chip with text and an optional trailing slot. The Java parameter order differs
     * from the dirty-slot order, which is text, onClick, modifier, selected, trailing (bits 1-15).
     * Defaults bits 4, 8 and 0x10 select ModifierCompanion.b, false and null.
     */
    public static final void Badge(int changed, int defaults, ComposableLambda trailing, Function0 onClick, Composer composer,
            Modifier modifier, String text, boolean selected) {
        text.getClass();
        onClick.getClass();
        composer = composer.startRestartGroup(1582967684);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        int trailingDefault = defaults & 0x10;
        ComposableLambda currentTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x6000;
            currentTrailing = trailing;
        } else if ((changed & 0x6000) == 0) {
            currentTrailing = trailing;
            dirty |= composer.changedInstance(trailing) ? 16384 : 8192;
        } else {
            currentTrailing = trailing;
        }
        Modifier currentModifier;
        // 0x2493 covers bit 0 and the unchanged bits of the five slots; 9362 (0x2492) means all
        // are unchanged.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.b;
            } else {
                currentModifier = modifier;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (trailingDefault != 0) {
                currentTrailing = null;
            }
            Modifier clickModifier = ThemeAccess.a0(currentModifier, onClick, null, false, 6);
            RoundedCornerShape circleShape = zn2.a;
            PercentCorner corner = new PercentCorner(50.0F);
            // All four corners use PercentCorner(50.0F), and that shape fills every CardShapes
            // slot.
            RoundedCornerShape pillShape = new RoundedCornerShape(corner, corner, corner, corner);
            CardShapes shapes = new CardShapes(pillShape, pillShape, pillShape, pillShape, pillShape);
            long containerColor;
            long contentColor;
            // Selected and unselected badges differ only in container and content color.
            if (selected) {
                containerColor = 2665948692401356800L;
                contentColor = -146939421130752L;
            } else {
                containerColor = -2801486203721875456L;
                contentColor = -12150874797244416L;
            }
            // Only onClick's slot is forwarded (dirty >> 3 & 0xe). The card gets false as its
            // fourth argument, as ThemeAccess.a0 does above.
            ComposerSetter.f(onClick, clickModifier, null, false, shapes,
                    ThemeTokens.d(containerColor, contentColor, -4294967296L, -72057594037927936L, 0L, composer,
                            100666752, 240),
                    new tv(1.0F), null, null,
                    CloseUtil.b0(181377733, new CardContent(currentTrailing, text, (byte) 1), composer), composer,
                    dirty >> 3 & 0xe, 48, 1820);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new BadgeRestart(text, onClick, currentModifier, selected, currentTrailing,
                    changed, defaults));
        }
    }

    /**
     * Full-width bordered card with mediumSpacing corners around the caller's content. The dirty
     * word forces the modifier slot to static (0x30) and never compares content, so the skip rests
     * on onClick's comparison and on the caller's bits for content.
     */
    public static final void Placeholder(Function0 onClick, Modifier modifier, ComposableLambda content, Composer composer,
            int changed) {
        onClick.getClass();
        composer = composer.startRestartGroup(1171939504);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | 0x30;
        Modifier currentModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier base = ModifierCompanion.b;
            Modifier cardModifier = CoroutineBuildersKt.s(ThemeAccess.a0(base, onClick, null, false, 6), 1.0F);
            RoundedCornerShape shape = mediumSpacing;
            CardShapes shapes = new CardShapes(shape, shape, shape, shape, shape);
            ColorSpecAnimated colors = ThemeTokens.d(0L, -4294967296L, -62167310852423680L, -4294967296L, 0L, composer,
                    100666806, 240);
            ShadowSpec border = roundedBorder(shape, composer);
            ComposerSetter.f(onClick, cardModifier, null, false, shapes, colors, new tv(1.0F), border, null,
                    CloseUtil.b0(-279842801, new SlotContentLambda(content, (byte) 2), composer), composer,
                    dirty & 0xe, 48, 1564);
            // The card was built on ModifierCompanion.b, and the restart stores that same value.
            currentModifier = base;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ClickableRestart(onClick, currentModifier, content, changed, (byte) 4));
        }
    }

    /**
     * Draws a track and a fill sized by progress. Slots: progress at bits 1-3 (compared with
     * composer.c), modifier at bits 4-6 (taken from changed only), color at bits 7-9. Defaults bit
     * 4 gives a fixed color and records it as unchanged (128) without comparing. Example: progress
     * 0.25 gives a quarter-width fill, while 1.7 gives the full width and -0.2 gives none.
     */
    public static final void ProgressBar(float progress, Modifier modifier, long color, Composer composer, int changed,
            int defaults) {
        composer = composer.startRestartGroup(1675112365);
        int dirty = changed | (composer.changed(progress) ? 4 : 2);
        int colorBits;
        if ((defaults & 4) == 0 && composer.changed(color)) {
            colorBits = 256;
        } else {
            colorBits = 128;
        }
        int dirtyAll = dirty | colorBits;
        // 0x93 keeps bit 0 and the three unchanged bits, and 146 (0x92) allows a skip. Since the
        // modifier's bit 4 comes only from changed, a caller that leaves that slot at 0 always
        // gets the body run.
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((defaults & 4) != 0) {
                // The default color is applied only when defaults are being computed, not on the
                // composer.skipToGroupEnd() path.
                color = -182287001976832L;
            }
            composer.endDefaults();
            // The track is CoroutineBuildersKt.C(modifier, 3.0F) with a fixed background color and
            // a 2.0F shape. The box policy from ThemeTokens.l lays out the fill inside it.
            Modifier trackModifier = CloseUtil.k(CoroutineBuildersKt.C(modifier, 3.0F), -59058939941093376L,
                    zn2.a(2.0F));
            MeasurePolicy boxPolicy = BoxLayouts.c(ThemeTokens.l, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCache.C(composer, trackModifier);
            oz.d.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.c0);
            } else {
                composer.useNode();
            }
            ComposerSetter.w(ThemeTokens.I, composer, boxPolicy);
            ComposerSetter.w(ThemeTokens.H, composer, localMap);
            ComposerSetter.w(ThemeTokens.J, composer, Integer.valueOf(hashCode));
            ComposerSetter.s(composer);
            ComposerSetter.w(ThemeTokens.G, composer, materialized);
            // Filled part, its width fraction clamped to [0, 1]
            BoxLayouts.a(CloseUtil.k(CoroutineBuildersKt.p(
                    CoroutineBuildersKt.s(ModifierCompanion.b, ThemeAccess.m(progress, 0.0F, 1.0F)), 1.0F), color,
                    zn2.a(2.0F)), composer, 0);
            // Closes the track node; the fill is its only child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ProgressBarRestart(progress, modifier, color, changed, defaults));
        }
    }

    /**
     * Shows the text in a fixed color and weight with HandlerFactory.K(12, 12, 12, 4). The
     * modifier slot is forced to static, the body always uses ModifierCompanion.b, and the restart
     * stores that value when the body ran.
     */
    public static final void Caption(String text, Modifier modifier, Composer composer, int changed) {
        text.getClass();
        composer = composer.startRestartGroup(1268786653);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30;
        Modifier currentModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Locale.ROOT keeps the upper-casing independent of the device's default locale; for
            // example, "status" becomes "STATUS".
            String upperCase = text.toUpperCase(Locale.ROOT);
            TextStyle style = ((TypographySet) composer.consume(TypographyLocal.a)).o;
            FontWeight weight = bs0.q;
            Modifier base = ModifierCompanion.b;
            // No bits from dirty are forwarded; the flag word 196992 is constant.
            x63.b(upperCase, HandlerFactory.K(base, 12.0F, 12.0F, 12.0F, 4.0F), -32779104503726080L, 0L, weight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196992, 0, 65496);
            currentModifier = base;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new StringModifierRestart((byte) 13, changed, text, currentModifier));
        }
    }

    /**
     * Draws a single star character in a fixed color using typography field m. dirty = changed | 6
     * sets bits 1 and 2, so (dirty & 3) != 2 depends only on bit 0 of changed: with bit 0 clear
     * the value is 2 and the body may be skipped.
     */
    public static final void FavoriteStar(Modifier modifier, Composer composer, int changed) {
        composer = composer.startRestartGroup(1751933970);
        int dirty = changed | 6;
        Modifier currentModifier;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextStyle style = ((TypographySet) composer.consume(TypographyLocal.a)).m;
            currentModifier = ModifierCompanion.b;
            x63.b("\u2605", currentModifier, -1197213543825408L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 438, 0, 65528);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ModifierRestart(currentModifier, changed, (byte) 0));
        }
    }

    /**
     * Builds the border used by StatusCard and Placeholder: a ShapedBorder from
     * HandlerFactory.c(2.0F, fixed color) and the given shape, passed through ThemeTokens.c with
     * flag 29. It takes the composer, so it must be called during composition.
     */
    public static final ShadowSpec roundedBorder(RoundedCornerShape shape, Composer composer) {
        return ThemeTokens.c(new ShapedBorder(HandlerFactory.c(2.0F, -182287001976832L), shape), composer, 29);
    }

    /**
     * Wraps the modifier with CloseUtil.k, using a fixed color and a shape made from the radius,
     * then g50.h with 1.0F, a second color and the same shape. The int radius is widened to float,
     * so 8 becomes 8.0F for both shapes.
     */
    public static final Modifier padded(Modifier modifier, int cornerRadius) {
        float radius = cornerRadius;
        return g50.h(CloseUtil.k(modifier, -66406001191944192L, zn2.a(radius)), 1.0F, -62167310852423680L,
                zn2.a(radius));
    }

    /** The title of a section of a sheet, in small capitals above its list. */
    public static final void SectionHeader(String title, Modifier modifier, Composer composer, int changed) {
        UiUtils.sectionHeader(title, modifier, composer);
    }

    /** A dot filled with color, as big as modifier makes it. */
    public static final void ColorDot(Modifier modifier, long color, Composer composer, int changed) {
        UiUtils.colorDot(modifier, color, composer);
    }

    /** Size modifiers under the guide grid's (GuideTimelineRenderer) names; sizes in dp. */
    public static final UiModifier height(UiModifier modifier, float height) {
        return Modifier2.of(UpCoroutines.height(modifier, height));
    }

    public static final UiModifier width(UiModifier modifier, float width) {
        return Modifier2.of(UpCoroutines.width(modifier, width));
    }

    public static final UiModifier fillMaxHeight(UiModifier modifier, float fraction) {
        return Modifier2.of(UpCoroutines.fillMaxHeight(modifier, fraction));
    }

    /** The component style the search screen reads before its outer node. */
    public static final ComponentStyle defaultStyle = new ComponentStyle();

    /**
     * A button with the text (the app's card) running the action when chosen, for the search screen.
     * selected and enabled keep their defaults (false, true) where the defaults bits 8 and 0x10 are set.
     */
    public static void textButton(String text, Action onClick, Modifier modifier, boolean selected, boolean enabled,
            boolean compact, Object icon, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        InfoCard(text, () -> {
            onClick.run();
            return kotlin.Unit.INSTANCE;
        }, modifier == null ? Modifier.Companion : modifier, selected, enabled, false, null, composer, 0, defaults | 0x60);
    }

    /** The guide's card shape and its focused border. */
    public static final yn2 cardShape = new yn2(mediumSpacing);

    public static final qv cardBorder(yn2 shape, Composer composer) {
        return new qv(roundedBorder(shape.shape, composer));
    }

    /** The guide's badge: a tag of text in a colour on a background. */
    public static final void Badge(String text, long textColor, long backgroundColor, ContentColors dotColor, Composer composer,
            int changed, int defaults) {
        Tag(text, textColor, backgroundColor, dotColor, composer, changed, defaults);
    }

    /** The guide's favourite mark (FavoriteStar). */
    public static final void FavoriteIcon(Modifier modifier, Composer composer, int changed) {
        FavoriteStar(modifier == null ? Modifier.Companion : modifier, composer, changed);
    }
}
