/*
 * Packs five composable bodies into one BinaryOperation. Each constructor stores up to eight
 * captured values in the shared captured1 to captured8 slots and records a contentId.
 * combine(composer, changedFlags) switches on that id, casts the slots back and emits the matching
 * UI. The bodies are a track grid, a dialog with two or three buttons, a favorite-list picker that
 * can switch to a create-list form, a horizontal lazy row, and a pass-through to
 * ContentSetup.show. Slot use differs per constructor, so each constructor and its switch branch
 * must agree on which slot holds which value.
 */
package unnamed;

import com.voliver.lunetplayer.direct.R;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import java.util.Map;

public final class ComposableContent implements BinaryOperation {
    // Selects which composable body combine() renders.
    public final byte contentId;

    /**
     * These are generic slots whose meaning depends on contentId. For example, captured4 holds the
     * session track list for id 1 but the focus modifier for id 3.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    public final Object captured8;

    /**
     * Builds the track-grid body (id 1). toggle goes into captured6 and sessionTracks into
     * captured4, not in parameter order, and case 1 reads them back from those same slots.
     */
    public ComposableContent(SelectedState $selectedState,
                             Modifier2 $modifier,
                             PaddingValues $paddingAll,
                             ResponseMapper $toggle,
                             List $sessionTracks,
                             ResponseMapper $provide,
                             String $selectedTrackId,
                             FocusModifier $focusRequester) {
        this.contentId=1;
        this.captured1=$selectedState;
        this.captured2=$modifier;
        this.captured3=$paddingAll;
        this.captured6=$toggle;
        this.captured4=$sessionTracks;
        this.captured5=$provide;
        this.captured7=$selectedTrackId;
        this.captured8=$focusRequester;
    }

    /**
     * Builds the favorite-list body (id 3). showCreateList must hold a Boolean, because combine
     * casts its value on every pass and several layout choices depend on it.
     */
    public ComposableContent(MutableState showCreateList, MutableState newListName, ChannelInfo channelInfo,
                             FocusModifier focusRequester, ResponseMapper onCreateList, LiveUiState liveUiState,
                             ResponseMapper onAction, Action onDone) {
        this.contentId=3;
        this.captured1=showCreateList;
        this.captured2=newListName;
        this.captured3=channelInfo;
        this.captured4=focusRequester;
        this.captured5=liveUiState;
        this.captured6=onCreateList;
        this.captured7=onDone;
        this.captured8=onAction;
    }

    /**
     * Builds the dialog body (id 2). A null secondaryLabel drops the middle button and also
     * narrows the dialog.
     */
    public ComposableContent(String secondaryLabel, String title, String message, String primaryLabel,
                             Action onPrimary, Action onSecondary, Action onCancel, FocusModifier cancelFocus) {
        this.contentId=2;
        this.captured1=secondaryLabel;
        this.captured2=title;
        this.captured3=message;
        this.captured4=primaryLabel;
        this.captured7=onPrimary;
        this.captured8=onSecondary;
        this.captured5=onCancel;
        this.captured6=cancelFocus;
    }

    /**
     * Builds the lazy-row body stored as id 4, which combine handles in its default branch.
     */
    public ComposableContent(SearchSession listState, ListOwner owner, Map entries,
                             String selectedId, List items, FocusModifier focusRequester,
                             ResponseMapper onSelect, MutableState state) {
        this.contentId=4;
        this.captured3=listState;
        this.captured1=owner;
        this.captured2=entries;
        this.captured4=selectedId;
        this.captured5=items;
        this.captured7=focusRequester;
        this.captured6=onSelect;
        this.captured8=state;
    }

    /**
     * Builds the id 0 body, whose eight captured values are forwarded unchanged to
     * ContentSetup.show.
     */
    public ComposableContent(Category category, Selection selection, SearchSession session,
                             BinaryOperation first, BinaryOperation second, ResponseMapper mapper,
                             Action firstAction, Action secondAction, int flags) {
        this.contentId=0;
        this.captured1=category;
        this.captured2=selection;
        this.captured3=session;
        this.captured4=first;
        this.captured5=second;
        this.captured6=mapper;
        this.captured7=firstAction;
        this.captured8=secondAction;
    }

