/*
 * The message panel the full-screen notices use: a title, a body text and a slot for the panel's
 * actions, centred on the screen.
 */
package unnamed

import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SuspendFunctions {
    /** Clips the modifier's content along the scroll axis, as scrollable containers do. */
    @JvmStatic
    fun withClip(modifier: Modifier, orientation: Orientation): Modifier =
        modifier.clipScrollableContainer(orientation)

    @JvmStatic
    fun messagePanel(
        title: String,
        body: String,
        icon: Any?,
        actions: Function2<Composer, Int, Any?>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize().padding(48.dp), contentAlignment = Alignment.Center) {
                Column(
                    Modifier.widthIn(max = 640.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    if (icon is String) BasicText(icon, style = bodyStyle)
                    BasicText(title, style = titleStyle)
                    BasicText(body, style = bodyStyle)
                    if (actions != null) {
                        @Suppress("UNCHECKED_CAST")
                        val slot = actions as @Composable () -> Unit
                        slot()
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The flow's current value as state that follows the flow while the caller stays composed. */
    @JvmStatic
    fun collectState(flow: StateFlow<*>, composer: Composer): State<*> {
        val read: @Composable () -> State<*> = { flow.collectAsState() }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> State<*>).invoke(composer, 0)
    }
}
