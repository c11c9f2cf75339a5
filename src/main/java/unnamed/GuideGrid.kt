/*
 * The guide grid for the view model's channels: GuideTimelineRenderer composed in the space it is
 * given, its window starting at the half hour before now and as long as its timeline's width
 * shows, its marker at now (moved every 30 s, which also redraws the rows with the programmes
 * loaded since). The rows in view ask the view model for their programmes, 200 ms after they
 * settle, from an hour before now to an hour after the window (collectVisibleChannelsSuspend).
 * Selecting a row plays its channel.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.delay

@Composable
fun GuideGrid(viewModel: LiveViewModel, modifier: Modifier = Modifier) {
    val state by viewModel.uiState.collectAsState()
    val now = remember { mutableStateOf(System.currentTimeMillis()) }
    val clock = remember { Clock(TimeUtils.floorToHalfHour(now.value)) }
    val zone = remember { Zone() }
    val session = remember { SearchSession(LazyListState()) }
    val timeFormat = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    val onClick = remember(viewModel) {
        object : ResponseMapper {
            override fun apply(value: Any?): Any? {
                viewModel.selectChannel(value as ChannelInfo)
                return kotlin.Unit
            }
        }
    }
    val channels = state.channels
    val endTime = clock.startMillis() + TimeUtils.millisFor(zone.width)
    LaunchedEffect(now) {
        while (true) {
            delay(30_000L)
            now.value = System.currentTimeMillis()
        }
    }
    LaunchedEffect(channels, endTime) {
        clock.collectVisibleChannelsSuspend(session.listState, viewModel, endTime, channels)
    }
    BoxWithConstraints(modifier) {
        val renderer = GuideTimelineRenderer(
            zone, clock, now, endTime, timeFormat, session, channels, null, viewModel, null, state.searchQuery,
            null, onClick, state.playing, true, null, null, clock.startMillis(), zone, clock, endTime,
        )
        renderer.invoke(ItemScope(constraints, LocalDensity.current), Composer.of(currentComposer), 0)
    }
}
