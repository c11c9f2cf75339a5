/*
 * LiveUiState as the view model's Kotlin reads and writes it: a constructor function and copy
 * with named arguments (a Java class takes neither), the group layout, group channels, pending
 * programme and player-open request under the names the view model gives them, the groups the
 * channel list hides (locked or hidden by the layout) and whether a channel is locked (its group,
 * or the channel itself, is locked).
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

private typealias LiveUiStateClass = LiveUiState

fun LiveUiState(
    loadingSources: Boolean, sourcesError: Boolean, offline: Boolean, sources: List<SourceInfo>,
    tvUuid: String?, tvName: String?, accountPlaylistCount: Int?, checkingSources: Boolean,
    source: SourceInfo?, loadingPlaylist: Boolean, playlistError: PlaylistErrorState?, playlist: PlaylistData?,
    filter: ChannelFilter, channels: List<ChannelInfo>, favorites: Favorites,
    favoriteChannels: Map<String, List<ChannelInfo>>, favoriteKeys: Set<String>, recent: List<RecentChannel>,
    searchQuery: String, playing: ChannelInfo?, playerError: String?, archive: Archive?,
    programmeHits: List<ProgrammeHit>, programmeSearch: ProgrammeSearchState, fit: FitMode,
    parental: ParentalControl, unlocked: Boolean, unlockedGroups: Set<String>, perGroupUnlock: Boolean,
    groupSettings: LayoutMode, groupChannels: Map<String, List<ChannelInfo>>, pendingProgramme: ReminderState?,
    openPlayer: Boolean,
): LiveUiState = LiveUiStateClass(
    loadingSources, sourcesError, offline, sources, tvName, tvUuid, accountPlaylistCount, checkingSources,
    source, loadingPlaylist, playlistError, playlist, filter, channels, favorites, favoriteChannels, favoriteKeys,
    recent, searchQuery, playing, playerError, archive, programmeHits, programmeSearch, fit, parental, unlocked,
    unlockedGroups, perGroupUnlock, groupSettings, groupChannels, pendingProgramme, openPlayer,
)

fun LiveUiState.copy(
    loadingSources: Boolean = this.loadingSources, sourcesError: Boolean = this.sourcesError,
    offline: Boolean = this.offline, sources: List<SourceInfo> = this.sources as List<SourceInfo>,
    tvUuid: String? = this.tvUuid, tvName: String? = this.tvName,
    accountPlaylistCount: Int? = this.accountPlaylistCount, checkingSources: Boolean = this.checkingSources,
    source: SourceInfo? = this.source, loadingPlaylist: Boolean = this.loadingPlaylist,
    playlistError: PlaylistErrorState? = this.playlistError, playlist: PlaylistData? = this.playlist,
    filter: ChannelFilter = this.filter, channels: List<ChannelInfo> = this.channels,
    favorites: Favorites = this.favorites, favoriteChannels: Map<String, List<ChannelInfo>> = this.favoriteChannels,
    favoriteKeys: Set<String> = this.favoriteKeys as Set<String>, recent: List<RecentChannel> = this.recent,
    searchQuery: String = this.searchQuery, playing: ChannelInfo? = this.playing,
    playerError: String? = this.playerError, archive: Archive? = this.archive,
    programmeHits: List<ProgrammeHit> = this.programmeHits as List<ProgrammeHit>,
    programmeSearch: ProgrammeSearchState = this.programmeSearch, fit: FitMode = this.fit,
    parental: ParentalControl = this.parental, unlocked: Boolean = this.unlocked,
    unlockedGroups: Set<String> = this.unlockedGroups as Set<String>, perGroupUnlock: Boolean = this.perGroupUnlock,
    groupSettings: LayoutMode = this.layout, groupChannels: Map<String, List<ChannelInfo>> = this.groupChannels,
    pendingProgramme: ReminderState? = this.reminderDue, openPlayer: Boolean = this.fullScreenRequest,
): LiveUiState = LiveUiState(
    loadingSources, sourcesError, offline, sources, tvUuid, tvName, accountPlaylistCount, checkingSources, source,
    loadingPlaylist, playlistError, playlist, filter, channels, favorites, favoriteChannels, favoriteKeys, recent,
    searchQuery, playing, playerError, archive, programmeHits, programmeSearch, fit, parental, unlocked,
    unlockedGroups, perGroupUnlock, groupSettings, groupChannels, pendingProgramme, openPlayer,
)

val LiveUiState.groupSettings: LayoutMode get() = layout

val LiveUiState.groupChannels: Map<String, List<ChannelInfo>> get() = vodCategories as Map<String, List<ChannelInfo>>

val LiveUiState.pendingProgramme: ReminderState? get() = reminderDue

val LiveUiState.openPlayer: Boolean get() = fullScreenRequest

val LiveUiState.hiddenGroups: Set<String> get() = (lockedGroups as Set<String>) + layout.hiddenGroups

fun LiveUiState.isLocked(channel: ChannelInfo): Boolean =
    isChannelLocked(channel) || (!unlocked && parental.enabled && "channel:${channel.id}" in parental.locks)

/*
 * The same fields under the names the playlist load (LoadChannelsSuspend) gives them: the
 * loading flag, its error, the shown playlist, recent channels, parental settings (preference),
 * the source's group layout (filter), the selected channel filter (selectedGroup) and the playing
 * channel.
 */
fun LiveUiState.copy(
    isLoading: Boolean = loadingPlaylist, error: PlaylistErrorState? = playlistError, content: PlaylistData? = playlist,
    recentChannels: List<RecentChannel> = recent, preference: ParentalControl = parental, filter: LayoutMode = layout,
): LiveUiState = copy(
    loadingPlaylist = isLoading, playlistError = error, playlist = content, recent = recentChannels,
    parental = preference, groupSettings = filter,
)

val LiveUiState.preference: ParentalControl get() = parental

val LiveUiState.selectedGroup: ChannelFilter get() = filter

val LiveUiState.currentChannel: ChannelInfo? get() = playing

fun LiveUiState.isRestricted(channel: ChannelInfo): Boolean = isLocked(channel)

/** The groups a channel search leaves out: hidden or locked ones. */
val LiveUiState.activeFilters: Set<String> get() = hiddenGroups

/** The channel filter and the channels it shows under the names the channel search gives them. */
fun LiveUiState.copy(searchRequest: ChannelFilter = filter, searchResults: List<ChannelInfo> = channels): LiveUiState =
    copy(filter = searchRequest, channels = searchResults)
