/*
 * Packs fourteen small coroutine bodies into one class, and the variant byte chooses which one
 * runs. The bodies install a package file, build channel catalogs and group maps, compute a
 * catch-up limit, run blocking work that honours cancellation, and make small updates to
 * observable state. Callers build an instance that holds the captured values, then call combine
 * with a scope (or a Room transaction) and a continuation. combine asks create for a fresh copy with
 * the same variant and runs invokeSuspend on that copy. Every body runs straight through and
 * returns either a value or Unit, and failures of any kind leave through rethrow unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.room.coroutines.RawConnectionAccessor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance keeps one variant for its whole lifetime. create and invokeSuspend fix which
 * receiver and argument types go with each variant, so a mismatched pair fails with
 * ClassCastException only when the body runs.
 */
public final class SuspendingInstallTask extends SuspendLambda2 implements BinaryOperation {
    /**
     * Selects the body in combine, create and invokeSuspend. Values 0 through 12 are matched
     * explicitly, and any other value falls to the catalog-building default, which create
     * renumbers to 13.
     */
    public final byte variant;
    /**
     * First captured value. For variants 3, 5 and 6 it is instead the scope or transaction passed
     * to create, which is why it isn't final: create assigns it after construction.
     */
    public Object receiver;
    /**
     * Second captured value, passed unchanged into every copy that create makes.
     */
    public final Object argument;

