/*
 * The guide's header row (lambda group gr, kind 3): the panel's label, which runs onPrimaryAction
 * when chosen, and the guide's time window formatted by formatTimeRange, which runs
 * onSecondaryAction when there is one.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Implements ft0, so a LazyListScope builder can take it wherever Kotlin's Function1 is expected.
 */
class gr(
    private val onPrimaryAction: dt0, private val onSecondaryAction: dt0?, private val channelPanelState: ChannelPanelState,
    private val channelSearchRequest: ChannelFilter, private val formatTimeRange: ft0, private val kind: Byte,
) : ft0 {
    /**
     * The value must be a LazyListScope, or the cast throws ClassCastException; each call adds
     * exactly two items.
     */
    override fun a(value: Any?): Any? {
        val scope = value as LazyListScope
        // Fixed keys keep each chip's item identity across recompositions; lazy lists reject
        // duplicate keys, so the two keys must differ.
        scope.item(key = "label") {
            Chip(channelPanelState.label) { onPrimaryAction.b() }
        }
        scope.item(key = "time") {
            // The formatter receives the whole panel state and its result is shown through
            // toString; with no secondary action, the chip stays clickable but does nothing.
            Chip(formatTimeRange.a(channelPanelState).toString()) { onSecondaryAction?.b() }
        }
        return kotlin.Unit
    }

    /**
     * Background comes before clickable and padding after it, so the padded area both shows the
     * tinted pill and takes clicks; 0x33 alpha is 51/255 white.
     */
    @androidx.compose.runtime.Composable
    private fun Chip(text: String, onClick: () -> Unit) {
        BasicText(
            text,
            Modifier.background(Color(0x33FFFFFF), RoundedCornerShape(10.dp)).clickable(onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 6.dp),
            style = TextStyle(color = Color.White, fontSize = 14.sp),
        )
    }
}