    /**
     * arg1 must be the Composer and arg2 a boxed Integer of changed flags. Every branch returns
     * UnitValue.INSTANCE, so the result carries no data and all output happens through the
     * composer.
     */
    @Override
    public final Object combine(Object arg1, Object arg2) {
        byte contentId1=this.contentId;
        // Used by the dialog and picker branches, which create layout nodes directly when the
        // composer is inserting.
        NodeFactory nodeFactory = LayoutNodes.factory;
        // Sentinel that rememberedValue returns for a slot never written; seeing it means a cached
        // object must be built for the first time.
        Object empty = ComposerMarkers.EMPTY;
        Object unit = UnitValue.INSTANCE;

        switch (contentId1) {
        case 0: {
            Category category=(Category)captured1;
            Selection selection=(Selection)captured2;
            SearchSession session=(SearchSession)captured3;
            BinaryOperation first=(BinaryOperation)captured4;
            BinaryOperation second=(BinaryOperation)captured5;
            ResponseMapper mapper=(ResponseMapper)captured6;
            Action firstAction=(Action)captured7;
            Action secondAction=(Action)captured8;
            Composer composer=(Composer)arg1;
            ((Integer) arg2).getClass();
            // ContentSetup.show gets its own changed-flag value from ChangedFlags.update rather
            // than arg2.
            ContentSetup.show(category, selection, session, first, second, mapper, firstAction, secondAction,
                    composer, ChangedFlags.update(65));
            return unit;
        }

        case 1: {
            SelectedState label_selectedState=(SelectedState)captured1;
            Modifier2 modifier=(Modifier2)captured2;
            PaddingValues padding=(PaddingValues)captured3;
            ResponseMapper toggle=(ResponseMapper)captured6;
            List sessionTracks=(List)captured4;
            ResponseMapper provide=(ResponseMapper)captured5;
            String selectedTrackId=(String)captured7;
            FocusModifier focusRequester=(FocusModifier)captured8;
            Composer composer=(Composer)arg1;
            int int_masked2=(Integer)arg2;

            // Bit 0 and the low two bits of the flags drive the decision. For flags 2 the call
            // receives 0 and false; for flags 3 it receives 1 and true. A true result renders the
            // body; otherwise skipToGroupEnd leaves the group's previous output in place.
            if (composer.shouldSkip(int_masked2 & 1, (int_masked2 & 3) != 2)) {
                // The grid's scroll state is owned by SelectedState and is not created here.
                GridState gridState = label_selectedState.gridState;
                AlignmentSpec alignment = AlignmentDefaults.DEFAULT;
                AdaptiveCells cells = new AdaptiveCells();
                // Rejects a minimum cell size of zero or less before any spacing is built.
                if (DpMath.compare(104.0F, 0.0F) <= 0) {
                    Preconditions.throwIllegalArgument("Provided min size should be larger than zero.");
                }
                CornerSpec horizontalCorner = new CornerSpec((byte) 7);
                // Items sit 14 apart horizontally and rows 18 apart vertically. lazyVerticalGrid
                // takes the vertical spacing argument before the horizontal one.
                BorderSpec horizontalSpacing = new BorderSpec(14.0F, true, horizontalCorner);
                CornerSpec verticalCorner = new CornerSpec((byte) 7);
                BorderSpec verticalSpacing = new BorderSpec(18.0F, true, verticalCorner);
                // The bitwise | evaluates every check even after one returns true, so all six
                // inputs are consulted on each pass.
                boolean changed = composer.changedInstance(sessionTracks) | composer.changed(provide)
                        | composer.changedInstance(label_selectedState) | composer.changed(toggle)
                        | composer.changed(selectedTrackId) | composer.changed(focusRequester);
                Object content = composer.rememberedValue();
                // Rebuilds TrackGridItems when any input changed or on first composition (empty
                // slot). Otherwise the cached builder is reused and handed to the grid again.
                if (changed || content == empty) {
                    TrackGridItems items = new TrackGridItems(sessionTracks, provide, toggle, label_selectedState,
                            selectedTrackId, focusRequester);
                    composer.updateRememberedValue(items);
                    content = items;
                }
                // The remembered TrackGridItems becomes the grid's item content.
                StringResources.lazyVerticalGrid(cells, modifier, gridState, padding, verticalSpacing, horizontalSpacing,
                        null, false, null, null, (ResponseMapper) content, composer, 1769472);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 2: {
            String secondaryLabel=(String)captured1;
            String title=(String)captured2;
            String message=(String)captured3;
            String primaryLabel=(String)captured4;
            Action onPrimary=(Action)captured7;
            Action onSecondary=(Action)captured8;
            Action onCancel=(Action)captured5;
            FocusModifier cancelFocus=(FocusModifier)captured6;
            Composer composer2 = (Composer) arg1;

            int int_masked1=(Integer)arg2;

            if (composer2.shouldSkip(int_masked1 & 1, (int_masked1 & 3) != 2)) {
                // Dialog width is 500 when a secondary label exists and 420 without one. For
                // example, a label of "Later" gives 500. decorate(…, 20) and 24 of padding on
                // every side are then applied on top.
                Modifier2 dialogModifier = HandlerFactory.paddingAll(ColorTokens.decorate(RequireKt.width(
                        Require.surfaceModifier(composer2), secondaryLabel != null ? 500.0F : 420.0F), 20), 24.0F);
                CornerSpec columnCorner = new CornerSpec((byte) 7);
                ColumnMeasurePolicy columnPolicy = ColumnPolicy.measurePolicy(new BorderSpec(10.0F, true, columnCorner),
                        ThemeTokens.startAlignment, composer2, 6);
                // The column node is set up in a fixed order. First the compound key hash, local
                // map and materialized modifier are captured. Then a reusable node is opened,
                // created on insertion or reused otherwise. Finally the measure policy, local map,
                // compound hash and modifier are set on it.
                int hashCode = Long.hashCode(composer2.compoundKey);
                RememberHolder localMap = composer2.currentCompositionLocalMap();
                Modifier2 materialized = ModifierMaterializer.materialize(composer2, dialogModifier);
                NodeCompanion.instance.getClass();
                composer2.startReusableNode();
                // inserting is true when this group is composed for the first time, so a new node
                // is made; on later passes the existing node is reused.
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                NodeSetter setMeasurePolicy = ThemeTokens.setMeasurePolicy;
                ScopeLookup.set(setMeasurePolicy, composer2, columnPolicy);
                NodeSetter setLocalMap = ThemeTokens.setLocalMap;
                ScopeLookup.set(setLocalMap, composer2, localMap);
                Integer compoundHash = hashCode;
                NodeSetter setCompoundHash = ThemeTokens.setCompoundHash;
                ScopeLookup.set(setCompoundHash, composer2, compoundHash);
                ScopeLookup.applyCompoundHash(composer2);
                ModifierSetter setModifier = ThemeTokens.setModifier;
                ScopeLookup.set(setModifier, composer2, materialized);
                CompositionLocal typographyLocal = TypographyLocals.localTypography;
                // The title uses the typography's title style with the title weight; the message
                // below it uses the body style.
                TextStyle titleStyle = ((Typography) composer2.consume(typographyLocal)).titleStyle;
                TextView.text(title, null, 0L, 0L, FontWeight.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer2, 196608, 0, 65502);
                TextView.text(message, null, -32779104503726080L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((Typography) composer2.consume(typographyLocal)).bodyStyle, composer2, 0, 0, 65530);
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                // The button row sits 8 below the message text.
                Modifier2 rowModifier = HandlerFactory.paddingFrom(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                CornerSpec rowCorner = new CornerSpec((byte) 7);
                RowMeasurePolicy rowPolicy = RowPolicy.measurePolicy(new BorderSpec(12.0F, true, rowCorner),
                        ThemeTokens.topAlignment, composer2, 6);
                // Repeats the node setup for the row that holds the buttons.
                // NodeUpdates.setCompoundHash takes the place of the separate set and apply calls
                // used for the column.
                int rowHashCode = Long.hashCode(composer2.compoundKey);
                RememberHolder rowLocalMap = composer2.currentCompositionLocalMap();
                Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer2, rowModifier);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                ScopeLookup.set(setMeasurePolicy, composer2, rowPolicy);
                ScopeLookup.set(setLocalMap, composer2, rowLocalMap);
                NodeUpdates.setCompoundHash(rowHashCode, composer2, setCompoundHash, composer2);
                ScopeLookup.set(setModifier, composer2, rowMaterialized);
                // The primary button is always shown and always first in the row.
                ColorTokens.button(primaryLabel, onPrimary, null, true, false, false, null, composer2, 3072, 116);
                if (secondaryLabel != null) {
                    // Each branch opens a replace group with its own key. The with-secondary and
                    // without-secondary layouts therefore stay apart when secondaryLabel switches
                    // between null and a string.
                    composer2.startReplaceGroup(-1412647673);
                    ColorTokens.button(secondaryLabel, onSecondary, null, false, false, false, null, composer2, 0, 124);
                } else {
                    composer2.startReplaceGroup(-842372227);
                }
                composer2.endReplaceGroup(false);
                // The cancel label comes from R.string.cancel, and the button carries cancelFocus
                // so callers can move focus onto it.
                ColorTokens.button(StringResources.getStringRes(R.string.cancel, composer2), onCancel,
                        Require.focusRequester(emptyModifier, cancelFocus), false, false, false, null, composer2, 0, 120);
                // These two closing calls pair with the two startReusableNode calls above: first
                // the row, then the column.
                composer2.endReplaceGroup(true);
                composer2.endReplaceGroup(true);
            } else {
                composer2.skipToGroupEnd();
            }
            return unit;
        }

        case 3: {
            // captured1 holds the create-mode flag and captured2 the new list name; both are read
            // through getValue on each pass.
            MutableState mutableState=(MutableState)captured1;
            MutableState mutableState2=(MutableState)captured2;
            ChannelInfo channelInfo=(ChannelInfo)captured3;
            FocusModifier focusModifier=(FocusModifier)captured4;
            LiveUiState liveUiState=(LiveUiState)captured5;
            ResponseMapper onCreateList=(ResponseMapper)captured6;
            Action onDone=(Action)captured7;
            ResponseMapper onAction=(ResponseMapper)captured8;
            Composer composer3=(Composer)arg1;

            int int_masked=(Integer)arg2;
            if (composer3.shouldSkip(int_masked & 1, (int_masked & 3) != 2)) {
                // The card is 380 wide in create mode and 440 in picker mode, with 20 of padding.
                Modifier2 cardModifier = HandlerFactory.paddingAll(ColorTokens.decorate(RequireKt.width(
                        Require.surfaceModifier(composer3),
                        ((Boolean) mutableState.getValue()).booleanValue() ? 380.0F : 440.0F), 20), 20.0F);
                boolean booleanValue = (Boolean) mutableState.getValue();
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                Modifier2 keyModifier;
                // In create mode a key handler built on the list-name state is attached. It is
                // remembered only when the slot is empty, so later passes reuse the first handler.
                if (booleanValue) {
                    composer3.startReplaceGroup(-12846937);
                    Object onKey = composer3.rememberedValue();
                    if (onKey == empty) {
                        onKey = new ScopeCallback(mutableState2, (byte) 2);
                        composer3.updateRememberedValue(onKey);
                    }
                    keyModifier = SearchBarKt.withKeyHandler(emptyModifier, (ResponseMapper) onKey);
                    composer3.endReplaceGroup(false);
                } else {
                    // An empty group keeps picker mode's group structure distinct from create
                    // mode's.
                    composer3.startReplaceGroup(-12845249);
                    composer3.endReplaceGroup(false);
                    keyModifier = emptyModifier;
                }
                // The key handler, or the empty modifier, is applied after the card's width and
                // padding.
                Modifier2 columnModifier = cardModifier.then(keyModifier);
                CornerSpec columnCorner = new CornerSpec((byte) 7);
                ColumnMeasurePolicy columnPolicy = ColumnPolicy.measurePolicy(new BorderSpec(8.0F, true, columnCorner),
                        ThemeTokens.startAlignment, composer3, 6);
                // Node setup follows the same order as the dialog's column.
                int hashCode = Long.hashCode(composer3.compoundKey);
                RememberHolder localMap = composer3.currentCompositionLocalMap();
                Modifier2 materialized = ModifierMaterializer.materialize(composer3, columnModifier);
                NodeCompanion.instance.getClass();
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(nodeFactory);
                } else {
                    composer3.useNode();
                }
                ScopeLookup.set(ThemeTokens.setMeasurePolicy, composer3, columnPolicy);
                ScopeLookup.set(ThemeTokens.setLocalMap, composer3, localMap);
                Integer compoundHash = hashCode;
                ScopeLookup.set(ThemeTokens.setCompoundHash, composer3, compoundHash);
                ScopeLookup.applyCompoundHash(composer3);
                ScopeLookup.set(ThemeTokens.setModifier, composer3, materialized);
                // The title switches between the new-list and picker strings on the same
                // create-mode flag.
                String title = StringResources.getStringRes(((Boolean) mutableState.getValue()).booleanValue()
                        ? R.string.favorite_new_list_title : R.string.favorite_picker_title, composer3);
                CompositionLocal typographyLocal = TypographyLocals.localTypography;
                TextStyle titleStyle = ((Typography) composer3.consume(typographyLocal)).titleStyle;
                TextView.text(title, null, 0L, 0L, FontWeight.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer3, 196608, 0, 65502);
                // The channel's display name is shown under the title.
                TextView.text(channelInfo.displayName, null, -32779104503726080L, 0L, null, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, null, composer3, 0, 3120, 120826);
                if ((Boolean) mutableState.getValue()) {
                    composer3.startReplaceGroup(-599292456);
                    // In create mode the text field shows the current name from mutableState2. The
                    // keyboard callback after it is remembered once, like the key handler.
                    SearchBarKt.textField((String) mutableState2.getValue(), null,
                            StringResources.getStringRes(R.string.favorite_new_list_name, composer3), false, composer3,
                            3072, 2);
                    Object onKey2 = composer3.rememberedValue();
                    if (onKey2 == empty) {
                        onKey2 = new ScopeCallback(mutableState2, (byte) 3);
                        composer3.updateRememberedValue(onKey2);
                    }
                    SearchBarKt.inputKeyboard((ResponseMapper) onKey2, null, focusModifier, 37.0F, composer3, 3462, 2);
                    String createLabel = StringResources.getStringRes(R.string.favorite_create, composer3);
                    // Create is enabled only when StringUtils.isBlank reports the current name as
                    // not blank.
                    boolean createEnabled = !StringUtils.isBlank((String) mutableState2.getValue());
                    Modifier2 createModifier = HandlerFactory.paddingFrom(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                    boolean createChanged = composer3.changed(onCreateList);
                    Object createAction = composer3.rememberedValue();
                    // The create action captures onCreateList and the name state and is rebuilt
                    // only when onCreateList changes.
                    if (createChanged || createAction == empty) {
                        createAction = new CallbackAction(onCreateList, mutableState2, (byte) 10);
                        composer3.updateRememberedValue(createAction);
                    }
                    ColorTokens.button(createLabel, (Action) createAction, createModifier, true, createEnabled, false,
                            null, composer3, 3456, 96);
                    composer3.endReplaceGroup(false);
                } else {
                    composer3.startReplaceGroup(-598645951);
                    // In picker mode the list is capped at 340 high, with 2 between rows.
                    Modifier2 listModifier = RequireKt.heightIn(emptyModifier, 0.0F, 340.0F, 1);
                    CornerSpec listCorner = new CornerSpec((byte) 7);
                    BorderSpec listSpacing = new BorderSpec(2.0F, true, listCorner);
                    // List content is rebuilt when liveUiState, channelInfo, onAction or onDone
                    // changes. The focus modifier and both MutableState holders are captured but
                    // are not part of this check.
                    boolean listChanged = composer3.changedInstance(liveUiState) | composer3.changedInstance(channelInfo)
                            | composer3.changed(onAction) | composer3.changed(onDone);
                    Object rvState = composer3.rememberedValue();
                    if (listChanged || rvState == empty) {
                        ShowListContent listContent = new ShowListContent(liveUiState, onDone, focusModifier, onAction,
                                channelInfo, mutableState2, mutableState);
                        composer3.updateRememberedValue(listContent);
                        rvState = listContent;
                    }
                    ModalSheet.lazyColumn(listModifier, null, null, listSpacing, null, null, false, null, null,
                            (ResponseMapper) rvState, composer3, 24582, 1006);
                    // The hint text differs between touch mode and other input modes.
                    TextView.text(StringResources.getStringRes(DisplayUtils.isTouchMode(composer3)
                            ? R.string.favorite_picker_hint_touch : R.string.favorite_picker_hint, composer3), null,
                            -32779104503726080L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer3.consume(typographyLocal)).bodyStyle, composer3, 0, 0, 65530);
                    composer3.endReplaceGroup(false);
                }
                // Closes the column node opened above, in both modes.
                composer3.endReplaceGroup(true);
            } else {
                composer3.skipToGroupEnd();
            }
            return unit;
        }

        default: {
            // Reads the slots written by the lazy-row constructor. Any contentId not matched above
            // lands here.
            SearchSession listState=(SearchSession)captured3;
            ListOwner owner=(ListOwner)captured1;
            Map entries=(Map)captured2;
            String selectedId=(String)captured4;
            List items=(List)captured5;
            FocusModifier focusRequester=(FocusModifier)captured7;
            ResponseMapper onSelect=(ResponseMapper)captured6;
            MutableState state=(MutableState)captured8;
            Composer composer = (Composer) arg1;

            int int_masked3=(Integer)arg2;

            if (composer.shouldSkip(int_masked3 & 1, (int_masked3 & 3) != 2)) {
                // The row spans the full width, with 48 of horizontal and 8 of vertical padding
                // and 16 between items.
                Modifier2 rowModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE);
                AlignmentSpec alignment = AlignmentDefaults.DEFAULT;
                PaddingValues padding = new PaddingValues(48.0F, 8.0F, 48.0F, 8.0F);
                CornerSpec corner = new CornerSpec((byte) 7);
                BorderSpec spacing = new BorderSpec(16.0F, true, corner);
                // Every captured input except listState keys the remembered ShowListContent;
                // listState goes straight to lazyRow as its list state.
                boolean changed = composer.changedInstance(owner) | composer.changedInstance(entries)
                        | composer.changed(selectedId) | composer.changedInstance(items)
                        | composer.changed(focusRequester) | composer.changed(onSelect) | composer.changed(state);
                Object content = composer.rememberedValue();
                if (changed || content == empty) {
                    content = new ShowListContent(owner, entries, selectedId, items, focusRequester, onSelect, state);
                    composer.updateRememberedValue(content);
                }
                ModalSheet.lazyRow(rowModifier, listState, padding, spacing, null, null, false, null, null,
                        (ResponseMapper) content, composer, 24576, 1000);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
        }
    }
}
