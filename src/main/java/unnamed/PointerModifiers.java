/*
 * Appends a pointer-input handler element to a modifier chain, and keeps a shared atomic id
 * counter that starts at zero.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PointerModifiers {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static Modifier2 withPointerInput(Modifier2 modifier, Consumer2 handler) {
        return modifier.then(new HandlerElement(handler, false));
    }

    /** Attaches a pointer-input handler that restarts when the key changes. */
    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler);
    }
}
