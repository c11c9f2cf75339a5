/*
 * Pointer input handler for the player surface. Each invocation builds a gesture lambda over the
 * player and the three clock states, plus a state-change lambda over the state holder, and runs
 * both through GestureDetectors.detectGestures.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlayerPointerHandler implements PointerInputEventHandler {
    public final ExoPlayer player;
    public final Clock seekState;
    public final Clock dragState;
    public final Clock tapState;
    public final MutableState stateHolder;

    public PlayerPointerHandler(ExoPlayer player, Clock seekState, Clock dragState, Clock tapState, MutableState stateHolder) {
        this.player = player;
        this.seekState = seekState;
        this.dragState = dragState;
        this.tapState = tapState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        PointerGestureLambda gesture = new PointerGestureLambda(scope, player, seekState, this.dragState, tapState, (byte) 4);
        StateChangeLambda stateChange = new StateChangeLambda(stateHolder, (byte) 19);
        Object result = GestureDetectors.detectGestures(scope, gesture, null, stateChange, continuation, 6);
        // Passes the suspension marker through so the coroutine resumes later; any other result
        // finishes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
