/*
 * Composable body with three parameters in which the kind byte picks one of four text layouts.
 * Only the composer and change flags are read, and the first argument is unused. Kinds 0, 1 and
 * the default emit a layout node with a modifier and alignment policy, then render the text inside
 * it with a typography style. Kind 2 renders padded label text without a surrounding node. Each
 * branch checks shouldExecute first and otherwise skips to the end of its group.
 */
package unnamed;

public final class TextComposable implements ComposableFunction3 {
    /**
     * Kinds 0, 1 and 2 have their own cases, and every other value uses the padded title layout.
     */
    public final byte kind;
    public final String text;

    public TextComposable(String str, byte b) {
        this.kind = b;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        ComposerKey constructor = UiLayoutNode.CONSTRUCTOR;
        Object unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0: {
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // Passes bit 0 of the flags and whether the 0x11 bits differ from 16. For example,
                // flags 16 give false as the second argument, and flags 17 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    FillModifier m = CoroutineSupport.defaultModifier;
                    LayoutPolicy policy = LocalDefaults.resolveDefault(ThemeTokens.contentAlignment, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    RememberHolder locals = composer.currentLocals();
                    Modifier2 modifier = ModifierCache.materialize(composer, m);
                    // A new node is created through the constructor only while inserting,
                    // otherwise the existing one is reused. Policy, locals, key hash and modifier
                    // are then set in that order, and end(true) closes the node after the text.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(ThemeTokens.measurePolicySetter, composer, policy);
                    ComposerSetter.set(ThemeTokens.localsSetter, composer, locals);
                    Integer integer = hashCode;
                    ComposerSetter.set(ThemeTokens.keyHashSetter, composer, integer);
                    ComposerSetter.updateKeyHash(composer);
                    ComposerSetter.set(ThemeTokens.modifierSetter, composer, modifier);
                    TextStyleSpec style = ((TypeScale) composer.consume(TypographyLocals.typography)).bodyStyle;
                    // Only the text and body style are supplied, and everything else takes the
                    // values selected by mask 65534.
                    TextView.render(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    FillModifier m2 = CoroutineSupport.defaultModifier;
                    LayoutPolicy policy2 = LocalDefaults.resolveDefault(ThemeTokens.contentAlignment, false);
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    RememberHolder locals2 = composer2.currentLocals();
                    Modifier2 modifier2 = ModifierCache.materialize(composer2, m2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetter.set(ThemeTokens.measurePolicySetter, composer2, policy2);
                    ComposerSetter.set(ThemeTokens.localsSetter, composer2, locals2);
                    Integer integer2 = hashCode2;
                    ComposerSetter.set(ThemeTokens.keyHashSetter, composer2, integer2);
                    ComposerSetter.updateKeyHash(composer2);
                    ComposerSetter.set(ThemeTokens.modifierSetter, composer2, modifier2);
                    String str2 = this.text;
                    TextStyleSpec style2;
                    // Single characters use the larger style.
                    if (str2.length() == 1) {
                        // Each branch opens its own replace group key, so a change between
                        // one-character and longer text swaps groups. end(false) closes that group
                        // before rendering.
                        composer2.startReplaceGroup(544557388);
                        style2 = ((TypeScale) composer2.consume(TypographyLocals.typography)).bodyStyle;
                    } else {
                        composer2.startReplaceGroup(544558732);
                        style2 = ((TypeScale) composer2.consume(TypographyLocals.typography)).smallStyle;
                    }
                    composer2.end(false);
                    // Differs from kind 0 by passing 1 and 3072 and using mask 57342.
                    TextView.render(str2, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style2, composer2, 0, 3072, 57342);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = (Integer) obj3;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    TextStyleSpec style3 = ((TypeScale) composer3.consume(TypographyLocals.typography)).labelStyle;
                    // Padding of 12 and 8 is applied directly to the text's modifier, and a fixed
                    // colour constant is passed with the label style.
                    Modifier2 padded = HandlerFactory.padding(modifierCompanion, 12.0f, 8.0f);
                    TextView.render(this.text, padded, -26562371271000064L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style3, composer3, 48, 0, 65528);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = (Integer) obj3;
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    // The padding of 16 and 7 goes on the surrounding node, which uses
                    // labelAlignment rather than contentAlignment.
                    Modifier2 padded2 = HandlerFactory.padding(modifierCompanion, 16.0f, 7.0f);
                    LayoutPolicy policy4 = LocalDefaults.resolveDefault(ThemeTokens.labelAlignment, false);
                    int hashCode4 = Long.hashCode(composer4.compoundKeyHash);
                    RememberHolder locals4 = composer4.currentLocals();
                    Modifier2 modifier4 = ModifierCache.materialize(composer4, padded2);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    ComposerSetter.set(ThemeTokens.measurePolicySetter, composer4, policy4);
                    ComposerSetter.set(ThemeTokens.localsSetter, composer4, locals4);
                    Integer integer4 = hashCode4;
                    ComposerSetter.set(ThemeTokens.keyHashSetter, composer4, integer4);
                    ComposerSetter.updateKeyHash(composer4);
                    ComposerSetter.set(ThemeTokens.modifierSetter, composer4, modifier4);
                    // Renders with the title style and the same extra arguments as kind 1.
                    TextStyleSpec style4 = ((TypeScale) composer4.consume(TypographyLocals.typography)).titleStyle;
                    TextView.render(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style4, composer4, 0, 3072, 57342);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
