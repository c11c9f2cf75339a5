/*
 * The live view model's parental and layout work under the names SetGroupHiddenTask reads: the
 * source (SourceRef), the PIN's outcome (SaveResult, a LoginResult), the task that saves a new PIN
 * on the TV service (SavePinTask, run through verifyLogin's mapping by runPinAction), the
 * container (services), the layout answer of a hide (applyResult), the playing channel (current,
 * channelName), the live playlist (catalog), the video-on-demand groups per type (groupsByType,
 * the state's vodCategories), the locked groups, the new-PIN parental state
 * (ParentalState.copyWith: a PIN is set, so the lock is on) and the session that an unauthorized
 * answer ends.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

typealias SourceRef = SourceInfo

typealias SaveResult = LoginResult

/**
 * Saves a new parental PIN on the TV service; currentPin null when none is given. lockSuggested is
 * the caller's own business (SetGroupHiddenTask locks the suggested groups afterwards): the PIN
 * call takes only the new PIN and the current one.
 */
class SavePinTask(
    private val viewModel: LiveViewModel,
    private val pin: String,
    @Suppress("UNUSED_PARAMETER") lockSuggested: Boolean,
    private val currentPin: String?,
) : ApiCall {
    override suspend fun execute() {
        viewModel.container.api.setParentalPin(pin, currentPin)
    }
}

object ParentalState {
    /** The settings with the lock on; the locks are kept when bit 2 of defaults is set. */
    @JvmStatic
    fun copyWith(parental: ParentalControl, locks: List<String>?, defaults: Int): ParentalControl =
        parental.copy(enabled = true, locks = if (defaults and 2 != 0 || locks == null) parental.locks else locks)
}

val LiveViewModel.services: Repositories get() = container

/** Runs a PIN call and maps its failure as verifyLogin does (429 LIMIT, other 4xx WRONG, else OFFLINE). */
suspend fun LiveViewModel.runPinAction(call: ApiCall): Any = verifyLogin(call)

/** Applies the group layout a hide answered with, as the layout sync does. */
suspend fun LiveViewModel.applyResult(source: SourceRef, result: Any?) {
    val settings = apiJson.decodeFromJsonElement(LayoutMode.serializer(), result as JsonElement)
    applyGroupSettings(source, settings)
}

/** Stops the playing channel, whose group has just been hidden. */
fun LiveViewModel.clearCurrent() = stopChannel()

/** Saves the locked groups through saveParentalLocks. */
suspend fun LiveViewModel.lockGroups(source: SourceRef, groups: List<String>) {
    saveParentalLocks(source, ArrayList(groups))
}

val LiveUiState.current: ChannelInfo? get() = playing

val ChannelInfo.channelName: String get() = name

val LiveUiState.catalog: PlaylistData? get() = playlist

/**
 * The video-on-demand group names per type: the live state's vodCategories (which the view model
 * names groupChannels and empties when the source changes).
 */
@Suppress("UNCHECKED_CAST")
val LiveUiState.groupsByType: Map<ContentType, List<String>> get() = vodCategories as Map<ContentType, List<String>>

val ParentalControl.lockedGroups: List<String> get() = locks

