/*
 * Holds two helpers: a pointer-input body that keeps a PointerTracker on one pressed pointer, and
 * a sequence over a view and all of its descendants.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.core.view.descendants

// Follows the pressed pointer until all pointers are released.
fun trackPrimaryPointer(tracker: PointerTracker): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false)
    tracker.pointerId = down.id
    tracker.position = down.position
    while (true) {
        val pressed = awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
        // Keeps the tracked id while that pointer stays pressed; once it lifts, tracking moves to
        // the first other pressed pointer, so a two-finger drag continues after the first finger
        // leaves.
        val change = pressed.firstOrNull { it.id == tracker.pointerId } ?: pressed.firstOrNull()
        if (change != null) {
            tracker.pointerId = change.id
            tracker.position = change.position
        }
        if (pressed.isEmpty()) {
            // PointerId -1 marks that no pointer is tracked once every pointer is up.
            tracker.pointerId = PointerId(-1L)
            break
        }
    }
}

/**
 * Yields the view itself first, then its descendants when it is a ViewGroup.
 */
fun viewTree(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}
