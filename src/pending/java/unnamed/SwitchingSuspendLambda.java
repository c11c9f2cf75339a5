/*
 * Runs one of many small no-argument tasks against the receiver stored by FunctionReferenceImpl,
 * with the kind byte choosing which. The tasks include turning on content capture for a view,
 * scheduling token refreshes, and launching view-model coroutines. Others flush pending focus
 * events up the layout tree, request focus, check or reload live sources, tear down a connection
 * repository, and start, stop or restart playback timers. Every case except kinds 0 and 5 returns
 * UnitValue.INSTANCE. Any Throwable raised inside is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Build;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;

public final class SwitchingSuspendLambda extends FunctionReferenceImpl implements Action {
    /**
     * Selects the branch of invoke(). Kinds 0 to 18 have their own cases, and any other value
     * falls through to default, which stops the PlaybackTimers receiver.
     */
    public final byte kind;

    /**
     * Passes the arity, receiver, owner class, name, signature and flags straight to the
     * superclass and keeps only the kind byte itself.
     */
    public SwitchingSuspendLambda(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    public SwitchingSuspendLambda(LiveViewModel liveViewModel, byte b) {
        // Kind 7 describes the reference as retryPlaylist and every other kind as checkSourcesNow.
        // The arity and flags are both 0.
        super(0, liveViewModel, LiveViewModel.class, b != 7 ? "checkSourcesNow" : "retryPlaylist", b != 7 ? "checkSourcesNow()V" : "retryPlaylist()V", 0);
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Wraps the whole switch so that any failure, checked or not, leaves through sneakyThrow.
        try {
            switch (this.kind) {
                case 0: {
                    ComposeOwnerView ownerView = (ComposeOwnerView) this.receiver;
                    ContentCaptureWrapper wrapper = null;
                    // On API 30 and above, capture is enabled before the session is looked up. API
                    // 29 only looks the session up, and below 29 the result stays null.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 30) {
                        ContentCaptureApi30.enableContentCapture(ownerView);
                    }
                    if (sdk >= 29) {
                        ContentCaptureSession session = ContentCaptureApi29.sessionOf(ownerView);
                        if (session != null) {
                            // A wrapper is built only when the view has a session, so null is also
                            // returned on API 29 and above when no session exists.
                            wrapper = new ContentCaptureWrapper(session, ownerView, (byte) 8);
                        }
                    }
                    return wrapper;
                }
                // Kinds 1 and 2 do the same thing: both ask the TokenRefresher to schedule a
                // refresh.
                case 1:
                    ((TokenRefresher) this.receiver).scheduleRefresh();
                    return UnitValue.INSTANCE;
                case 2:
                    ((TokenRefresher) this.receiver).scheduleRefresh();
                    return UnitValue.INSTANCE;
                case 3: {
                    TaskViewModel taskViewModel = (TaskViewModel) this.receiver;
                    // Starts ViewModelJob kind 7 in the view model's scope and returns at once
                    // without waiting for it.
                    CoroutineSupport.launch(ReadingContextEntry.viewModelScope(taskViewModel), null, new ViewModelJob(taskViewModel, null, (byte) 7), 3);
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
                    // Drains the invalidator's two pending sets. Target nodes may be invalidated,
                    // and event nodes each receive one focus event before both sets are cleared.
                    NodeSet targetNodes = invalidator.targetNodes;
                    NodeSet eventNodes = invalidator.eventNodes;
                    FocusOwnerState owner = invalidator.owner;
                    FocusTarget activeTarget = owner.activeTarget();
                    FocusStateKind inactive = FocusStateKind.Inactive;
                    if (activeTarget == null) {
                        // Without an active target every pending event node becomes inactive.
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        // Each metadata long packs eight one-byte slot markers for elements at
                        // index group*8+slot. Scanning runs from group 0 up to index length-2.
                        // Empty metadata of length 1 or less gives a negative lastGroup, and the
                        // scan is skipped.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Skip groups that hold no occupied slot.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every group before lastGroup and 7 for lastGroup
                                    // itself. For example, with lastGroup 2, (0-2) gives ~(-2)=1
                                    // and 1>>>31=0, so 8 slots. At group 2, ~0 is -1 and
                                    // -1>>>31=1, so 7 slots.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A marker byte below 128 (high bit clear) is treated as
                                        // an occupied slot, and only those elements get the
                                        // Inactive event.
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        // Moves the next slot's marker byte into the low eight
                                        // bits.
                                        slots >>= 8;
                                    }
                                    // Only lastGroup has fewer than 8 slots, so this break ends
                                    // the scan after the final group.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeTarget.attached) {
                        // The active target is invalidated before its focus state is read on the
                        // next line, and only if it is pending in targetNodes.
                        if (targetNodes.contains(activeTarget)) {
                            activeTarget.invalidateFocus();
                        }
                        FocusStateKind activeState = activeTarget.focusState();
                        // Reports an illegal state when the target's node is detached, before the
                        // ancestor walk begins.
                        if (!activeTarget.node.attached) {
                            Errors.illegalState("visitAncestors called on an unattached node");
                        }
                        ModNode current = activeTarget.node;
                        UiLayoutNode layoutNode = NodeLookup.requireLayoutNode(activeTarget);
                        // Counts nodes with bit 0x400 seen while walking up from the active
                        // target. Event nodes met while the count is 0 or 1 receive the target's
                        // own state. Event nodes met after a second such node receive
                        // ActiveParent.
                        int focusTargetCount = 0;
                        // Walk up the ancestors and notify pending event nodes on the way.
                        while (layoutNode != null) {
                            // A layout node's chain is scanned only when its aggregate
                            // childKindSet has bit 0x400 or 0x1000. The inner loop then follows
                            // parent links from current until null.
                            if ((((ModNode) layoutNode.nodes.seventh).childKindSet & 0x1400) != 0) {
                                for (; current != null; current = current.parent) {
                                    int kindSet = current.kindSet;
                                    if ((kindSet & 0x1400) != 0) {
                                        if ((kindSet & 0x400) != 0) {
                                            focusTargetCount++;
                                        }
                                        if (current instanceof FocusEventNode && eventNodes.contains(current)) {
                                            if (focusTargetCount <= 1) {
                                                ((FocusEventNode) current).onFocusEvent(activeState);
                                            } else {
                                                ((FocusEventNode) current).onFocusEvent(FocusStateKind.ActiveParent);
                                            }
                                            // Removing the notified node keeps the later sweep
                                            // from sending it Inactive as well. Each event node
                                            // therefore gets exactly one event.
                                            eventNodes.remove(current);
                                        }
                                    }
                                }
                            }
                            // Steps to the parent layout node and restarts from its sixth slot. A
                            // missing parent or missing slots sets current to null and ends the
                            // outer loop.
                            layoutNode = layoutNode.parentNode();
                            ValueSlots nodes;
                            if (layoutNode != null && (nodes = layoutNode.nodes) != null) {
                                current = (TailNode) nodes.sixth;
                            } else {
                                current = null;
                            }
                        }
                        // Event nodes not reached above become inactive.
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Uses the same slot arithmetic as the sweep above: 8 slots
                                    // per group, 7 in the last, and markers below 128 treated as
                                    // occupied.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // Focus is cleared when no active target remains after the events, or when the
                    // root target reports Inactive.
                    if (owner.activeTarget() == null || owner.rootTarget.focusState() == inactive) {
                        owner.clearFocus();
                    }
                    // Both sets are emptied and scheduled is reset on every path, including the
                    // path with no active target.
                    targetNodes.clear();
                    eventNodes.clear();
                    invalidator.scheduled = false;
                    return UnitValue.INSTANCE;
                }
                case 5:
                    // Returns whatever requestFocus(7) gives, not the unit value.
                    return ((FocusHost) this.receiver).target.requestFocus(7);
                case 6: {
                    LiveViewModel liveViewModel = (LiveViewModel) this.receiver;
                    StateFlowImpl stateFlowImpl = liveViewModel.stateFlow;
                    // Works only when checkingSources is false. The compareAndSet loop retries
                    // with a copy of the latest state until no concurrent update intervenes.
                    // CoroutineTask kind 5 is launched only after that store succeeds.
                    if (!((LiveUiState) stateFlowImpl.getValue()).checkingSources) {
                        while (true) {
                            Object value = stateFlowImpl.getValue();
                            if (stateFlowImpl.compareAndSet(value, LiveUiState.copy((LiveUiState) value, false, false, false, null, null, null, null, true, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, null, null, false, -129, 1))) {
                                break;
                            }
                        }
                        CoroutineSupport.launch(ReadingContextEntry.viewModelScope(liveViewModel), null, new CoroutineTask(liveViewModel, null, (byte) 5), 3);
                    }
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    LiveViewModel liveViewModel2 = (LiveViewModel) this.receiver;
                    // Reloads the state's current source with the flag true. Nothing happens when
                    // the state holds no source.
                    StreamSource source = ((LiveUiState) liveViewModel2.stateFlow.getValue()).source;
                    if (source != null) {
                        LiveViewModel.loadSource(liveViewModel2, source, true, 4);
                    }
                    return UnitValue.INSTANCE;
                }
                // Kinds 8 and 11 both reset the search state.
                case 8:
                    ((LiveViewModel) this.receiver).resetSearchState();
                    return UnitValue.INSTANCE;
                case 9:
                    ((RefreshScheduler) this.receiver).scheduleAfter(1800000L);
                    return UnitValue.INSTANCE;
                case 10:
                    ((RefreshScheduler) this.receiver).cancel();
                    return UnitValue.INSTANCE;
                case 11:
                    ((LiveViewModel) this.receiver).resetSearchState();
                    return UnitValue.INSTANCE;
                case 12: {
                    SessionHolder sessionHolder = (SessionHolder) this.receiver;
                    // Attaches null first, then drops both the current and pending references.
                    sessionHolder.attach(null);
                    sessionHolder.current = null;
                    sessionHolder.pending = null;
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    ConnectionRepository repository = (ConnectionRepository) this.receiver;
                    ManagedScope coroutineScope = repository.coroutineScope;
                    // An unset coroutineScope is reported through throwUninitialized. The throw
                    // null after it ends this branch.
                    if (coroutineScope == null) {
                        HandlerFactory.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    // Order matters here: the scope is cancelled first, then the repository is
                    // released, then the connection handle is closed, and the stream connection is
                    // closed last.
                    ModifierExtensions.cancel(coroutineScope, null);
                    repository.release();
                    XtreamCatalogIndex xtreamCatalogIndex = repository.connectionManager;
                    if (xtreamCatalogIndex == null) {
                        HandlerFactory.throwUninitialized("connectionManager");
                        throw null;
                    }
                    ((ConnectionHandle) xtreamCatalogIndex.flowState).close();
                    // The stream connection may be null and is closed only when present. The
                    // handle above is closed without a check.
                    Closeable streamConnection = (StreamConnection) xtreamCatalogIndex.stateFlow;
                    if (streamConnection != null) {
                        streamConnection.close();
                    }
                    return UnitValue.INSTANCE;
                }
                // Timer kinds map as follows: 14 and 18 start, 15, 17 and every unlisted kind
                // stop, and 16 restarts.
                case 14:
                    ((PlaybackTimers) this.receiver).start();
                    return UnitValue.INSTANCE;
                case 15:
                    ((PlaybackTimers) this.receiver).stop();
                    return UnitValue.INSTANCE;
                case 16:
                    ((PlaybackTimers) this.receiver).restart();
                    return UnitValue.INSTANCE;
                case 17:
                    ((PlaybackTimers) this.receiver).stop();
                    return UnitValue.INSTANCE;
                case 18:
                    ((PlaybackTimers) this.receiver).start();
                    return UnitValue.INSTANCE;
                default:
                    ((PlaybackTimers) this.receiver).stop();
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw statement is never reached with a
            // value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, since invoke() declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through without a
        // ClassCastException.
        throw (T) thrown;
    }
}
