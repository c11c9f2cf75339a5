/*
 * The live screen's remote keys: liveKeys remembers the states the key handler (KeyEventHandler)
 * reads and writes, mirrors the view model's state into the one it reads, zaps to the typed
 * channel number once no digit has come for 1.5 s, and returns the handler for the screen's
 * Modifier.onPreviewKeyEvent. The screen passes the states it shows or sets itself (the guide
 * flag, pickers, toast, typed number...); the others are remembered here.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
@Composable
fun liveKeys(
    viewModel: LiveViewModel,
    dialogHost: DialogHost = remember { DialogHost() },
    isLocked: MutableState<Boolean> = remember { mutableStateOf(false) },
    isOverlayVisible: MutableState<Boolean> = remember { mutableStateOf(false) },
    activeChannel: MutableState<ChannelInfo?> = remember { mutableStateOf(null) },
    searchQuery: MutableState<String?> = remember { mutableStateOf(null) },
    pendingVideo: MutableState<Any?> = remember { mutableStateOf(null) },
    isSubtitlePickerOpen: MutableState<Boolean> = remember { mutableStateOf(false) },
    isTrackPickerOpen: MutableState<Boolean> = remember { mutableStateOf(false) },
    lastSeekPosition: MutableState<Long?> = remember { mutableStateOf(null) },
    inputCount: IntHolder = remember { IntHolder(0) },
    channelNumberInput: MutableState<String> = remember { mutableStateOf("") },
    skipCounter: IntHolder = remember { IntHolder(0) },
    sheetState: MutableState<Boolean> = remember { mutableStateOf(false) },
    toastMessage: MutableState<String?> = remember { mutableStateOf(null) },
): (KeyEvent) -> Boolean {
    val context = LocalContext.current
    val uiState = remember(viewModel) { mutableStateOf(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it } }
    LaunchedEffect(viewModel, channelNumberInput) {
        snapshotFlow { channelNumberInput.value }.collectLatest { typed ->
            if (typed.isEmpty()) return@collectLatest
            delay(1500)
            viewModel.selectChannelNumber(typed.toInt())
            channelNumberInput.value = ""
        }
    }
    return remember(
        viewModel, context, dialogHost, isLocked, isOverlayVisible, activeChannel, searchQuery, pendingVideo,
        isSubtitlePickerOpen, isTrackPickerOpen, lastSeekPosition, inputCount, channelNumberInput, skipCounter,
        sheetState, toastMessage,
    ) {
        KeyEventHandler(
            dialogHost, viewModel, context, isLocked, isOverlayVisible, activeChannel, searchQuery, pendingVideo,
            uiState, isSubtitlePickerOpen, isTrackPickerOpen, lastSeekPosition, inputCount, channelNumberInput,
            skipCounter, sheetState, toastMessage,
        ) as (KeyEvent) -> Boolean
    }
}
