/*
 * Composes one guide column for an item scope. It draws a header row with a 220dp day label and a
 * clipped strip of half-hour time labels, then a box holding a lazy list of guide rows and a 2dp
 * vertical marker. All inputs are captured once in the constructor and read on every composition;
 * most of them feed a remembered ColumnState that the lazy list receives as its content. The
 * timeline width is the scope's measured width minus the fixed 220dp column, and it keys both the
 * remembered scroll effect and the ColumnState. Every node and branch opens and closes its own
 * composer group in matching pairs, so the group structure stays the same across recompositions.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import com.voliver.lunetplayer.direct.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

public final class GuideTimelineRenderer implements ComposableFunction3 {
    /**
     * These fields hold exactly what the constructor received. The constructor takes them in a
     * different order than they are declared.
     */
    public final List $items;
    public final ChannelInfo $channel;
    public final ResponseMapper $onClick;
    public final BinaryOperation $scrollState;
    public final String $query;
    public final boolean $enabled;
    public final EpgEvent $program;
    public final MutableState $filterState;
    public final MutableState $pendingState;
    public final SearchSession modifier;
    public final MutableState $selectedDate;
    public final SimpleDateFormat $timeFormat;
    public final MutableState $selectedTime;
    public final Clock $clock;
    public final Zone $zone;
    public final Zone $dateSource;
    public final long $windowStart;
    public final long $windowEnd;
    public final Clock $nowClock;
    public final LiveViewModel $viewModel;
    /**
     * The exclusive upper bound both for the half-hour labels and for the range in which the
     * marker is drawn.
     */
    public final long $endTime;

    public GuideTimelineRenderer(
            Zone zone, Clock clock, MutableState selectedTime, long endTime, SimpleDateFormat timeFormat,
            SearchSession session, List items, MutableState pendingState, LiveViewModel viewModel,
            MutableState filterState, String query, MutableState selectedDate, ResponseMapper onClick,
            ChannelInfo channel, boolean enabled, EpgEvent program, BinaryOperation scrollState, long windowStart,
            Zone dateSource, Clock nowClock, long windowEnd
    ) {
        this.$zone = zone;
        this.$clock = clock;
        this.$selectedTime = selectedTime;
        this.$endTime = endTime;
        this.$timeFormat = timeFormat;
        this.modifier = session;
        this.$items = items;
        this.$pendingState = pendingState;
        this.$viewModel = viewModel;
        this.$filterState = filterState;
        this.$query = query;
        this.$selectedDate = selectedDate;
        this.$onClick = onClick;
        this.$channel = channel;
        this.$enabled = enabled;
        this.$program = program;
        this.$scrollState = scrollState;
        this.$windowStart = windowStart;
        this.$dateSource = dateSource;
        this.$nowClock = nowClock;
        this.$windowEnd = windowEnd;
    }

    @Override
    public final Object invoke(
            Object first, Object second, Object third) {
        ModifierSetter setter = ThemeTokens.setModifier;
        Setter setter2 = ThemeTokens.setCompoundKeyHash;
        Setter setter3 = ThemeTokens.setLocals;
        Setter setter4 = ThemeTokens.setMeasurePolicy;
        ItemScope itemScope = (ItemScope) first;
        Composer composer = (Composer) second;
        // The third argument carries change flags from the caller. When neither bit 2 nor bit 4 is
        // set, the scope's own change status is computed: 4 if it changed, 2 if not.
        int iIntValue = ((Integer) third).intValue();
        LocalKey value = ThemeTokens.topStart;
        itemScope.getClass();
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(itemScope) ? 4 : 2;
        }
        // shouldExecute receives bit 1 and whether the flags masked with 19 differ from 18. When
        // it returns false, the else branch skips the whole group and keeps the previous output.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            // An unspecified size gives infinite width. Otherwise the pixel width is converted to
            // dp; for example, 640dp available leaves 420dp for the timeline.
            float topDividerPx = Dimension.isSpecified(itemScope.size)
                    ? itemScope.density.toDpFromPx(Dimension.width(itemScope.size))
                    : Float.POSITIVE_INFINITY;
            // width left for the timeline next to the 220dp channel column
            float posterWidthDp = topDividerPx - 220f + 0.0f;
            EffectKey effectKey = new EffectKey(posterWidthDp);
            boolean z = composer.changed(posterWidthDp);
            Object slotTableHolder = composer.nextSlot();
            // The scroll effect is rebuilt only when the timeline width changes or on first
            // composition; otherwise the remembered instance is reused.
            if (z || slotTableHolder == ComposerDefaults.Empty) {
                slotTableHolder = new ScrollEffect(posterWidthDp, this.$zone, null);
                composer.updateRememberedValue(slotTableHolder);
            }
            CloseUtil.observe((BinaryOperation) slotTableHolder, composer, effectKey);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, ThemeTokens.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentHolder();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier columnModifier = ModifierCache.materialize(composer, modifierCompanion);
            ComposerMarkers.companion.getClass();
            // Each node follows the same steps. Open a group, create the node when inserting or
            // else use the existing one, then set the measure policy, locals, key hash and
            // modifier in that order.
            composer.startGroup();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposerConstants.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setter4, composer, columnPolicy);
            ComposerSetter.set(setter3, composer, locals);
            StringFormat.setCompoundKeyHash(hashCode, composer, setter2, composer);
            ComposerSetter.set(setter, composer, columnModifier);
            // The header row is fixed at 30dp tall.
            UiModifier rowModifier = ComponentsKt.height(modifierCompanion, 30.0f);
            RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.start, ThemeTokens.top, composer, 0);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentHolder();
            UiModifier rowMaterialized = ModifierCache.materialize(composer, rowModifier);
            composer.startGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setter4, composer, rowPolicy);
            ComposerSetter.set(setter3, composer, rowLocals);
            StringFormat.setCompoundKeyHash(hashCode1, composer, setter2, composer);
            ComposerSetter.set(setter, composer, rowMaterialized);
            Clock clock = this.$clock;
            long clockMillis = clock.startMillis();
            MutableState mutableState = this.$selectedTime;
            long centerTime = ((Number) mutableState.getValue()).longValue();
            Calendar calendarGetInstance = Calendar.getInstance();
            calendarGetInstance.setTimeInMillis(clockMillis);
            Calendar calendarGetInstance2 = Calendar.getInstance();
            calendarGetInstance2.setTimeInMillis(centerTime);
            // Whole-day difference between the day starts of the clock and the selected time. For
            // example, if the clock's day starts 86,400,000 ms after the selected day's, the
            // result is 1 and the tomorrow label is shown.
            int duration = (int) Math.round((TimeUtils.startOfDay(calendarGetInstance) - TimeUtils.startOfDay(calendarGetInstance2)) / 86400000.0d);
            String string;
            if (duration == -1) {
                string = StringFormat.stringResource(composer, -777303346, R.string.guide_yesterday, composer, false);
            } else if (duration == 0) {
                string = StringFormat.stringResource(composer, -777306678, R.string.guide_today, composer, false);
            } else if (duration == 1) {
                string = StringFormat.stringResource(composer, -777305075, R.string.guide_tomorrow, composer, false);
            } else {
                // An empty replaceable group keeps the group structure the same as in the
                // string-resource branches.
                composer.startReplaceableGroup(-777299914);
                composer.endGroup(false);
                // Outside the -1 to 1 range, the label is the clock's start time as weekday, day
                // and short month in the default locale.
                string = new SimpleDateFormat("EEE d MMM", Locale.getDefault()).format(new Date(clockMillis));
                string.getClass();
            }
            TextStyleHolder style = TextDefaults.style;
            TextStyle caption = ((ThemeTextStyles) composer.consume(TypographyKt.localTypography)).caption;
            TextViews.text(string, ComponentsKt.width(modifierCompanion, 220.0f), -146939421130752L, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, caption, composer, 48, 0, 65528);
            // The strip takes the full height at the timeline width and is clipped, so labels past
            // its right edge are cut off.
            UiModifier timelineModifier = ClipModifiers.clip(
                    ComponentsKt.fillMaxHeight(ComponentsKt.width(modifierCompanion, posterWidthDp), 1.0f));
            BoxPolicy boxPolicy = LocalDefaults.resolveDefault(value, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentHolder();
            UiModifier boxModifier = ModifierCache.materialize(composer, timelineModifier);
            composer.startGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setter4, composer, boxPolicy);
            ComposerSetter.set(setter3, composer, boxLocals);
            StringFormat.setCompoundKeyHash(hashCode2, composer, setter2, composer);
            ComposerSetter.set(setter, composer, boxModifier);
            // one time label per half hour slot inside the visible window
            long slotTime = TimeUtils.floorToHalfHour(clock.startMillis());
            composer.startReplaceableGroup(1368969574);
            long endTime;
            while (true) {
                endTime = this.$endTime;
                if (slotTime >= endTime) {
                    break;
                }
                if (slotTime >= clock.startMillis()) {
                    composer.startReplaceableGroup(-511509617);
                    Date date = new Date(slotTime);
                    String label = this.$timeFormat.format(date);
                    label.getClass();
                    TextStyleHolder labelStyle = TextDefaults.style;
                    TextStyle labelCaption = ((ThemeTextStyles) composer.consume(TypographyKt.localTypography)).caption;
                    // Each label is shifted right by the slot's offset from the clock start, plus
                    // 4dp padding.
                    TextViews.text(label, Converters.offsetX(TimeUtils.offsetFor(slotTime, clock.startMillis()) + 4.0f + 0.0f),
                            -32779104503726080L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelCaption,
                            composer, 0, 0, 65528);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-511156000);
                    composer.endGroup(false);
                }
                // Steps by 1,800,000 ms, which is 30 minutes.
                slotTime += 1800000L;
            }
            // Closes the loop group, then the strip box node, then the header row node.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
            // This box stacks the lazy list and the marker in the same area.
            BoxPolicy periodRows2 = LocalDefaults.resolveDefault(value, false);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap listLocals = composer.currentHolder();
            UiModifier finish3 = ModifierCache.materialize(composer, modifierCompanion);
            ComposerMarkers.companion.getClass();
            composer.startGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(setter4, composer, periodRows2);
            ComposerSetter.set(setter3, composer, listLocals);
            StringFormat.setCompoundKeyHash(hashCode3, composer, setter2, composer);
            ComposerSetter.set(setter, composer, finish3);
            // Items are spaced 4dp apart.
            SpacedArrangement itemsSpec = new SpacedArrangement(4.0f, true, new ArrangementAlign((byte) 7));
            List list = this.$items;
            boolean zChanged = composer.changedInstance(list);
            MutableState pendingState = this.$pendingState;
            boolean zChanged2 = zChanged | composer.changed(pendingState);
            LiveViewModel viewModel = this.$viewModel;
            boolean zChanged3 = zChanged2 | composer.changedInstance(viewModel);
            MutableState filterState = this.$filterState;
            boolean zChanged4 = zChanged3 | composer.changed(filterState);
            String query = this.$query;
            boolean zChanged5 = zChanged4 | composer.changed(query) | composer.changed(endTime)
                    | composer.changed(posterWidthDp) | composer.changed(mutableState);
            MutableState selectedDate = this.$selectedDate;
            boolean zChanged6 = zChanged5 | composer.changed(selectedDate);
            ResponseMapper onClick = this.$onClick;
            boolean zChanged7 = zChanged6 | composer.changed(onClick);
            ChannelInfo channel = this.$channel;
            boolean zChanged8 = zChanged7 | composer.changedInstance(channel);
            boolean enabled = this.$enabled;
            boolean zChanged9 = zChanged8 | composer.changed(enabled);
            EpgEvent program = this.$program;
            boolean zChanged10 = zChanged9 | composer.changedInstance(program);
            BinaryOperation scrollState = this.$scrollState;
            boolean zChanged11 = zChanged10 | composer.changed(scrollState);
            long windowStart = this.$windowStart;
            boolean zChanged12 = zChanged11 | composer.changed(windowStart);
            Object slotTableHolder4 = composer.nextSlot();
            // The ColumnState is rebuilt when any checked input changes. Changes to the clock,
            // date source, now clock or window end alone keep the remembered instance.
            if (zChanged12 || slotTableHolder4 == ComposerDefaults.Empty) {
                slotTableHolder4 = new ColumnState(
                        list,
                        endTime,
                        posterWidthDp,
                        selectedDate,
                        query,
                        onClick,
                        channel,
                        enabled,
                        program,
                        scrollState,
                        mutableState,
                        viewModel,
                        windowStart,
                        pendingState,
                        filterState,
                        clock,
                        this.$dateSource,
                        this.$nowClock,
                        this.$windowEnd
                );
                composer.updateRememberedValue(slotTableHolder4);
            }
            LazyLists.column(null, this.modifier, null, itemsSpec, null, null, false, null, null,
                    (ResponseMapper) slotTableHolder4, composer, 24576, 1005);
            // marker line for the current time when it lies inside the window
            long clock2 = clock.startMillis();
            long centerTime2 = ((Number) mutableState.getValue()).longValue();
            // The marker appears only when the selected time lies in the half-open range from the
            // clock start to endTime. Its x position adds 220dp so it lines up with the strip, not
            // the label column.
            if (clock2 <= centerTime2 && centerTime2 < endTime) {
                composer.startReplaceableGroup(-197087747);
                LocalDefaults.box(CloseUtil.background(ComponentsKt.fillMaxHeight(ComponentsKt.width(
                        Converters.offsetX(TimeUtils.offsetFor(((Number) mutableState.getValue()).longValue(), clock.startMillis()) + 220.0f + 0.0f),
                        2.0f), 1.0f), -182287001976832L, Shapes.RECTANGLE), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-196750436);
                composer.endGroup(false);
            }
            // Closes the list box, then the outer column opened at the start.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skipping reuses everything this group emitted in the previous composition.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
