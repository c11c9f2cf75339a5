/*
 * Three shared pointer-input handlers, chosen by the type byte, that differ only in the block
 * passed to GestureDetector.detect along with the scope and continuation. invoke returns the
 * suspension marker while detection is suspended and Unit once it completes, following the usual
 * suspend-function convention.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendingPointerHandler implements PointerInputEventHandler {
    public final byte type;
    public static final SuspendingPointerHandler TapHandler = new SuspendingPointerHandler((byte) 0);
    public static final SuspendingPointerHandler DragHandler = new SuspendingPointerHandler((byte) 1);
    public static final SuspendingPointerHandler PanHandler = new SuspendingPointerHandler((byte) 2);

    public SuspendingPointerHandler(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (b) {
            case 0:
                // getClass fails fast on a null continuation before detection starts.
                continuation.getClass();
                Object detect = GestureDetector.detect(pointerInputScope, null, null, new TapBlock((byte) 15), continuation, 7);
                // Any result other than the suspension marker is replaced by Unit.
                return detect == coroutineSingletons ? detect : unit;
            case 1:
                continuation.getClass();
                Object detect2 = GestureDetector.detect(pointerInputScope, null, null, new GestureBlock((byte) 14), continuation, 7);
                return detect2 == coroutineSingletons ? detect2 : unit;
            default:
                continuation.getClass();
                Object detect3 = GestureDetector.detect(pointerInputScope, null, null, new GestureBlock((byte) 20), continuation, 7);
                return detect3 == coroutineSingletons ? detect3 : unit;
        }
    }
}
