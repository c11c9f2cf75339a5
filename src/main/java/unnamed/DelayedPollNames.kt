/*
 * Names DelayedPollLoop uses for the pointer input library: a change's time (its uptime in
 * milliseconds), the scope's view configuration, and the next pressed pointer (awaitFirstDown;
 * DelayedPollLoop polls from inside the pointer input scope's own coroutine, so the restricted call
 * runs there).
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

val PointerInputChange.timeMillis: Long
    get() = uptimeMillis

fun AwaitPointerEventScope.configuration(): ViewConfiguration = viewConfiguration

@Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
suspend fun awaitNextChange(scope: AwaitPointerEventScope): PointerInputChange = scope.awaitFirstDown()
