/*
 * Builds a search field and an on-screen keyboard as composable functions that emit layout nodes
 * through the Composer. drawSearchField shows a bordered row holding an optional icon, then either
 * the placeholder or the query, then a cursor bar. drawKeyboard turns letterGroups into rows of
 * keys plus a row of space, delete and clear keys, draws each key with drawLetter, and forwards
 * presses to onKey. keyboardWidth keeps the special-key row as wide as a letter row. Each
 * composable follows the same protocol: build per-parameter change bits, run or skip the body,
 * then register a restart block holding its arguments.
 */
package unnamed;

import com.voliver.lunetplayer.direct.R;

import androidx.compose.ui.text.TextStyle;

import java.util.Iterator;
import java.util.List;

/**
 * Search bar components including the search field and keyboard.
 *
 */
public abstract class SearchBarKt {
    /**
     * Each string is one keyboard row and each char one key; drawKeyboard walks the list in order,
     * so list order is row order.
     */
    public static final List letterGroups;
    /**
     * Gap between keys and between rows, also used by keyboardWidth; set to 6 in the static block.
     */
    public static final float charSpacing;

    /*
     * Composable: search field display.
     */
    public static final void drawSearchField(String query, Modifier2 unused, String placeholder, boolean showPlaceholder, Composer composer, int rcvModifier, int useDefaultModifier) {
        Modifier2 modifier;
        // Opens the restart group closed by endRestartGroup at the end, so every path in between
        // must leave groups balanced.
        composer.startRestartGroup(-1279545993);
        // Change bits per parameter: query 2/4, modifier 16/32, placeholder 128/256,
        // showPlaceholder 1024/2048, where the higher value means changed; bits the caller
        // supplies in rcvModifier are kept.
        int localQuery = (composer.changed(query) ? 4 : 2) | rcvModifier;
        // useDefaultModifier marks which parameters take defaults: 2 for modifier, 4 for
        // placeholder, 8 for showPlaceholder.
        if ((useDefaultModifier & 2) != 0) {
            localQuery |= 48;
            modifier = unused;
        } else if ((rcvModifier & 48) == 0) {
            modifier = unused;
            localQuery |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier = unused;
        }
        if ((useDefaultModifier & 4) == 0) {
            localQuery |= composer.changed(placeholder) ? 256 : 128;
        } else {
            localQuery |= 128;
        }
        if ((useDefaultModifier & 8) != 0) {
            localQuery |= 3072;
        } else if ((rcvModifier & 3072) == 0) {
            localQuery |= composer.changedBoolean(showPlaceholder) ? 2048 : 1024;
        }
        // The body can be skipped only when bit 1 is clear and every slot reads unchanged: 1170 is
        // 2+16+128+1024, and 1171 adds bit 1. If query changed, the value is 4+16+128+1024 = 1172,
        // and 1172 & 1171 = 1168, so the body runs.
        if (composer.shouldExecute(localQuery & 1, (localQuery & 1171) != 1170)) {
            composer.startDefaults();
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            // If bit 1 of rcvModifier is set and defaults are still valid, the previous defaults
            // stand; otherwise each flagged default is filled in below.
            if ((rcvModifier & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -897 is ~896 and clears placeholder's bits 128 to 512, so Text later receives no
                // change information for a defaulted placeholder.
                localQuery = (useDefaultModifier & 4) != 0 ? localQuery & -897 : localQuery;
            } else {
                if ((useDefaultModifier & 2) != 0) {
                    modifier = defaultModifier;
                }
                if ((useDefaultModifier & 4) != 0) {
                    // The default placeholder is read from the search_placeholder string resource
                    // through the composer.
                    placeholder = PlayerHelpersKt.getStringRes(R.string.search_placeholder, composer);
                    localQuery &= -897;
                }
                if ((useDefaultModifier & 8) != 0) {
                    showPlaceholder = true;
                }
            }
            composer.endDefaults();

            // Search box container
            Modifier2 boxMod = WithContext.height(WithContext.fillMaxWidth(modifier, 1.0f), 48.0f);
            CornerShape shape = new CornerShape(ComponentsKt.smallSpacing);
            boxMod = ModifierExtensions.background(boxMod, -64710524197142528L, shape);
            boxMod = Dispatch.border(boxMod, 1.0f, -59058939941093376L, shape);
            boxMod = HandlerFactory.paddingHorizontal(boxMod, 14.0f, 0.0f);

            AxisAlignment centerVertically = ThemeTokens.alignCenterVertically;
            KSerializer2 rowPolicy = BoxLayouts.cloakBox(new BorderSpec(10.0f, true, new CornerSpec((byte) 7)), centerVertically, composer, 54);
            int hashCodeAt = Long.hashCode(composer.compositeKeyHash);
            RememberHolder provideUtils = composer.currentLocals();
            Modifier2 cacheKey = ComposerFactory.materialize(composer, boxMod);
            // A new layout node is created only while inserting and is reused afterwards; measure
            // policy, locals, key hash and modifier are then written into it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            Box.set(ThemeTokens.setMeasurePolicy, composer, rowPolicy);
            Box.set(ThemeTokens.setLocals, composer, provideUtils);
            Integer hashKey = hashCodeAt;
            Box.set(ThemeTokens.setKeyHash, composer, hashKey);
            Box.syncNode(composer);
            Box.set(ThemeTokens.setModifier, composer, cacheKey);

            // showPlaceholder only decides whether the search icon is drawn. The placeholder text
            // depends only on an empty query. Each branch opens a replace group with its own key
            // so the composer can tell the branches apart.
            if (showPlaceholder) {
                composer.startReplaceGroup(14012787);
                drawSearchIcon(WithContext.padding(defaultModifier, 16.0f), composer, 6);
            } else {
                composer.startReplaceGroup(434427151);
            }
            composer.endReplaceableGroup(false);

            if (query.length() == 0) {
                // Placeholder text
                composer.startReplaceGroup(434473651);
                // (localQuery >> 6) & 14 moves placeholder's bits from 128/256 down to 2/4, Text's
                // slot for its first argument.
                TextView.Text(placeholder, null, -32779104503726080L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ((Typography) composer.consume(TypographyLocals.localTypography)).bodyStyle, composer, (localQuery >> 6) & 14, 3072, 57338);
                composer.endReplaceableGroup(false);
            } else {
                // Query text
                composer.startReplaceGroup(434596504);
                TextStyle style = ((Typography) composer.consume(TypographyLocals.localTypography)).bodyStyle;
                // query's bits already sit at 2/4, so localQuery & 14 passes them to Text
                // unchanged.
                TextView.Text(query, new TextOverflow(1.0f, false), 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer,
                        localQuery & 14, 3120, 55292);
                composer.endReplaceableGroup(false);
            }
            // Cursor
            LocalDefaults.provideDefaults(ModifierExtensions.background(WithContext.height(WithContext.paddingStart(defaultModifier, 2.0f), 22.0f), -146939421130752L, FocusModifiers.rectangleShape), composer, 0);
            // The true-flagged end closes the node opened by startReusableNode above.
            composer.endReplaceableGroup(true);
        } else {
            // Nothing changed, so the composer keeps the previous output of this whole group.
            composer.skipToGroupEnd();
        }

        // A null scope means there is nothing to restart; otherwise the block stores the resolved
        // arguments, defaults included, together with the original flag ints.
        RecomposeScope h = composer.endRestartGroup();
        if (h != null) {
            h.updateBlock = new SearchFieldRestartLambda(query, modifier, placeholder, showPlaceholder, rcvModifier, useDefaultModifier);
        }
    }

    /*
     * Composable: search icon drawn on a canvas in the current content color.
     */
    public static final void drawSearchIcon(Modifier2 modifier, Composer composer, int rcvModifier) {
        composer.startRestartGroup(-1515149947);
        // Only the modifier slot exists, so the body is skipped only when bits 1 and 2 together
        // read 2.
        if (composer.shouldExecute(rcvModifier & 1, (rcvModifier & 3) != 2)) {
            long it = ((ColorValue) composer.consume(ContentColorLocals.localContentColor)).value;
            // The canvas lambda is remembered and rebuilt only when the content colour changes or
            // the slot is still empty, so the icon follows the current colour without allocating
            // on every recomposition.
            boolean colorChanged = composer.changedLong(it);
            Object obj2 = composer.rememberedValue();
            if (colorChanged || obj2 == ComposerMarkers.Empty) {
                obj2 = new ColorLambda(it, (byte) 3);
                composer.updateRememberedValue(obj2);
            }
            WithContext.drawCanvas(modifier, (Consumer2) obj2, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope h = composer.endRestartGroup();
        if (h != null) {
            h.updateBlock = new ModifierRestartLambda(modifier, rcvModifier, (byte) 2);
        }
    }

    /**
     * Wraps onKey in a KeyEventLambda and attaches it through onKeyEvent, returning the extended
     * modifier.
     */
    public static final Modifier2 withKeyHandler(Modifier2 unused, Consumer2 onKey) {
        return FocusModifiers.onKeyEvent(unused, new KeyEventLambda(onKey, (byte) 1));
    }

    /*
     * Composable: keyboard display (letter and digit rows + special keys).
     */
    public static final void drawKeyboard(Consumer2 onKey, Modifier2 modifier, FocusModifier afl, float initialFontSize, Composer composer, int rcvModifier, int useDefaultModifier) {
        // Node-update tokens cached once and reused for the column node and every row node.
        Dispatch2 applyFn = ThemeTokens.setModifier;
        EmptyMarker2 applierKeyTokens = ThemeTokens.setMeasurePolicy;
        EmptyMarker2 compositeKeyKeyTokens = ThemeTokens.setLocals;
        EmptyMarker2 localsKeyTokens = ThemeTokens.setKeyHash;
        AxisAlignment align = ThemeTokens.alignTop;

        composer.startRestartGroup(-1134868744);
        int localOnKey;
        // onKey's 2/4 bits are computed only when the caller left them blank in bits 6.
        if ((rcvModifier & 6) == 0) {
            localOnKey = (composer.changedInstance(onKey) ? 4 : 2) | rcvModifier;
        } else {
            localOnKey = rcvModifier;
        }
        // The modifier slot is always set to 48, so modifier is never change-checked.
        localOnKey |= 48;
        // Flag 8 defaults initialFontSize. 3120 is 3072+48, which marks the font-size slot as well
        // as the modifier slot.
        if ((useDefaultModifier & 8) != 0) {
            localOnKey |= 3120;
        } else if ((rcvModifier & 3072) == 0) {
            localOnKey |= composer.changedFloat(initialFontSize) ? 2048 : 1024;
        }

        Modifier2 restartModifier;
        if (composer.shouldExecute(localOnKey & 1, (localOnKey & 1171) != 1170)) {
            if ((useDefaultModifier & 8) != 0) {
                // The default size of 40 gives a row width of 270 in keyboardWidth.
                initialFontSize = 40.0f;
            }

            // Key container
            CornerSpec columnCorners = new CornerSpec((byte) 7);
            float spacing = charSpacing;
            BorderSpec columnSpacing = new BorderSpec(spacing, true, columnCorners);
            // Shifting by 3 moves the font-size bits from 1024/2048 to 128/256, drawLetter's slot
            // for its width argument; & 896 later keeps only that slot.
            int keyFlags = localOnKey >> 3;
            // The outer column stacks the key rows start-aligned, with charSpacing between them.
            ColumnPolicy cloakBox = ColumnLayouts.columnPolicy(columnSpacing, ThemeTokens.alignStart, composer, 6);
            int hashCodeAt = Long.hashCode(composer.compositeKeyHash);
            RememberHolder provideUtils = composer.currentLocals();
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            Modifier2 cacheKey = ComposerFactory.materialize(composer, defaultModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Box.set(applierKeyTokens, composer, cloakBox);
            Box.set(compositeKeyKeyTokens, composer, provideUtils);
            NodeUpdaters.setCompositeKeyHash(hashCodeAt, composer, localsKeyTokens, composer);
            Box.set(applyFn, composer, cacheKey);
            composer.startReplaceGroup(-1125930584);

            Iterator iterator = letterGroups.iterator();
            int rowIndex = 0;
            Object empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = ComposerMarkers.Empty;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextRowIndex = rowIndex + 1;
                // A negative index means the row counter has wrapped, so throwIndexOverflow is
                // raised instead of continuing.
                if (rowIndex < 0) {
                    Dispatch.throwIndexOverflow();
                    throw null;
                }
                String it = (String) next;
                // Each row builds its own policy with the same spacing and top alignment.
                KSerializer2 cloakBox2 = BoxLayouts.cloakBox(new BorderSpec(spacing, true, new CornerSpec((byte) 7)), align, composer, 6);
                int hashCodeAt2 = Long.hashCode(composer.compositeKeyHash);
                RememberHolder provideUtils2 = composer.currentLocals();
                Modifier2 cacheKey2 = ComposerFactory.materialize(composer, defaultModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Box.set(applierKeyTokens, composer, cloakBox2);
                Box.set(compositeKeyKeyTokens, composer, provideUtils2);
                NodeUpdaters.setCompositeKeyHash(hashCodeAt2, composer, localsKeyTokens, composer);
                Box.set(applyFn, composer, cacheKey2);
                composer.startReplaceGroup(63545355);

                int charIndex = 0;
                int column = 0;
                while (charIndex < it.length()) {
                    char key = it.charAt(charIndex);
                    int nextColumn = column + 1;
                    String book = String.valueOf(key);
                    // True when onKey itself changed (its bits read 4); this forces fresh click
                    // lambdas for every key.
                    boolean changed = (localOnKey & 14) == 4;
                    // The key char is kept in the next slot. When a different char now sits at
                    // this position, the slot is updated and the key counts as changed.
                    Object rememberedValue = composer.nextSlot();
                    boolean localKey;
                    if (rememberedValue instanceof Character && key == ((Character) rememberedValue).charValue()) {
                        localKey = false;
                    } else {
                        composer.updateChar(key);
                        localKey = true;
                    }
                    Object updatedValue = composer.rememberedValue();
                    // The click lambda pairs this char with onKey and is rebuilt when either
                    // changes or on first composition, so a key never sends the char that was
                    // there before.
                    if (changed || localKey || updatedValue == empty) {
                        updatedValue = new KeyPressLambda(key, onKey);
                        composer.updateRememberedValue(updatedValue);
                    }
                    // The very first key receives the focus requester, if one is given
                    drawLetter(book, (Callback) updatedValue, initialFontSize,
                            rowIndex == 0 && column == 0 && afl != null ? FocusModifiers.focusRequester(defaultModifier, afl) : defaultModifier,
                            0.0f, composer, keyFlags & 896, 16);
                    charIndex++;
                    column = nextColumn;
                }
                // First closes the row's replace group, then the row node itself.
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(true);
                rowIndex = nextRowIndex;
            }
            // Closes the group that wraps all the letter rows.
            composer.endReplaceableGroup(false);

            // Special keys
            KSerializer2 cloakBox3 = BoxLayouts.cloakBox(new BorderSpec(spacing, true, new CornerSpec((byte) 7)), align, composer, 6);
            int hashCodeAt3 = Long.hashCode(composer.compositeKeyHash);
            RememberHolder provideUtils3 = composer.currentLocals();
            Modifier2 cacheKey3 = ComposerFactory.materialize(composer, defaultModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Box.set(applierKeyTokens, composer, cloakBox3);
            Box.set(compositeKeyKeyTokens, composer, provideUtils3);
            NodeUpdaters.setCompositeKeyHash(hashCodeAt3, composer, localsKeyTokens, composer);
            Box.set(applyFn, composer, cacheKey3);

            // Three special keys and two gaps fill the letter-row width. With size 40, the width
            // is 270, each key gets (270 - 12) / 3 = 86, and 3 × 86 + 12 = 270.
            float keyboardWidth = keyboardWidth(initialFontSize);
            float textUppercase = (keyboardWidth - (spacing * 2.0f + 0.0f) + 0.0f) / 3.0f + 0.0f;

            // Space key
            String capAccessor = PlayerHelpersKt.getStringRes(R.string.search_space, composer);
            // Each special key remembers its own ConsumerLambda over onKey, told apart by a byte
            // tag. Each lambda is rebuilt only when onKey changed or the slot is empty.
            int onKeyFlags = localOnKey & 14;
            boolean changed2 = onKeyFlags == 4;
            Object object = composer.rememberedValue();
            if (changed2 || object == empty) {
                object = new ConsumerLambda(onKey, (byte) 6);
                composer.updateRememberedValue(object);
            }
            int letterFlags = keyFlags & 896;
            // Flag 8 lets drawLetter default the modifier, so special keys get no focus requester,
            // and the computed key width goes in as letterHeight.
            drawLetter(capAccessor, (Callback) object, initialFontSize, null, textUppercase, composer, letterFlags, 8);

            // Delete key
            String capAccessorRemove = PlayerHelpersKt.getStringRes(R.string.search_delete, composer);
            boolean changed3 = onKeyFlags == 4;
            Object object3 = composer.rememberedValue();
            if (changed3 || object3 == empty) {
                object3 = new ConsumerLambda(onKey, (byte) 7);
                composer.updateRememberedValue(object3);
            }
            drawLetter(capAccessorRemove, (Callback) object3, initialFontSize, null, textUppercase, composer, letterFlags, 8);

            // Clear key
            String capAccessorRemove2 = PlayerHelpersKt.getStringRes(R.string.search_clear, composer);
            boolean changed4 = onKeyFlags == 4;
            Object object5 = composer.rememberedValue();
            if (changed4 || object5 == empty) {
                object5 = new ConsumerLambda(onKey, (byte) 8);
                composer.updateRememberedValue(object5);
            }
            drawLetter(capAccessorRemove2, (Callback) object5, initialFontSize, null, textUppercase, composer, letterFlags, 8);
            // First ends the special-keys row node, then the outer column node.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            // After a full run the restart block receives the companion modifier; after a skip it
            // keeps the modifier that was passed in.
            restartModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }

        RecomposeScope h = composer.endRestartGroup();
        if (h != null) {
            h.updateBlock = new KeyboardRestartLambda(onKey, restartModifier, afl, initialFontSize, rcvModifier, useDefaultModifier);
        }
    }

    public static final void drawLetter(String str, Callback callback, float width, Modifier2 unused, float letterHeight, Composer composer, int keyText, int buttonW) {
        Modifier2 modifier;
        composer.startRestartGroup(-452300772);
        int localStr;
        // Slots are str 2/4, callback 16/32, width 128/256, modifier 1024/2048 and letterHeight
        // 8192/16384; each is checked only when keyText leaves it blank.
        if ((keyText & 6) == 0) {
            localStr = (composer.changed(str) ? 4 : 2) | keyText;
        } else {
            localStr = keyText;
        }
        if ((keyText & 48) == 0) {
            localStr |= composer.changedInstance(callback) ? 32 : 16;
        }
        if ((keyText & 384) == 0) {
            localStr |= composer.changedFloat(width) ? 256 : 128;
        }
        // buttonW marks defaults: 8 for modifier, 16 for letterHeight.
        if ((buttonW & 8) != 0) {
            localStr |= 3072;
            modifier = unused;
        } else if ((keyText & 3072) == 0) {
            modifier = unused;
            localStr |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier = unused;
        }
        if ((keyText & 24576) == 0) {
            // A defaulted letterHeight always reads unchanged, because it is then taken from
            // width.
            localStr |= (buttonW & 16) == 0 && composer.changedFloat(letterHeight) ? 16384 : 8192;
        }
        // 9362 is the all-unchanged pattern of the five slots; adding bit 1 gives the 9363 mask,
        // and the body runs whenever the masked value differs.
        if (composer.shouldExecute(localStr & 1, (localStr & 9363) != 9362)) {
            composer.startDefaults();
            if ((keyText & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // With letterHeight defaulted, -57345 clears its bits 8192 to 32768.
                localStr = (buttonW & 16) != 0 ? localStr & -57345 : localStr;
            } else {
                if ((buttonW & 8) != 0) {
                    modifier = ModifierCompanion.INSTANCE;
                }
                if ((buttonW & 16) != 0) {
                    localStr &= -57345;
                    // A default letter key at size 40 therefore gets 40 here.
                    letterHeight = width;
                }
            }
            composer.endDefaults();

            // Key container
            Modifier2 offset = WithContext.offset(ThemeAccess.clickable(modifier, callback, null, false, 6), letterHeight, width - 4.0f + 0.0f);
            CornerShape cornerSize = RoundedShapes.rounded(8.0f);
            // All five corner entries share the same rounded(8) corner.
            SurfaceShapes shape = new SurfaceShapes(cornerSize, cornerSize, cornerSize, cornerSize, cornerSize);
            CornerShape smallShape = new CornerShape(ComponentsKt.smallSpacing);
            // The surface also receives callback and a SurfaceScale of 1.08, and its content is a
            // lambda showing str. (localStr >> 3) & 14 moves callback's bits from 16/32 into the
            // first slot.
            Box.surface(callback, offset, null, false, shape,
                    ThemeTokens.surfaceColors(-64710524197142528L, -4294967296L, -4294967296L, -72057594037927936L, 0L, composer, 100666800, 240),
                    new SurfaceScale(1.08f), null, null, ModifierExtensions.composableLambda(663505723, new TextLambda(str, (byte) 1), composer), composer,
                    (localStr >> 3) & 14, 48, 1820);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope h = composer.endRestartGroup();
        if (h != null) {
            h.updateBlock = new LetterRestartLambda(str, callback, width, modifier, letterHeight, keyText, buttonW);
        }
    }

    /*
     * Width of a full key row: six keys plus the five gaps between them.
     */
    public static final float keyboardWidth(float f) {
        // With f = 40: 6 × 40 + 5 × 6 = 270.
        return charSpacing * 5.0f + 0.0f + (f * 6.0f + 0.0f) + 0.0f;
    }

    static {
        // Six rows of six chars each: the 26 letters, then the ten digits, which begin partway
        // through the fifth row.
        letterGroups = Dispatch.asList(new String[]{"abcdef", "ghijkl", "mnopqr", "stuvwx", "yz1234", "567890"});
        charSpacing = 6.0f;
    }

    /*
     * The search bar under the names the search screen (SearchScreenKt) calls it by: the keyboard's
     * width, the key handler and keyboard taking its query edit as a ResponseMapper and the first
     * key's requester as an lq0, and the query field, with the screen's composer.
     */
    public static final float scale(float f) {
        return keyboardWidth(f);
    }

    public static final Modifier2 withKeyHandler(Modifier2 modifier, ResponseMapper onKey) {
        return withKeyHandler(modifier, (Consumer2) onKey::invoke);
    }

    public static final void queryField(String query, Modifier2 modifier, String placeholder, boolean showPlaceholder, mu0 composer, int changed, int defaults) {
        drawSearchField(query, modifier, placeholder, showPlaceholder, Composer.of(composer), changed, defaults);
    }

    public static final void drawKeyboard(ResponseMapper onKey, Modifier2 modifier, lq0 requester, float size, mu0 composer, int changed, int defaults) {
        drawKeyboard((Consumer2) onKey::invoke, modifier, new FocusModifier(requester.requester), size, Composer.of(composer), changed, defaults);
    }

    /*
     * The search bar under the names the create-list form (ComposableContent) calls it by: the
     * name field, and the keyboard taking its name edit as a ResponseMapper.
     */
    public static final void textField(String query, Modifier2 modifier, String placeholder, boolean showPlaceholder, Composer composer, int changed, int defaults) {
        drawSearchField(query, modifier, placeholder, showPlaceholder, composer, changed, defaults);
    }

    public static final void inputKeyboard(ResponseMapper onKey, Modifier2 modifier, FocusModifier focus, float size, Composer composer, int changed, int defaults) {
        drawKeyboard((Consumer2) onKey::invoke, modifier, focus, size, composer, changed, defaults);
    }
}
