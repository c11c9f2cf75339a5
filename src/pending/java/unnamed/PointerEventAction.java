/*
 * A pointer-input handler whose mode chooses the gesture routine that runs the block. Mode 0
 * passes a z83 wrapper to the scope's G0. Modes 1 and 2 call u53.d with different wrappers. Any
 * other mode calls a81.z with a w63 filter. Each routine suspends through the given continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerEventAction implements PointerInputEventHandler {

    public final byte mode;

    public final ky1 block;

    /**
     * The first argument is ignored; this constructor always selects mode 1.
     */
    public PointerEventAction(ky1 ignored, ky1 block) {
        this.mode = 1;
        this.block = block;
    }

    public PointerEventAction(ky1 block, byte mode) {
        this.mode = mode;
        this.block = block;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(he2 scope, c30 continuation) {
        byte b = this.mode;
        Object unit = gf3.a;
        t30 suspended = t30.COROUTINE_SUSPENDED;
        ky1 block = this.block;
        switch (b) {
            case 0:
                // Mode 0 assumes the scope is a w43, and the cast throws ClassCastException
                // otherwise.
                z83 handler = new z83(block, null);
                Object awaited = ((w43) scope).G0(handler, continuation);
                // Returning the COROUTINE_SUSPENDED marker tells the caller the work has not
                // finished. Any finished result is replaced by the unit value, and the other modes
                // follow the same rule.
                return awaited == suspended ? awaited : unit;
            case 1:
                rk action = new rk(block, (byte) 16);
                Object tapped = u53.d(scope, null, null, action, continuation, 6);
                return tapped == suspended ? tapped : unit;
            case 2:
                jl1 pressAction = new jl1(scope, block, (byte) 1);
                Object pressed = u53.d(scope, null, null, pressAction, continuation, 7);
                return pressed == suspended ? pressed : unit;
            default:
                w63 filter = new w63((byte) 7);
                e6 dragAction = new e6(scope, block, (byte) 24);
                Object dragged = a81.z(scope, null, filter, dragAction, continuation, 5);
                return dragged == suspended ? dragged : unit;
        }
    }
}
