/*
 * Playback steps the live view model launches. Kind 13 restarts a live channel after a playback
 * error: it waits three seconds and, if the channel is still the one playing, selects it again.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class StartPlaybackAction(
    private val owner: LiveViewModel,
    private val channel: ChannelInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            13 -> {
                delay(3_000L)
                if (owner.uiState.value.playing?.uid == channel.uid) owner.selectChannel(channel, true, false)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
