/*
 * Bundles many small callbacks into one Action. Each constructor stores three arguments and a kind
 * tag, and run() switches on that tag, casts the three arguments to the types that branch expects
 * and does the work. Most branches return Unit.INSTANCE. Branches 1, 4, 8 and 18 and the default
 * branch return a computed value instead, and branch 1 may return null. Callers must pass the
 * arguments in the order and types the chosen kind expects, because a mismatch only appears as a
 * ClassCastException when run() executes. All fields are final, so one instance repeats the same
 * work each time it runs.
 */
package unnamed;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.voliver.lunetplayer.direct.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

// Runs one of several bundled tasks, selected by kind, on the three captured values.
public final class DispatchTask implements Action {
    /**
     * Picks the branch in run(). Values 0 through 22 have their own cases, and any other value
     * falls to the default category fetch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds a kind 6 task. The tag argument is never stored, so only composer, owner and
     * slot reach run().
     */
    public DispatchTask(Composer composer, Owner owner, Slot slot, Tag tag) {
        this.kind = (byte) 6;
        this.first = composer;
        this.second = owner;
        this.third = slot;
    }

    /**
     * General form: the three values are stored untouched, and the cast to each branch's types is
     * deferred until run().
     */
    public DispatchTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        // Only case 16 reads this value: it is boxed to Long 0 and passed on when the text holder
        // is null.
        long defaultValue = 0L;
        int clipChanged = 0;
        // Stays null in case 18 unless at least one segment is collected, and it is then passed on
        // as null.
        Integer segmentEnd = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (kind) {
            case 0: {
                // Case 0 releases first, then updates a shared counter lock-free. For example, if
                // pending holds 0x18000005 and counter.value is 3, the owner field is 3 and the
                // counter becomes 0x18000004.
                Releasable releasable = (Releasable) firstArg;
                RequestBuilder builder = (RequestBuilder) secondArg;
                CounterHolder counter = (CounterHolder) thirdArg;
                releasable.release();
                AtomicInteger pending = (AtomicInteger) builder.pending;
                int target = counter.value;
                while (true) {
                    int current = pending.get();
                    // bits 27..30 hold the owner id; only that owner decrements
                    int owner = (current >>> 27) & 15;
                    // A failed compareAndSet means another thread changed the counter, so the loop
                    // rereads it. When the owner field does not match, the same value is written
                    // back and the loop ends without a change.
                    if (!pending.compareAndSet(current, owner == target ? current - 1 : current)) {
                    } else {
                        return unit;
                    }
                }
            }
            case 1: {
                RefreshHandler handler = (RefreshHandler) firstArg;
                // Case 1: a null result from resolveIfEnabled skips all the work, and the branch
                // returns null.
                ScopeResult bounds = RefreshHandler.resolveIfEnabled(handler, (ScopeCoroutine) secondArg, (ScopeCallback) thirdArg);
                if (bounds != null) {
                    BringIntoViewAnimator holder = handler.holder;
                    // A viewport size of -1 marks parents that are not yet placed. The code only
                    // warns and still computes the destination.
                    if (PackedLongs.areEqual(holder.viewportSize, -1L)) {
                        Diagnostics.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flipping both packed sign bits negates the offset
                    result = bounds.applyOffset(holder.computeDestination(bounds, holder.currentViewportSize(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 2: {
                StateList list = (StateList) firstArg;
                ListEntry entry = (ListEntry) secondArg;
                EntryUpdate update = (EntryUpdate) thirdArg;
                // Case 2 replaces the entry with a copy that carries update.value and keeps its id
                // and label. If the entry is no longer in the list, indexOf gives -1 and nothing
                // changes.
                int index = list.indexOf(entry);
                if (index >= 0) {
                    list.set(index, new ListEntry(entry.id, update.value, entry.label, 0L));
                }
                return unit;
            }
            case 3: {
                StateList list = (StateList) firstArg;
                Action action = (Action) secondArg;
                MutableState flag = (MutableState) thirdArg;
                // Case 3 always pops the last entry, so the list must not be empty. The flag is
                // cleared only when exactly two entries remain and an action exists; that action
                // runs after the pop.
                if ((Boolean) flag.getValue() && list.size() == 2 && action != null) {
                    flag.setValue(Boolean.FALSE);
                    list.remove(list.size() - 1);
                    action.run();
                } else {
                    list.remove(list.size() - 1);
                }
                return unit;
            }
            case 4: {
                ConverterOwner owner = (ConverterOwner) firstArg;
                ListSource source = (ListSource) secondArg;
                RequestContext context = (RequestContext) thirdArg;
                Converters converter = owner.converter;
                // The getClass() calls here and below throw NullPointerException early when the
                // value is null; their results are never used.
                converter.getClass();
                List list = source.items();
                // Converts the source's current items using the config value from the request
                // context.
                return converter.convert(context.config.value, list);
            }
            case 5: {
                BringIntoViewAnimator animator = (BringIntoViewAnimator) firstArg;
                ResultHolder holder = (ResultHolder) secondArg;
                AnimationScope scope = (AnimationScope) thirdArg;
                RequestQueue queue = animator.requests;
                // resume every queued request whose bounds are already in view, newest first
                while (true) {
                    RequestVector vector = queue.vector;
                    int size = vector.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        Failures.noSuchElement("MutableVector is empty.");
                        return result;
                    }
                    size--;
                    ScopeResult bounds = (ScopeResult) ((BringRequest) vector.content[size]).bounds.run();
                    boolean visible;
                    if (bounds == null) {
                        visible = true;
                    } else {
                        visible = BringIntoViewAnimator.isInView(animator, bounds, 0L, 0L, 3);
                    }
                    if (!visible) {
                        break;
                    }
                    RequestVector current = queue.vector;
                    ((BringRequest) current.removeAt(current.size - 1)).continuation.resume(unit);
                }
                // Focus tracking ends once the focused bounds are fully visible. While they are
                // off screen, the flag stays set for later frames.
                if (animator.trackingFocus) {
                    ScopeResult focused = (ScopeResult) animator.focusedBounds.run();
                    if (focused != null && BringIntoViewAnimator.isInView(animator, focused, 0L, 0L, 3)) {
                        animator.trackingFocus = false;
                    }
                }
                // Stores the scroll delta for this scope in the holder for the caller; the branch
                // itself returns Unit.
                holder.value = animator.computeScrollDelta(scope, 0L);
                result = unit;
                return result;
            }
            case 6: {
                Composer composer = (Composer) firstArg;
                Owner owner = (Owner) secondArg;
                Slot slot = (Slot) thirdArg;
                // Case 6 temporarily installs the given owner and slot, clears flags and saved,
                // and applies changes with snapshot.flag off. The nested finally blocks restore
                // each value in reverse order, even if applyChanges throws.
                Snapshot snapshot = composer.snapshot;
                Owner previousOwner = snapshot.owner;
                try {
                    snapshot.owner = owner;
                    Slot previousSlot = composer.slot;
                    int[] previousFlags = composer.flags;
                    SavedValue previousSaved = composer.saved;
                    // Flags and saved are cleared before the inner try, so they must be restored
                    // in the middle finally together with the slot.
                    composer.flags = null;
                    composer.saved = null;
                    try {
                        composer.slot = slot;
                        boolean previousFlag = snapshot.flag;
                        try {
                            snapshot.flag = false;
                            composer.applyChanges(null, null);
                        } finally {
                            snapshot.flag = previousFlag;
                        }
                    } finally {
                        composer.slot = previousSlot;
                        composer.flags = previousFlags;
                        composer.saved = previousSaved;
                    }
                } finally {
                    snapshot.owner = previousOwner;
                }
                return unit;
            }
            case 7: {
                // Case 7 always runs the action first. The locale is only changed when an activity
                // is present and the language differs from the stored one.
                Action action = (Action) firstArg;
                Activity activity = (Activity) secondArg;
                String language = (String) thirdArg;
                action.run();
                if (activity != null) {
                    List list = LocaleUtils.supportedLanguages;
                    language.getClass();
                    if (!language.equals(LocaleUtils.getStoredLanguage(activity))) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            LocaleManager localeManager = activity.getSystemService(LocaleManager.class);
                            if (localeManager != null) {
                                // An empty language string becomes the empty locale list, which
                                // removes the app-specific locale. Any other string is parsed as
                                // language tags.
                                localeManager.setApplicationLocales(language.length() == 0 ? LocaleList.getEmptyLocaleList() : LocaleList.forLanguageTags(language));
                            }
                        } else {
                            // Below API 33 the choice is persisted under "app_language" in the
                            // "iptv" preferences. The locale is then applied to the application
                            // context, and the activity is recreated so its resources reload.
                            SharedPreferences sharedPreferences = activity.getSharedPreferences("iptv", 0);
                            sharedPreferences.getClass();
                            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                            editorEdit.getClass();
                            editorEdit.putString("app_language", language);
                            editorEdit.apply();
                            Context applicationContext = activity.getApplicationContext();
                            applicationContext.getClass();
                            LocaleUtils.applyLocale(applicationContext);
                            activity.recreate();
                        }
                    }
                }
                return unit;
            }
            case 8: {
                DerivedValue content = (DerivedValue) firstArg;
                SearchSession session = (SearchSession) secondArg;
                ItemScopeImpl scope = (ItemScopeImpl) thirdArg;
                // Case 8 snapshots the list content once and builds a key-to-index map for the
                // range nearest the current scroll position. It then wraps the content, session,
                // scope and map in a new item provider.
                ListContent value = (ListContent) content.getValue();
                KeyIndexMap keyIndexMap = new KeyIndexMap((IndexRange) session.position.nearestRange.getValue(), value);
                return new ListItemProvider(session, value, scope, keyIndexMap);
            }
            case 9: {
                LiveViewModel viewModel = (LiveViewModel) firstArg;
                MutableState mode = (MutableState) secondArg;
                ReadableState uiState = (MutableState) thirdArg;
                // Switches the mode to SEARCH before sending the search event, which carries the
                // query read from the current UI state.
                mode.setValue(ScreenMode.SEARCH);
                viewModel.onEvent(new SearchAction(((LiveUiState) uiState.getValue()).query));
                return unit;
            }
            case 10:
                TimeUtils.applyStates((MutableState) firstArg, (MutableState) secondArg, (MutableState) thirdArg);
                return unit;
            case 11: {
                PendingPlayback pending = (PendingPlayback) firstArg;
                LiveViewModel viewModel = (LiveViewModel) secondArg;
                ChannelInfo channel = (ChannelInfo) thirdArg;
                // A pending playback wins and resumes its channel and program at the saved
                // position. Otherwise a non-null channel starts with default settings; with
                // neither, nothing happens.
                if (pending != null) {
                    viewModel.play(pending.channel, pending.program, pending.position);
                } else if (channel != null) {
                    LiveViewModel.playDefault(viewModel, channel, 6);
                }
                return unit;
            }
            case 12: {
                LiveViewModel viewModel = (LiveViewModel) firstArg;
                ChannelInfo channel = (ChannelInfo) secondArg;
                MutableState dialogState = (MutableState) thirdArg;
                // Looks up the program airing at the current wall-clock time. Only when one exists
                // does playback start at position 0 and the dialog flag drop to false; otherwise
                // the dialog stays open.
                EpgEvent program = viewModel.findProgramAt(channel, System.currentTimeMillis());
                if (program != null) {
                    viewModel.play(channel, program, 0L);
                    dialogState.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 13: {
                // The message arguments are the list name from the third value, then the channel
                // name.
                Object[] args = new Object[2];
                ChannelInfo channel = (ChannelInfo) firstArg;
                LiveViewModel viewModel = (LiveViewModel) secondArg;
                args[0] = (String) thirdArg;
                args[1] = channel.name;
                viewModel.showMessage(R.string.favorite_list_created, args);
                return unit;
            }
            case 14: {
                BinaryOperation operation = (BinaryOperation) firstArg;
                NodeRef ref = (NodeRef) secondArg;
                ScopeKey key = (ScopeKey) thirdArg;
                // Case 14 creates the scope map and the entry for this key lazily. A repeated key
                // reuses its existing entry, which is marked inactive again before the operation
                // combines it with the key.
                ScopeOwner owner = (ScopeOwner) ref.owner;
                ScopeMap scopes = owner.scopes;
                if (scopes == null) {
                    long[] metadata = ScatterDefaults.emptyMetadata;
                    scopes = new ScopeMap();
                    owner.scopes = scopes;
                }
                Object entry = scopes.get(key);
                if (entry == null) {
                    entry = new ScopeEntry(owner, key);
                    scopes.set(key, entry);
                }
                ScopeEntry scopeEntry = (ScopeEntry) entry;
                scopeEntry.active = false;
                operation.combine(scopeEntry, key);
                return unit;
            }
            case 15: {
                LiveViewModel viewModel = (LiveViewModel) firstArg;
                Category category = (Category) secondArg;
                MutableState tab = (MutableState) thirdArg;
                if (viewModel.openCategory(category)) {
                    tab.setValue(ContentTab.LIVE);
                }
                return unit;
            }
            case 16: {
                BinaryOperation operation = (BinaryOperation) firstArg;
                TextHolder holder = (TextHolder) secondArg;
                String text = (String) thirdArg;
                // A null holder passes the boxed Long 0 instead of a text value.
                Object obj = defaultValue;
                if (holder != null) {
                    obj = holder.value;
                }
                operation.combine(obj, text);
                return unit;
            }
            case 17: {
                ResponseMapper mapper = (ResponseMapper) firstArg;
                ScopeCoroutine node = (ScopeCoroutine) secondArg;
                BooleanHolder boundsChanged = (BooleanHolder) thirdArg;
                // Case 17 reuses one shared LayerScope. The mapper writes the new shape, clip and
                // size into it, and the results are compared with the shape, clip and bounds
                // cached on the node.
                LayerScope scope = ScopeCoroutine.sharedScope;
                mapper.apply(scope);
                boolean sameShape = Checks.areEqual(node.lastShape, scope.shape);
                if (node.lastClip != scope.clip) {
                    clipChanged = 1;
                }
                // The outline is rebuilt on every run and stored on the scope, so later reads of
                // scope.outline see this result.
                ShapeOutline outline = scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                boolean sameBounds = Checks.areEqual(node.lastBounds, outline.bounds());
                boundsChanged.value = !sameBounds;
                // The node's cache is updated only when shape, clip or outline bounds differ.
                // Otherwise the earlier values stay.
                if (!sameShape || clipChanged != 0 || !sameBounds) {
                    node.lastShape = scope.shape;
                    node.lastClip = scope.clip;
                    ShapeOutline currentOutline = scope.outline;
                    ScopeResult empty = ScopeResult.EMPTY;
                    ScopeResult bounds;
                    // With no outline or no bounds, the cached bounds fall back to
                    // ScopeResult.EMPTY.
                    if (currentOutline == null || (bounds = currentOutline.bounds()) == null) {
                        bounds = empty;
                    }
                    node.lastBounds = bounds;
                    ShapeOutline latestOutline = scope.outline;
                    if (latestOutline != null) {
                        ScopeResult latestBounds = latestOutline.bounds();
                        if (latestBounds != null) {
                            // The rounded bounds are the outward-rounded integer edges of the
                            // outline. When no bounds exist they stay EMPTY.
                            IntBounds rounded = Checks.roundOut(latestBounds);
                            empty = new ScopeResult(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    node.roundedBounds = empty;
                    // The layer is invalidated only for a node already attached. A clip toggle
                    // always triggers it, and a shape change triggers it only while clipping is
                    // on. The first run never invalidates, because attached becomes true only
                    // afterwards.
                    if (node.attached && (clipChanged != 0 || node.lastClip && !sameShape)) {
                        node.owner.invalidateLayer();
                    }
                }
                node.attached = true;
                return unit;
            }
            case 18: {
                Anchor anchor = (Anchor) firstArg;
                Cursor cursor = (Cursor) secondArg;
                SegmentBuilder builder = (SegmentBuilder) thirdArg;
                if (anchor != null) {
                    // Moves the cursor by the distance to the anchor, so it lands on the anchor's
                    // position before collecting.
                    cursor.advance(cursor.positionOf(anchor) - cursor.position);
                }
                List list = CloseUtil.collectSegments(cursor, null, cursor.position, null);
                Segment last = (Segment) Lists.lastOrNull(list);
                if (last != null) {
                    segmentEnd = last.end;
                    result = segmentEnd;
                }
                // The builder's tail starts at the end of the last collected segment, or at null
                // when nothing was collected. In that case the tail is passed through unchanged.
                List tail = builder.segmentsFrom(segmentEnd);
                if (result != null && !tail.isEmpty()) {
                    // the first following segment is restarted at the end of the collected ones
                    Segment head = (Segment) Lists.first(tail);
                    List rest = Lists.rest(tail);
                    int start = head.start;
                    SegmentStyle style = head.style;
                    tail = Lists.plus(Converters.listOf(new Segment(start, style, segmentEnd)), rest);
                }
                // Returns collected segments followed by the adjusted tail, together with the
                // builder's built result.
                return new SegmentResult(Lists.plus(list, tail), builder.build());
            }
            case 19: {
                Action action = (Action) firstArg;
                Map map = (Map) secondArg;
                ReadableState controller = (MutableState) thirdArg;
                // The action has already run even when navigation with the controller's current
                // value fails.
                action.run();
                try {
                    NavResult.consume((NavResult) Navigator.navigate((NavController) controller.getValue(), map));
                } catch (Throwable ignored) {
                    // navigation failures are ignored
                }
                return unit;
            }
            case 20: {
                OptionalUpdateStatus status = (OptionalUpdateStatus) firstArg;
                UiState uiState = (UiState) secondArg;
                Context context = (Context) thirdArg;
                // Case 20: when settings are flagged unavailable, the update installs directly.
                // Otherwise the settings page is tried first.
                if (status.settingsUnavailable) {
                    uiState.installUpdate();
                } else {
                    uiState.getClass();
                    context.getClass();
                    StateFlowImpl stateFlowImpl = uiState.state;
                    Object currentValue = stateFlowImpl.getValue();
                    OptionalUpdateStatus optionalUpdateStatus = currentValue instanceof OptionalUpdateStatus ? (OptionalUpdateStatus) currentValue : null;
                    // The settings page opens only on API 26 and later, and only when the state
                    // currently holds an OptionalUpdateStatus.
                    if (optionalUpdateStatus != null && Build.VERSION.SDK_INT >= 26) {
                        try {
                            context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + uiState.app.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            UpdateInfo updateInfo = optionalUpdateStatus.info;
                            File file = optionalUpdateStatus.file;
                            file.getClass();
                            // If no activity handles the settings intent, the same info and file
                            // are republished with the third constructor argument set to true.
                            stateFlowImpl.updateState(null, new OptionalUpdateStatus(updateInfo, file, true));
                        }
                    }
                }
                return unit;
            }
            case 21: {
                View view = (HostView) firstArg;
                ViewAttachListener listener = (ViewAttachListener) secondArg;
                ReloadHolder reloadHolder = (ReloadHolder) thirdArg;
                // Case 21 detaches the listener from the view, then removes the reload holder from
                // the listeners of that view's window tracker.
                view.removeOnAttachStateChangeListener(listener);
                WindowTracker.get(view).listeners.remove(reloadHolder);
                return unit;
            }
            case 22: {
                ExoPlayer player = (ExoPlayer) firstArg;
                // Case 22 records the player's position into the two states before pausing, so the
                // recorded position matches where playback stopped.
                PlayerScreenKt.reportPosition(player, (MutableState) secondArg, (MutableState) thirdArg);
                ((PlayerHolder) player).setPlayWhenReady(false);
                return unit;
            }
            default: {
                ContentType contentType = (ContentType) firstArg;
                XtreamProvider provider = (XtreamProvider) secondArg;
                Source source = (Source) thirdArg;
                // The default branch uses ordinal 0 for movie categories and ordinal 1 for series
                // categories. Any other content type goes to ApiUtils.unsupported.
                int ordinal = contentType.ordinal();
                ArrayList list;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ApiUtils.unsupported(contentType);
                        throw null;
                    }
                    list = ((XtreamApi) provider.api).getCategories(XtreamProvider.baseUrlOf(source), "get_series_categories");
                } else {
                    list = ((XtreamApi) provider.api).getCategories(XtreamProvider.baseUrlOf(source), "get_vod_categories");
                }
                return list;
            }
        }
    }
}
