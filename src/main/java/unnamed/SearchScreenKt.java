/*
 * Builds the search screen for a VodSearchModel. SearchScreen collects the model's search and
 * index states and keeps a selected result, a keyboard flag and two requesters across passes. It
 * emits an outer node holding a header row, the query field and the drawn keyboard, followed by a
 * status line, the selected title and a result grid. The results object is read once and shared by
 * the selection check, the status text and the grid. SearchStatusText picks one message from the
 * query, the results and the IndexState, and adds a progress count or a retry button. Both
 * functions register a restart block built from their original arguments.
 */
package unnamed;

import com.voliver.lunetplayer.direct.R;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;

public abstract class SearchScreenKt {
    /**
     * This is SearchBarKt.scale applied to 40; it sets the width of the title block and is passed
     * to resultGrid.
     */
    public static final float MinTouchSize = SearchBarKt.scale(40.0F);

    /**
     * changed carries the caller's bits; the three checks add 4 or 2, 32 or 16, and 256 or 128 to
     * form i.
     */
    public static final void SearchScreen(VodSearchModel searchModel, SearchNavigation navigation, ResponseMapper onViewToPlayer, mu0 composer, int changed) {
        // A null argument fails here with NullPointerException, before any composer call.
        searchModel.getClass();
        navigation.getClass();
        SelectedState selected = navigation.selected;

        onViewToPlayer.getClass();
        composer.b0(1218243383);
        // Example: with changed 0 and all three checks false, i is 2|16|128 = 146, so i & 0x93
        // equals 146 and the second argument to S is false. Any true check, or bit 0 of changed,
        // makes it true.
        int i = changed | (composer.h(searchModel) ? 4 : 2) | (composer.h(navigation) ? 32 : 16) | (composer.h(onViewToPlayer) ? 256 : 128);
        if (composer.S(i & 1, (i & 0x93) != 146)) {
            q03 uiState = ComposeStates.collectAsState(searchModel.searchState, composer);
            q03 uiState2 = ComposeStates.collectAsState(searchModel.indexState, composer);

            // modelBits is 4 when changed and the searchModel check leave exactly 4 in bits 1 to 3
            // (for example changed 0 and h true); then the later || skips a second h call.
            int modelBits = i & 0xe;
            boolean changed2 = modelBits == 4 || composer.h(searchModel);
            Object rememberedValue = composer.P();
            Sentinel empty = ComposerDefaults.EMPTY;
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new SearchEffectCallback(searchModel, null, (byte) 1);
                composer.j0(rememberedValue);
            }
            BinaryOperation searchEffect = (BinaryOperation) rememberedValue;

            Object effect = gf3.a;
            // This effect is keyed by the constant gf3.a, while SearchItemCallback below is keyed
            // by results itself.
            CloseUtil.effect(searchEffect, composer, effect);

            // results may be null; SearchStatusText then shows index or searching text instead of
            // counts, and no grid is drawn.
            SearchResult results = ((SearchUiState) uiState.getValue()).results;

            Object requesterValue = composer.P();
            // Each requester comes from P unless P gives EMPTY, in which case
            // StringFormatter.rememberRequester creates it.
            lq0 searchBarRequester = (lq0) (requesterValue == empty ? StringFormatter.rememberRequester(composer) : requesterValue);
            Object focusManager = composer.P();
            lq0 focusManager2 = (lq0) (focusManager == empty ? StringFormatter.rememberRequester(composer) : focusManager);

            Object keyboardValue = composer.P();
            // The keyboard flag starts false and is created only when P gives EMPTY; no key check
            // can rebuild it.
            if (keyboardValue == empty) {
                keyboardValue = ResourceStrings.mutableStateOf(Boolean.FALSE);
                composer.j0(keyboardValue);
            }
            MutableState showSearchKeyboard = (MutableState) keyboardValue;

            Object requesterModifier2 = composer.P();
            // selectedItem starts null; it is read as a StreamInfo for the title line and is
            // passed to SearchItemCallback and ItemClickCallback.
            if (requesterModifier2 == empty) {
                requesterModifier2 = ResourceStrings.mutableStateOf(null);
                composer.j0(requesterModifier2);
            }
            MutableState selectedItem = (MutableState) requesterModifier2;

            // Keep the selected name only if it is still among the results
            String focusedItemIndex = selected.name;
            l1:
            {
                l2:
                {
                    // A null name, null results, an empty list or no matching item all fall out of
                    // l2 into the null assignment; a match breaks out of l1 and skips it. For
                    // example, name "A" with items "B" and "A" keeps "A", while with items "B" and
                    // "C" it becomes null.
                    if (focusedItemIndex != null && results != null) {
                        List items = results.items;
                        if (!items.isEmpty()) {
                            Iterator iterator = items.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break l2;
                                }
                            } while (!ModifierExtensions.isEqual(((StreamInfo) iterator.next()).name, focusedItemIndex));
                            break l1;
                        }
                    }
                }
                focusedItemIndex = null;
            }

            // SearchSelectionCallback is rebuilt whenever the kept name changes under f; it
            // receives both requesters and the keyboard flag.
            boolean changedInstance = composer.f(focusedItemIndex);
            Object rememberedValue4 = composer.P();
            if (changedInstance || rememberedValue4 == empty) {
                rememberedValue4 = new SearchSelectionCallback(focusedItemIndex, focusManager2, searchBarRequester, showSearchKeyboard, null);
                composer.j0(rememberedValue4);
            }

            CloseUtil.effect((BinaryOperation) rememberedValue4, composer, effect);

            // SearchItemCallback is rebuilt when results or navigation changes under h.
            boolean changedInstance2 = composer.h(results) | composer.h(navigation);
            Object rememberedValue5 = composer.P();
            if (changedInstance2 || rememberedValue5 == empty) {
                SearchItemCallback searchItemCallback = new SearchItemCallback(results, navigation, selectedItem, null, (byte) 26);
                composer.j0(searchItemCallback);
                rememberedValue5 = searchItemCallback;
            }
            CloseUtil.effect((BinaryOperation) rememberedValue5, composer, results);

            FillModifier modifier = CoroutineBuildersKt.fillMaxSize;
            ComponentStyle componentStyle = ComponentsKt.defaultStyle;
            Modifier2 modifier2 = CloseUtil.modifierWith(modifier, -68666635753357312L, ModifierDefaults.DEFAULT);

            boolean changed3 = modelBits == 4 || composer.h(searchModel);
            Object rememberedValue6 = composer.P();
            if (changed3 || rememberedValue6 == empty) {
                // Two BoundReference objects to editQuery differ only in the trailing tag 12 or
                // 13: this one feeds withKeyHandler on the outer modifier, and the other feeds
                // drawKeyboard.
                BoundReference keyReference = new BoundReference(1, searchModel, VodSearchModel.class, "editQuery", "editQuery(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 12);
                composer.j0(keyReference);
                rememberedValue6 = keyReference;
            }
            Modifier2 modifier3 = SearchBarKt.withKeyHandler(modifier2, (ResponseMapper) (eu0) rememberedValue6);
            SurfaceLayout boxScope = LayoutKt.measure(Theme.colorScheme, ThemeTokens.rowAlignment, composer, 0);
            // Every emitted node follows one sequence: the hash of composer.U and the scope from l
            // are read, the modifier is materialized, d0 opens it, composer.T chooses
            // k(constructor) or m0, and the setters run in the order policy, scope, hash,
            // modifier.
            int compoundKeyHash = Long.hashCode(composer.U);
            ComposeRecomposeScope currentCompositionLocalMap = composer.l();
            Modifier2 materialized = ComposeModifiers.materialize(composer, modifier3);

            ComposeUi.defaults.getClass();
            // The outer node stays open until the last p(true); everything below is its content.
            composer.d0();
            boolean inserting = composer.T;
            ComposerKey constructor = ComposerConstants.NODE_KEY;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            SetterKey updater = ThemeTokens.setPolicy;
            ComposerSetter.set(updater, composer, boxScope);
            SetterKey updater2 = ThemeTokens.setScope;
            ComposerSetter.set(updater2, composer, currentCompositionLocalMap);
            Integer composeVector = compoundKeyHash;
            SetterKey updater3 = ThemeTokens.setHash;
            ComposerSetter.set(updater3, composer, composeVector);
            ComposerSetter.validate(composer);
            ModifierSetterKey updater4 = ThemeTokens.setModifier;
            ComposerSetter.set(updater4, composer, materialized);

            ComponentStyle orientation = MediaUiComponents.style;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The second node is padded and limited to MinTouchSize in width; it holds the header
            // row, the query field and the keyboard, and the second p(true) closes it.
            Modifier2 modifier4 = ModifierExtensions.paddingMasked(modifierCompanion, 48.0F, 28.0F, 24.0F, 0.0F, 8);
            Modifier2 modifier5 = CoroutineBuildersKt.width(modifier4, SearchScreenKt.MinTouchSize);
            rc searchIcon = Theme.verticalDefault;
            nj searchIconTint = ThemeTokens.columnAlignment;
            IconPainter tint = PainterFactory.create(searchIcon, searchIconTint, composer, 0);
            int mapCapacity = Long.hashCode(composer.U);
            ComposeRecomposeScope scheduleScope = composer.l();
            Modifier2 materialized2 = ComposeModifiers.materialize(composer, modifier5);

            composer.d0();
            if (composer.T) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            ComposerSetter.set(updater, composer, tint);
            ComposerSetter.set(updater2, composer, scheduleScope);
            // In the inner nodes the hash goes through StringFormatter.setCompositeHash with
            // updater3, in place of the separate set and validate calls.
            StringFormatter.setCompositeHash(mapCapacity, composer, updater3, composer);
            ComposerSetter.set(updater4, composer, materialized2);

            oj alignment = ThemeTokens.centeredAlignment;
            uc cardColors = new uc(12.0F, true, new Logger2((byte) 7));
            // The third node takes its policy from LayoutKt.measure with a 12-unit uc and
            // centeredAlignment; it holds the header and title and is closed by the first p(true).
            SurfaceLayout boxScope2 = LayoutKt.measure(cardColors, alignment, composer, 54);
            int mapCapacity2 = Long.hashCode(composer.U);
            ComposeRecomposeScope rowScope = composer.l();
            Modifier2 materialized3 = ComposeModifiers.materialize(composer, modifierCompanion);

            composer.d0();
            if (composer.T) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            ComposerSetter.set(updater, composer, boxScope2);
            ComposerSetter.set(updater2, composer, rowScope);
            StringFormatter.setCompositeHash(mapCapacity2, composer, updater3, composer);
            ComposerSetter.set(updater4, composer, materialized3);

            HeaderKt.header(0, 3, null, composer, null);

            // The movies title is shown only for ContentType.MOVIE; any other content type gets
            // the series title.
            int contentTypeTitleRes = searchModel.contentType == ContentType.MOVIE ? R.string.search_title_movies : R.string.search_title_series;
            String contentTypeTitle = ResourceStrings.stringResource(contentTypeTitleRes, composer);
            TypographyLocal tertiary = AppThemeKt.LocalTypography;
            TextLabels.label(contentTypeTitle, null, -26562371271000064L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.j(tertiary)).titleStyle, composer, 0, 0, 65530);

            composer.p(true);

            SearchBarKt.queryField(((SearchUiState) uiState.getValue()).query, ModifierExtensions.paddingMasked(modifierCompanion, 0.0F, 12.0F, 0.0F, 18.0F, 5), null, false, composer, 48, 12);

            boolean changed4 = modelBits == 4 || composer.h(searchModel);
            Object rememberedValue7 = composer.P();
            if (changed4 || rememberedValue7 == empty) {
                rememberedValue7 = new BoundReference(1, searchModel, VodSearchModel.class, "editQuery", "editQuery(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 13);
                composer.j0(rememberedValue7);
            }
            // drawKeyboard gets the second editQuery reference and searchBarRequester, the same
            // requester handed to SearchSelectionCallback.
            SearchBarKt.drawKeyboard((ResponseMapper) (eu0) rememberedValue7, null, searchBarRequester, 0.0F, composer, 384, 10);

            composer.p(true);
            // The fourth node holds the status text, the selected title and the grid; the third
            // p(true) closes it, and the final p(true) closes the outer node.
            Modifier2 modifier8 = ModifierExtensions.paddingMasked(new gd1(1.0F, true), 0.0F, 28.0F, 0.0F, 0.0F, 13);
            IconPainter painter = PainterFactory.create(searchIcon, searchIconTint, composer, 0);
            int measureOnGlobalPosition = Long.hashCode(composer.U);
            ComposeRecomposeScope remememberHandler = composer.l();
            Modifier2 modifier9 = ComposeModifiers.materialize(composer, modifier8);

            composer.d0();
            if (composer.T) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            ComposerSetter.set(updater, composer, painter);
            ComposerSetter.set(updater2, composer, remememberHandler);
            StringFormatter.setCompositeHash(measureOnGlobalPosition, composer, updater3, composer);
            ComposerSetter.set(updater4, composer, modifier9);

            // modelBits is forwarded in the same bit positions, so when it is 4 the retry step in
            // SearchStatusText skips its own h call; 0x1008 is added on top.
            SearchStatusText(searchModel, ((SearchUiState) uiState.getValue()).query, ((SearchUiState) uiState.getValue()).searchHint, results, (IndexState) uiState2.getValue(), ModifierExtensions.paddingMasked(modifierCompanion, 16.0F, 0.0F, 48.0F, 0.0F, 10), composer, modelBits | 0x1008);
            StreamInfo ex = (StreamInfo) selectedItem.getValue();

            // Both an unset selection and a null title show as an empty string.
            String value6 = ex != null ? ex.title : null;

            if (value6 == null) {
                value6 = "";
            }

            n73 material3Scheme = ((AppTheme) composer.j(tertiary)).titleStyle;

            Modifier2 modifier11 = ModifierExtensions.padding(modifierCompanion, 16.0F, 6.0F, 48.0F, 4.0F);

            TextLabels.label(value6, modifier11, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, material3Scheme, composer, 0, 3120, 55292);

            List results6;

            // The grid is drawn only when results exists and has items; the else branch still
            // pairs a0 with p(false), so both branches stay balanced.
            if (results != null && !(results6 = results.items).isEmpty()) {
                composer.a0(1379474292);
                Object rememberedValue8 = composer.P();
                // ItemClickCallback is created once with no key and is bound to selectedItem.
                if (rememberedValue8 == empty) {
                    rememberedValue8 = new ItemClickCallback(selectedItem, (byte) 13);
                    composer.j0(rememberedValue8);
                }
                ResponseMapper itemClickCallback = (ResponseMapper) rememberedValue8;

                // The grid gets the kept selection name only while the keyboard flag is false;
                // otherwise it gets null.
                String results7 = !((Boolean) showSearchKeyboard.getValue()).booleanValue() ? focusedItemIndex : null;

                // i & 0x380 forwards the onViewToPlayer bits of i (256 or 128) in the same
                // position.
                ModifierExtensions.resultGrid(results6, MinTouchSize, onViewToPlayer, null, itemClickCallback, results7, focusManager2, new RangeSpec(16.0F, 8.0F, 48.0F, 48.0F), composer, 0x186040 | (i & 0x380), 8);

                composer.p(false);
            } else {
                composer.a0(1379910586);
                composer.p(false);
            }

            composer.p(true);

            composer.p(true);
        } else {
            composer.V();
        }
        // When t returns null no restart block is set; otherwise the block captures the original
        // changed value, not i.
        ScopeRecord endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SearchScreenCallback(searchModel, navigation, onViewToPlayer, changed, (byte) 11);
        }
    }

    /**
     * The flags follow SearchScreen's scheme with six checks: with changed 0 and all checks false,
     * i is 74898, i & 0x12493 equals it, and S gets false.
     */
    public static final void SearchStatusText(VodSearchModel searchModel, String query, String onBackHandler, SearchResult results, IndexState indexStatus, Modifier2 modifier, mu0 composer, int changed) {
        composer.b0(168284604);
        int i = changed | (composer.h(searchModel) ? 4 : 2) | (composer.f(query) ? 32 : 16) | (composer.f(onBackHandler) ? 256 : 128) | (composer.h(results) ? 2048 : 1024) | (composer.f(indexStatus) ? 16384 : 8192) | (composer.f(modifier) ? 131072 : 65536);
        if (composer.S(i & 1, (0x12493 & i) != 74898)) {
            // This node's policy comes from an 8-unit uc with columnAlignment and flag 6; the rest
            // repeats SearchScreen's node sequence.
            IconPainter icon = PainterFactory.create(new uc(8.0F, true, new Logger2((byte) 7)), ThemeTokens.columnAlignment, composer, 6);
            int focusedItemIndex = Long.hashCode(composer.U);
            ComposeRecomposeScope searchModifier = composer.l();
            Modifier2 materialized = ComposeModifiers.materialize(composer, modifier);

            ComposeUi.defaults.getClass();
            composer.d0();

            if (composer.T) {
                composer.k(ComposerConstants.NODE_KEY);
            } else {
                composer.m0();
            }
            ComposerSetter.set(ThemeTokens.setPolicy, composer, icon);
            ComposerSetter.set(ThemeTokens.setScope, composer, searchModifier);
            Integer defaultFocus = focusedItemIndex;
            ComposerSetter.set(ThemeTokens.setHash, composer, defaultFocus);
            ComposerSetter.validate(composer);
            ComposerSetter.set(ThemeTokens.setModifier, composer, materialized);

            String linearProgressIndicator;
            // Order of precedence: d23.g0(query) gives the hint first; then a null results chooses
            // among index failure, the indexing count and searching; then non-null results choose
            // among no results, more, and a count. For example, g0 false, results null and
            // IndexingResult with count 3 gives the search_index_building plural with 3.
            if (d23.g0(query)) {
                linearProgressIndicator = StringFormatter.groupString(composer, -1689067210, R.string.search_hint, composer, false);
            } else if (results == null) {
                if (indexStatus instanceof FailedResult) {
                    linearProgressIndicator = StringFormatter.groupString(composer, -1689063874, R.string.search_index_failed, composer, false);
                } else if (indexStatus instanceof IndexingResult) {
                    composer.a0(-1689060191);
                    Object[] countArgs = new Object[1];
                    int count = ((IndexingResult) indexStatus).count;
                    countArgs[0] = count;
                    linearProgressIndicator = ResourceStrings.pluralString(R.plurals.search_index_building, count, countArgs, composer);
                    composer.p(false);
                } else {
                    linearProgressIndicator = StringFormatter.groupString(composer, -1689056709, R.string.search_searching, composer, false);
                }
            } else {
                List items = results.items;
                if (items.isEmpty()) {
                    composer.a0(-1689054135);
                    // The no-results text is formatted with onBackHandler, which SearchScreen
                    // fills from the state's searchHint.
                    linearProgressIndicator = ResourceStrings.formattedString(R.string.search_no_results, new Object[]{onBackHandler}, composer);
                    composer.p(false);
                } else if (results.hasMore) {
                    composer.a0(-1689051472);
                    // Whenever hasMore is set, the fixed argument 200 is shown instead of the item
                    // count.
                    linearProgressIndicator = ResourceStrings.formattedString(R.string.search_results_more, new Object[]{200}, composer);
                    composer.p(false);
                } else {
                    composer.a0(-1689048794);
                    // The size both selects the plural form and fills it, so 1 item and 5 items
                    // can read differently.
                    linearProgressIndicator = ResourceStrings.pluralString(R.plurals.search_results, items.size(), new Object[]{items.size()}, composer);
                    composer.p(false);
                }
            }

            TypographyLocal material3Scheme = AppThemeKt.LocalTypography;
            n73 localContentColor = ((AppTheme) composer.j(material3Scheme)).titleStyle;
            // The label takes one fixed long when results has items and another otherwise; the
            // second matches the value used for the screen title and the progress line.
            long scrollbarStyle2 = results != null && !results.items.isEmpty() ? -4294967296L : -26562371271000064L;

            TextLabels.label(linearProgressIndicator, null, scrollbarStyle2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, localContentColor, composer, 0, 0, 65530);

            // The extra progress line appears only when the main line did not already show the
            // count, that is when results is non-null or g0(query) holds. With results null and g0
            // false, the main line already carries that plural.
            if (indexStatus instanceof IndexingResult && (results != null || d23.g0(query))) {
                composer.a0(-1689034942);

                Object[] objArr = new Object[1];
                int count = ((IndexingResult) indexStatus).count;
                objArr[0] = count;
                String pluralStringResource = ResourceStrings.pluralString(R.plurals.search_index_building, count, objArr, composer);

                TextLabels.label(pluralStringResource, null, -26562371271000064L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.j(material3Scheme)).smallStyle, composer, 0, 0, 65530);

                composer.p(false);

            } else if (indexStatus instanceof FailedResult) {

                // Retry appears for every FailedResult, even when the main line already shows the
                // failure message.
                composer.a0(-1689028803);
                String string = ResourceStrings.stringResource(R.string.retry, composer);

                // BackgroundTask is bound to searchModel and rebuilt when the forwarded model bits
                // equal 4 or h reports a change.
                boolean changed3 = (i & 0xe) == 4 || composer.h(searchModel);
                Object rememberedValue = composer.P();

                if (changed3 || rememberedValue == ComposerDefaults.EMPTY) {
                    rememberedValue = new BackgroundTask(searchModel, (byte) 6);
                    composer.j0(rememberedValue);
                }

                ComponentsKt.textButton(string, (Action) rememberedValue, null, false, false, false, null, composer, 0, 124);
                composer.p(false);

            } else {

                // When neither case applies, an empty group keeps a0 and p(false) paired.
                composer.a0(-820203344);
                composer.p(false);

            }
            composer.p(true);
        } else {
            composer.V();
        }
        ScopeRecord endRestartGroup = composer.t();
        // As in SearchScreen, the restart block keeps the original changed value and every
        // argument.
        if (endRestartGroup != null) {
            endRestartGroup.block = new SearchStatusCallback(searchModel, query, onBackHandler, results, indexStatus, modifier, changed);
        }
    }
}