    /**
     * Used by the variants that capture both values up front. The arity 2 given to the superclass
     * matches the two parameters of combine.
     */
    public SuspendingInstallTask(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((SuspendingInstallTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendingInstallTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
            case 2:
                ((SuspendingInstallTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((SuspendingInstallTask) create(continuation, (RawConnectionAccessor) obj)).invokeSuspend(unit);
            case 4:
                return ((SuspendingInstallTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
            case 5:
                return ((SuspendingInstallTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
            case 6:
                ((SuspendingInstallTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 7:
                ((SuspendingInstallTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((SuspendingInstallTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
            case 9:
                return ((SuspendingInstallTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
            case 10:
                ((SuspendingInstallTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 11:
                ((SuspendingInstallTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SuspendingInstallTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendingInstallTask) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new SuspendingInstallTask((UiState) this.receiver, (File) this.argument, continuation, (byte) 0);
            case 1:
                return new SuspendingInstallTask((List) this.receiver, (ArchiveRepository) this.argument, continuation, (byte) 1);
            case 2:
                return new SuspendingInstallTask((VodSearchModel) this.receiver, (Category) this.argument, continuation, (byte) 2);
            case 3:
                // Variant 3 has its own constructor that fixes the variant, so the transaction is
                // assigned here afterwards.
                SuspendingInstallTask suspendingInstallTask = new SuspendingInstallTask(continuation, (ResponseMapper) this.argument);
                suspendingInstallTask.receiver = obj;
                return suspendingInstallTask;
            case 4:
                return new SuspendingInstallTask((List) this.receiver, (LiveViewModel) this.argument, continuation, (byte) 4);
            case 5:
                SuspendingInstallTask suspendingInstallTask2 = new SuspendingInstallTask((BlockingTask) this.argument, continuation, (byte) 5);
                suspendingInstallTask2.receiver = obj;
                return suspendingInstallTask2;
            case 6:
                SuspendingInstallTask suspendingInstallTask3 = new SuspendingInstallTask((LifecycleCoroutineScopeImpl) this.argument, continuation, (byte) 6);
                suspendingInstallTask3.receiver = obj;
                return suspendingInstallTask3;
            case 7:
                return new SuspendingInstallTask((LiveViewModel) this.receiver, (MutableState) this.argument, continuation, (byte) 7);
            case 8:
                return new SuspendingInstallTask((PlaylistData) this.receiver, (LayoutMode) this.argument, continuation, (byte) 8);
            case 9:
                return new SuspendingInstallTask((Favorites) this.receiver, (ChannelIndex) this.argument, continuation, (byte) 9);
            case 10:
                return new SuspendingInstallTask((SettingsHolder) this.receiver, (MutableState) this.argument, continuation, (byte) 10);
            case 11:
                return new SuspendingInstallTask((Activity) this.receiver, (MutableState) this.argument, continuation, (byte) 11);
            case 12:
                return new SuspendingInstallTask((TimerHolder) this.receiver, (MutableState) this.argument, continuation, (byte) 12);
            default:
                // Any variant above 12 becomes 13 in the copy, which still selects the default
                // body.
                return new SuspendingInstallTask((CacheEntry) this.receiver, (List) this.argument, continuation, (byte) 13);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2 = this.argument;
            // A failed result passed in is thrown here, before any body runs.
            ResultKt.throwOnFailure(obj);
            switch (this.variant) {
                case 0:
                    // Variant 0 installs the file as this app's own package through an installer
                    // session, in this order: create, write, sync, close the stream, commit, then
                    // close the session.
                    UiState uiState = (UiState) this.receiver;
                    File file = (File) obj2;
                    Context context = uiState.context;
                    PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
                    packageInstaller.getClass();
                    // Mode 1 is a full install. The declared size matches the length the write
                    // stream is opened with below.
                    PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
                    sessionParams.setAppPackageName(context.getPackageName());
                    sessionParams.setSize(file.length());
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Extra parameters are applied only on API 31 and newer, and the same SDK
                    // check decides the PendingIntent flags further down.
                    if (sdkInt >= 31) {
                        Api31Impl.applySessionParams(sessionParams);
                    }
                    // The session id also serves as the PendingIntent request code, so each
                    // session gets its own PendingIntent for its result.
                    int createSession = packageInstaller.createSession(sessionParams);
                    PackageInstaller.Session session = packageInstaller.openSession(createSession);
                    try {
                        // The whole file goes in as one entry, written from offset 0 for its full
                        // length.
                        OutputStream openWrite = session.openWrite("base.apk", 0L, file.length());
                        try {
                            FileInputStream fileInputStream = new FileInputStream(file);
                            try {
                                openWrite.getClass();
                                ModifierCache.copyTo(fileInputStream, openWrite);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    CloseUtil.closeSuppressed(fileInputStream, th);
                                    throw th2;
                                }
                            }
                            fileInputStream.close();
                            // fsync runs while the stream is still open, so the data is synced
                            // before the stream closes and before commit hands it to the
                            // installer.
                            session.fsync(openWrite);
                        } catch (Throwable th3) {
                            try {
                                throw th3;
                            } catch (Throwable th4) {
                                CloseUtil.closeSuppressed(openWrite, th3);
                                throw th4;
                            }
                        }
                        openWrite.close();
                        // The result broadcast is limited to this package. The installer reports
                        // the outcome through it after commit, not through this call's return
                        // value.
                        Intent intent = new Intent(context.getPackageName() + ".INSTALL_RESULT")
                                .setPackage(context.getPackageName());
                        intent.getClass();
                        // 33554432 is FLAG_MUTABLE, 0x8000000 is FLAG_UPDATE_CURRENT
                        session.commit(PendingIntent.getBroadcast(context, createSession, intent,
                                (sdkInt >= 31 ? 33554432 : 0) | 0x8000000).getIntentSender());
                    } catch (Throwable th5) {
                        try {
                            throw th5;
                        } catch (Throwable th6) {
                            CloseUtil.closeSuppressed(session, th5);
                            throw th6;
                        }
                    }
                    // The session is closed here only after commit succeeds; if an exception is
                    // thrown, the handler above closes it instead.
                    session.close();
                    break;
                case 1:
                    // Variant 1 passes the list through nested wrapped and mapped flows with two
                    // timeouts and error fallbacks. The outer mapping goes through the
                    // repository's account reference, and the collected list is returned.
                    List list = (List) this.receiver;
                    list.getClass();
                    return SequencesKt.toList(SequencesKt.take(new MappedSequence(
                            new FilteringSequence(
                                    new MappedSequence(
                                            SequencesKt.take(new FilteringSequence(new ItemSequence(list, (byte) 0), true, new ErrorFallback((byte) 12)), 500),
                                            new ErrorFallback((byte) 13), (byte) 5),
                                    false, new GestureBlock((byte) 8)),
                            new AccountReference(1, (ArchiveRepository) obj2, ArchiveRepository.class, "account",
                                    "account(Lcom/example/iptv/data/XtreamCredentials;)Ljava/lang/String;", 0, (byte) 1),
                            (byte) 1), 3));
                case 2:
                    ((VodSearchModel) this.receiver).requestLoad(((Category) obj2).name, false);
                    break;
                case 3:
                    // Variant 3 returns the mapper's result for the raw connection of the Room
                    // transaction it runs in. getClass only fails fast on null.
                    RawConnectionAccessor clockHolder = (RawConnectionAccessor) this.receiver;
                    clockHolder.getClass();
                    return ((ResponseMapper) obj2).invoke(((RawConnectionAccessor) clockHolder).getRawConnection());
                case 4:
                    // Variant 4 returns the largest catch-up day count among the channels, capped
                    // at 7. A channel without archive info counts as 0, and an empty list gives 0.
                    // For example, days 3, 10 and 0 give a maximum of 10, which is capped to 7.
                    Iterator it = ((List) this.receiver).iterator();
                    if (!it.hasNext()) {
                        return new Integer(0);
                    }
                    ChannelInfo channelInfo = (ChannelInfo) it.next();
                    ArchiveInfo b = ((LiveViewModel) obj2).container.cache.getCachedOffset(channelInfo);
                    int i = b != null ? b.days : 0;
                    Integer num = new Integer(i);
                    while (it.hasNext()) {
                        ChannelInfo channelInfo2 = (ChannelInfo) it.next();
                        ArchiveInfo b2 = ((LiveViewModel) obj2).container.cache.getCachedOffset(channelInfo2);
                        int i2 = b2 != null ? b2.days : 0;
                        Integer num2 = new Integer(i2);
                        // Only a strictly greater value replaces the current maximum, which leaves
                        // the returned number the same either way.
                        if (num.compareTo(num2) < 0) {
                            num = num2;
                        }
                    }
                    if (num != null) {
                        int intValue = num.intValue();
                        if (intValue > 7) {
                            intValue = 7;
                        }
                        return new Integer(intValue);
                    }
                    break;
                case 5:
                    // Variant 5 runs the blocking task on the current thread. A completion handler
                    // on the scope's job can interrupt it, and that interruption is turned into
                    // cancellation.
                    CoroutineContext coroutineContext = ((CoroutineScope) this.receiver).getCoroutineContext();
                    BlockingTask blockingTask = (BlockingTask) obj2;
                    try {
                        // keeps the InterruptedException handler below reachable
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleState interruptibleState = new InterruptibleState();
                        // The handler is registered on the job found in the scope's context before
                        // the task starts, and its handle is stored on the state object.
                        interruptibleState.cancelHandle = StateEntry.invokeOnCompletion(StateEntry.jobOf(coroutineContext), true, interruptibleState);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long stateOffset = InterruptibleState.STATE_OFFSET;
                            // A volatile read makes a state change written by the completion
                            // handler on another thread visible here. For state 0 a
                            // compare-and-swap from 0 to 0 is retried until it succeeds; states 2
                            // and 3 go straight to the task; any other value is reported as
                            // invalid.
                            int state = unsafe.getIntVolatile(interruptibleState, stateOffset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    InterruptibleState.invalidState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(interruptibleState, stateOffset, state, 0)) {
                                continue;
                            }
                            try {
                                // The task's return value becomes the body's result, and
                                // clearInterrupt runs whether the task returns or throws.
                                return blockingTask.compute();
                            } finally {
                                interruptibleState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // The interrupt becomes a CancellationException with the interrupt as its
                        // cause, so callers see cancellation instead of an interrupted thread.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                case 6:
                    // Variant 6 adds the binding as a lifecycle observer only when the lifecycle's
                    // state is at or after INITIALIZED in enum order. Otherwise it cancels the
                    // scope's job with no cause.
                    LifecycleCoroutineScopeImpl lifecycleBinding = (LifecycleCoroutineScopeImpl) obj2;
                    if (lifecycleBinding.getLifecycle$lifecycle_common().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycleBinding.getLifecycle$lifecycle_common().addObserver(lifecycleBinding);
                        break;
                    } else {
                        StateEntry.cancelJob(((CoroutineScope) this.receiver).getCoroutineContext(), null);
                        break;
                    }
                case 7:
                    // Variant 7 refreshes the schedule, passing false, only while the flag is
                    // true.
                    if (((Boolean) ((MutableState) obj2).getValue()).booleanValue()) {
                        ((LiveViewModel) this.receiver).refreshEpgSchedule(false);
                        break;
                    }
                    break;
                case 8:
                    // Variant 8 hands the playlist and its source's group layout to FlowHelper and
                    // returns its result.
                    return FlowHelper.of((PlaylistData) this.receiver, (LayoutMode) obj2);
                case 9:
                    // Variant 9 maps each group name to its channels. Each ref is resolved first
                    // by key and then by name; refs that resolve to nothing are dropped, and only
                    // the first channel for each number is kept. For example, ref A resolving by
                    // key to number 5, ref B resolving by name to number 5, and an unresolved ref
                    // C give just [A].
                    Iterable groups = ((Favorites) this.receiver).lists;
                    ChannelIndex catalogIndex = (ChannelIndex) obj2;
                    int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(groups, 10));
                    // The map keeps group order and starts with at least 16 slots. A later group
                    // with the same name replaces the earlier group's list.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);
                    for (FavoriteList catalogGroup : (Iterable<FavoriteList>) groups) {
                        String str = catalogGroup.name;
                        // Both lookup maps are fetched from their lazy holders for every group. A
                        // group with no refs still gets an empty list.
                        Map map = catalogIndex.byId;
                        Map map2 = catalogIndex.byName;
                        map.getClass();
                        map2.getClass();
                        Iterable<ChannelRef> iterable = catalogGroup.entries;
                        ArrayList arrayList = new ArrayList();
                        for (ChannelRef channelRef : iterable) {
                            ChannelInfo channelInfo3 = (ChannelInfo) map.get(channelRef.key);
                            if (channelInfo3 == null) {
                                channelInfo3 = (ChannelInfo) map2.get(channelRef.name);
                            }
                            if (channelInfo3 != null) {
                                arrayList.add(channelInfo3);
                            }
                        }
                        HashSet hashSet = new HashSet();
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj3 : arrayList) {
                            // HashSet.add returns false for a number already seen, so order is
                            // kept and later duplicates are dropped.
                            if (hashSet.add(((ChannelInfo) obj3).number)) {
                                arrayList2.add(obj3);
                            }
                        }
                        linkedHashMap.put(str, arrayList2);
                    }
                    return linkedHashMap;
                case 10:
                    // Variant 10 falls back to LIVE when the current mode is neither LIVE nor in
                    // the holder's allowed set. LIVE itself is never reset, even when it isn't in
                    // that set.
                    MutableState mutableState = (MutableState) obj2;
                    if (((PlaybackMode) mutableState.getValue()) != PlaybackMode.LIVE && !((SettingsHolder) this.receiver).allowed.contains((PlaybackMode) mutableState.getValue())) {
                        mutableState.setValue(PlaybackMode.LIVE);
                        break;
                    }
                    break;
                case 11:
                    // Variant 11 finishes the activity once the count is positive, and does
                    // nothing when the activity is null.
                    if (((Number) ((MutableState) obj2).getValue()).intValue() > 0) {
                        Activity activity = (Activity) this.receiver;
                        if (activity != null) {
                            activity.finish();
                            break;
                        }
                    }
                    break;
                case 12:
                    // Variant 12 sets the flag to false whenever the holder has pending entries,
                    // and leaves it unchanged when there are none.
                    if (!((TimerHolder) this.receiver).store.isEmpty()) {
                        ((MutableState) obj2).setValue(Boolean.FALSE);
                        break;
                    }
                    break;
                default:
                    // The default variant builds a ChannelCatalog from the config and the rows,
                    // converting each row to a ChannelInfo in the same order.
                    String str2 = ((CacheEntry) this.receiver).groups;
                    String str3 = ((CacheEntry) this.receiver).sourceId;
                    Iterable rows = (List) obj2;
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                    Iterator it3 = rows.iterator();
                    while (it3.hasNext()) {
                        ChannelRow channelRow = (ChannelRow) it3.next();
                        String str4 = channelRow.catchupType;
                        ArchiveInfo archiveInfo = null;
                        // Archive info is created only when the row names a catch-up type that
                        // matches one of ArchiveType's entries, and the first match in entry order
                        // wins. A null or unmatched type leaves the archive info null.
                        if (str4 != null) {
                            CatchupMode archiveType = null;
                            Iterator it4 = CatchupMode.getEntries().iterator();
                            while (it4.hasNext()) {
                                CatchupMode candidate = (CatchupMode) it4.next();
                                if (HandlerFactory.matches(candidate.name(), str4)) {
                                    archiveType = candidate;
                                    break;
                                }
                            }
                            if (archiveType != null) {
                                archiveInfo = new ArchiveInfo(archiveType, channelRow.catchupDays, channelRow.catchupSource);
                            }
                        }
                        arrayList3.add(new ChannelInfo(channelRow.key, channelRow.number, channelRow.name, channelRow.group, channelRow.logo, channelRow.url, channelRow.tvgId, channelRow.userAgent, channelRow.referrer, archiveInfo));
                    }
                    List groupNames;
                    // An empty groupsRaw gives no group names rather than one empty name;
                    // otherwise the string is split on the fixed one-character delimiter.
                    if (str2.length() == 0) {
                        groupNames = EmptyList.INSTANCE;
                    } else {
                        String[] delimiters = {"\u001f"};
                        String delimiter = delimiters[0];
                        if (delimiter.length() <= 0) {
                            // an empty delimiter splits by the ranges the delimiter matcher yields
                            List delimiterList = Arrays.asList(delimiters);
                            delimiterList.getClass();
                            MappedSequence ranges = new MappedSequence(str2, new SharedLambda(delimiterList, (byte) 20));
                            SequenceIterable rangeIterable = new SequenceIterable(ranges, (byte) 1);
                            ArrayList parts = new ArrayList(CollectionsKt.collectionSizeOrDefault(rangeIterable, 10));
                            Iterator iterator = rangeIterable.iterator();
                            while (true) {
                                MappedSequenceIterator rangeIterator = (MappedSequenceIterator) iterator;
                                if (!rangeIterator.hasNext()) {
                                    break;
                                }
                                IntProgression range = (IntRange) rangeIterator.next();
                                range.getClass();
                                parts.add(str2.subSequence(range.getFirst(), range.getLast() + 1).toString());
                            }
                            groupNames = parts;
                        } else {
                            groupNames = StringUtils.split(str2, delimiter);
                        }
                    }
                    String str5 = ((CacheEntry) this.receiver).epgUrl;
                    int i3 = ((CacheEntry) this.receiver).skippedMovies;
                    int i4 = ((CacheEntry) this.receiver).skippedSeries;
                    boolean z = ((CacheEntry) this.receiver).guessed;
                    long j = ((CacheEntry) this.receiver).loadedAt;
                    // Title, page, limit, enabled flag and timestamp are copied unchanged from the
                    // config.
                    return new PlaylistData(str3, arrayList3, groupNames, str5, i3, i4, z, j, 512);
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Every throwable leaves unchanged, including checked ones such as I/O errors from the
            // install session.
            throw rethrow(error);
        }
    }

    /**
     * Used by the variants whose receiver comes from create; the receiver stays null until create
     * assigns it.
     */
    public SuspendingInstallTask(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.argument = obj;
    }

    public SuspendingInstallTask(Continuation continuation, ResponseMapper responseMapper) {
        super(2, continuation);
        this.variant = 3;
        this.argument = responseMapper;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
