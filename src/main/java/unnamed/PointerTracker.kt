/*
 * The pointer trackPrimaryPointer follows: its id (PointerId(-1) once every pointer is up) and its
 * last position.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

class PointerTracker {
    var pointerId: PointerId = PointerId(-1L)
    var position: Offset = Offset.Zero
}
