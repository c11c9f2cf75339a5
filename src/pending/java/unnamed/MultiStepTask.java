/*
 * Runs one of four actions, using five untyped slots whose meaning depends on the kind byte. Kind
 * 0 forwards the slots to a Dispatcher. Kind 1 retargets a float animation held by a StateHolder,
 * rebuilding it when the converter or label changes. Kind 2 either switches to LIVE mode or
 * restores the window, depending on a fullscreen flag. Any other kind selects and plays a channel.
 */
package unnamed;

import java.util.Iterator;

public final class MultiStepTask implements Action {
    /**
     * Kinds 0, 1 and 2 have their own cases, and every other value runs the channel-selection
     * branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public MultiStepTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Dispatcher) this.first).dispatch((Action) this.second, (DispatchContext) this.third, (DispatchTarget) this.fourth, (DispatchCallback) this.fifth);
                return unitValue;
            case 1: {
                StateHolder stateHolder = (StateHolder) this.first;
                Float target = (Float) this.second;
                ConverterType converter = ModifierExtensions.floatConverter;
                MotionSpec spec = (MotionSpec) this.third;
                Float threshold = (Float) this.fourth;
                String label = (String) this.fifth;
                ValueSlots current = stateHolder.animation;
                SnapshotState activeState = stateHolder.activeState;
                boolean wasRunning = false;
                boolean changed;
                // The existing animation is kept only when it uses the same float converter and an
                // equal label. Otherwise it is rebuilt from the previous tracked value, and the
                // old running flag is remembered in wasRunning.
                if ((ConverterType) current.second == converter && HandlerFactory.areEqual((String) current.third, label)) {
                    changed = false;
                } else {
                    ValueSlots previous = stateHolder.animation;
                    SnapshotState running = (SnapshotState) previous.fifth;
                    TrackedState previousState = (TrackedState) previous.fourth;
                    wasRunning = ((Boolean) running.getValue()).booleanValue();
                    ValueSlots replacement = stateHolder.animation = new ValueSlots(previousState.valueState.getValue(), converter, threshold, label);
                    // The active state pointer moves to the new tracked state only if it pointed
                    // at the replaced one.
                    if ((StateValue) activeState.getValue() == previousState) {
                        activeState.setValue((TrackedState) replacement.fourth);
                    }
                    changed = true;
                }
                // A target differing from the value in the animation's sixth slot also marks a
                // change, even when the animation was kept.
                if (!target.equals(((SnapshotState) stateHolder.animation.sixth).getValue())) {
                    if (!wasRunning) {
                        ((Boolean) ((SnapshotState) stateHolder.animation.fifth).getValue()).booleanValue();
                    }
                    changed = true;
                }
                // A spring spec is copied with the new visibility threshold, keeping its damping,
                // only when a threshold is given and differs. Other spec types pass through
                // unchanged.
                if (threshold != null && (spec instanceof SpringLikeSpec)) {
                    SpringLikeSpec springSpec = (SpringLikeSpec) spec;
                    if (!HandlerFactory.areEqual(springSpec.visibilityThreshold, threshold)) {
                        float damping = springSpec.damping;
                        spec = new SpringLikeSpec(damping, threshold);
                    }
                }
                // On any change the previous job is cancelled first. A new job is launched only
                // when the current value still differs from the target. For example, a label
                // change whose value already equals the target cancels the old job and starts
                // nothing.
                if (changed) {
                    TaskJob job = stateHolder.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    if (!HandlerFactory.areEqual(((SnapshotState) stateHolder.animation.sixth).getValue(), target)) {
                        stateHolder.job = CoroutineSupport.launch(stateHolder.scope, null, new SuspendTask2(stateHolder, target, spec, null, (byte) 1), 1);
                    }
                }
                return unitValue;
            }
            case 2: {
                ResponseMapper onModeChange = (ResponseMapper) this.first;
                StateValue isFullscreen = (MutableStateValue) this.second;
                TaskScope scope = (TaskScope) this.third;
                MediaPlayerHandle player = (MediaPlayerHandle) this.fourth;
                WindowControl view = (WindowControl) this.fifth;
                // When fullscreen, the callback receives PlaybackMode.LIVE. Otherwise
                // CoroutineTask kind 0 is launched for the player and the window is restored, with
                // any failure from the restore ignored.
                if ((Boolean) isFullscreen.getValue()) {
                    onModeChange.transform(PlaybackMode.LIVE);
                } else {
                    CoroutineSupport.launch(scope, null, new CoroutineTask(player, null, (byte) 0), 3);
                    try {
                        WindowControl.restore(view);
                    } catch (Throwable unused) {
                    }
                }
                return unitValue;
            }
            default: {
                Channel channel = (Channel) this.first;
                LiveViewModel liveViewModel = (LiveViewModel) this.second;
                MutableStateValue adapter = (MutableStateValue) this.third;
                StateValue stateFlow = (MutableStateValue) this.fourth;
                MutableStateValue selectedChannel = (MutableStateValue) this.fifth;
                // The adapter value is cleared before the lookup and selection.
                adapter.setValue(null);
                Iterator it = ((LiveUiState) stateFlow.getValue()).channels.iterator();
                int i3 = 0;
                // Finds the first channel in the state list with the same id, giving -1 when none
                // matches. A missing channel is then stored with index 0.
                while (true) {
                    if (!it.hasNext()) {
                        i3 = -1;
                        break;
                    }
                    if (((Channel) it.next()).id == channel.id) {
                        break;
                    }
                    i3++;
                }
                Integer index = i3 >= 0 ? i3 : 0;
                selectedChannel.setValue(new SelectedChannel(channel, index));
                // Playback uses the clicked channel's own URL and title with the flag true,
                // whether or not it was found in the list.
                liveViewModel.playChannel(channel.streamUrl, channel.title, true);
                return unitValue;
            }
        }
    }
}
