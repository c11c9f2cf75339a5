/*
 * Immutable state holder covering source loading, the playlist and channels, favourites, search,
 * playback, archive, parental lock, layout and reminders. New snapshots come from copy$default,
 * which keeps each field whose mask bit is set and takes the passed value otherwise. The
 * constructor also derives lockedGroups from the parental settings, and isChannelLocked reads that
 * set. equals, hashCode and toString cover the 33 constructor fields but not lockedGroups, which
 * follows from parental, unlocked and unlockedGroups.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class LiveUiState {
    public final List<ChannelInfo> channels;
    public final boolean checkingSources;
    public final boolean fullScreenRequest;
    public final Map vodCategories;
    public final boolean loadingPlaylist;
    public final boolean loadingSources;
    public final LayoutMode layout;
    public final boolean offline;
    public final Favorites favorites;
    /**
     * Nullable; equals, hashCode and toString all handle a missing count.
     */
    public final Integer accountPlaylistCount;
    public final PlaylistData playlist;
    public final String playerError;
    /**
     * Must be non-null, because the constructor reads its enabled flag and groups.
     */
    public final ParentalControl parental;
    public final Set favoriteKeys;
    public final FitMode fit;
    public final ChannelInfo playing;
    /**
     * Nullable; a null value adds 0 to the hash.
     */
    public final ReminderState reminderDue;
    public final String searchQuery;
    public final ChannelFilter filter;
    /**
     * Derived in the constructor, never passed in, so it is absent from copy$default, equals,
     * hashCode and toString.
     */
    public final Set lockedGroups;
    public final Archive archive;
    /**
     * Compared with == in equals, so two distinct but equal instances make states unequal.
     */
    public final ProgrammeSearchState programmeSearch;
    public final List<RecentChannel> recent;
    public final String tvName;
    public final String tvUuid;
    public final List programmeHits;
    public final boolean sourcesError;
    public final List sources;
    /**
     * Stored and compared, but the lockedGroups calculation in the constructor does not read it.
     */
    public final boolean perGroupUnlock;
    /**
     * Must be non-null whenever parental control is enabled and unlocked is false, because
     * removeAll is called with it.
     */
    public final Set unlockedGroups;
    public final PlaylistErrorState playlistError;
    public final SourceInfo source;
    /**
     * When true, lockedGroups is empty regardless of the parental groups.
     */
    public final boolean unlocked;
    public final Map<String, List<ChannelInfo>> favoriteChannels;
    /** The favourite lists as the favourite picker (ShowListContent) lists them; follows favorites. */
    public final GroupList groupList;
    public static final int STABILITY;

    static {
        LayoutMode.Companion layoutModeCompanion = LayoutMode.Companion;
        ParentalControl.Companion parentalControlCompanion = ParentalControl.Companion;
        Favorites.Companion favoritesCompanion = Favorites.Companion;
        STABILITY = 8;
    }

    /**
     * Bit n of i (n from 0 to 31) set means keeping the n-th constructor field from liveUiState;
     * bit 0 of i2 does the same for fullScreenRequest. For example, to change only searchQuery
     * (bit 18, value 262144), pass i = -1 ^ 262144 and i2 = 1. The new searchQuery is then taken
     * from str3, and every other argument is ignored.
     */
    public static LiveUiState copy$default(LiveUiState liveUiState, boolean z, boolean z2, boolean z3, List list, String str, String str2, Integer num, boolean z4, SourceInfo channelSource, boolean z5, PlaylistErrorState playlistErrorState, PlaylistData playlistData, ChannelFilter channelSearchRequest, List list2, Favorites favorites, Map map, Set keySet, List list3, String str3, ChannelInfo channelInfo, String str4, Archive archive, List list4, ProgrammeSearchState programmeSearchState, FitMode fitMode, ParentalControl parentalControl, boolean z6, Set set, boolean z7, LayoutMode layoutMode, Map map2, ReminderState reminderState, boolean z8, int i, int i2) {
        boolean z10 = (i & 1) != 0 ? liveUiState.loadingSources : z;
        boolean z11 = (i & 2) != 0 ? liveUiState.sourcesError : z2;
        boolean z12 = (i & 4) != 0 ? liveUiState.offline : z3;
        List list7 = (i & 8) != 0 ? liveUiState.sources : list;
        String str6 = (i & 16) != 0 ? liveUiState.tvName : str;
        String str7 = (i & 32) != 0 ? liveUiState.tvUuid : str2;
        Integer num2 = (i & 64) != 0 ? liveUiState.accountPlaylistCount : num;
        boolean z13 = (i & 128) != 0 ? liveUiState.checkingSources : z4;
        SourceInfo channelSource2 = (i & 256) != 0 ? liveUiState.source : channelSource;
        boolean z14 = (i & 512) != 0 ? liveUiState.loadingPlaylist : z5;
        PlaylistErrorState playlistErrorState2 = (i & 1024) != 0 ? liveUiState.playlistError : playlistErrorState;
        PlaylistData playlistData2 = (i & 2048) != 0 ? liveUiState.playlist : playlistData;
        ChannelFilter channelSearchRequest3 = (i & 4096) != 0 ? liveUiState.filter : channelSearchRequest;
        List list8 = (i & 8192) != 0 ? liveUiState.channels : list2;
        Favorites favorites2 = (i & 16384) != 0 ? liveUiState.favorites : favorites;
        Map map6 = (i & 32768) != 0 ? liveUiState.favoriteChannels : map;
        Set keySet3 = (i & 65536) != 0 ? liveUiState.favoriteKeys : keySet;
        List list9 = (i & 131072) != 0 ? liveUiState.recent : list3;
        String str8 = (i & 262144) != 0 ? liveUiState.searchQuery : str3;
        ChannelInfo channelInfo2 = (i & 524288) != 0 ? liveUiState.playing : channelInfo;
        String str9 = (i & 1048576) != 0 ? liveUiState.playerError : str4;
        Archive archive2 = (i & 2097152) != 0 ? liveUiState.archive : archive;
        List list10 = (i & 4194304) != 0 ? liveUiState.programmeHits : list4;
        ProgrammeSearchState programmeSearchState2 = (i & 8388608) != 0 ? liveUiState.programmeSearch : programmeSearchState;
        FitMode fitMode3 = (i & 16777216) != 0 ? liveUiState.fit : fitMode;
        ParentalControl parentalControl3 = (i & 33554432) != 0 ? liveUiState.parental : parentalControl;
        boolean z15 = (i & 67108864) != 0 ? liveUiState.unlocked : z6;
        Set set3 = (i & 134217728) != 0 ? liveUiState.unlockedGroups : set;
        boolean z16 = (i & 268435456) != 0 ? liveUiState.perGroupUnlock : z7;
        LayoutMode layoutMode2 = (i & 536870912) != 0 ? liveUiState.layout : layoutMode;
        Map map7 = (i & 1073741824) != 0 ? liveUiState.vodCategories : map2;
        // Integer.MIN_VALUE is bit 31, the last bit of the first mask, so the 33rd field needs the
        // second mask.
        ReminderState reminderState2 = (i & Integer.MIN_VALUE) != 0 ? liveUiState.reminderDue : reminderState;
        boolean z17 = (i2 & 1) != 0 ? liveUiState.fullScreenRequest : z8;
        FitMode fitMode4 = fitMode3;
        return new LiveUiState(z10, z11, z12, list7, str6, str7, num2, z13, channelSource2, z14, playlistErrorState2, playlistData2, channelSearchRequest3, list8, favorites2, map6, keySet3, list9, str8, channelInfo2, str9, archive2, list10, programmeSearchState2, fitMode4, parentalControl3, z15, set3, z16, layoutMode2, map7, reminderState2, z17);
    }

    /**
     * Stores all 33 fields, then derives lockedGroups. Because it reads them, parentalControl must
     * already be valid at this point.
     */
    public LiveUiState(boolean z, boolean z2, boolean z3, List list, String str, String str2, Integer num, boolean z4, SourceInfo channelSource, boolean z5, PlaylistErrorState playlistErrorState, PlaylistData playlistData, ChannelFilter channelSearchRequest, List list2, Favorites favorites, Map map, Set keySet, List list3, String str3, ChannelInfo channelInfo, String str4, Archive archive, List list4, ProgrammeSearchState programmeSearchState, FitMode fitMode, ParentalControl parentalControl, boolean z6, Set set, boolean z7, LayoutMode layoutMode, Map map2, ReminderState reminderState, boolean z8) {
        this.loadingSources = z;
        this.sourcesError = z2;
        this.offline = z3;
        this.sources = list;
        this.tvName = str;
        this.tvUuid = str2;
        this.accountPlaylistCount = num;
        this.checkingSources = z4;
        this.source = channelSource;
        this.loadingPlaylist = z5;
        this.playlistError = playlistErrorState;
        this.playlist = playlistData;
        this.filter = channelSearchRequest;
        this.channels = list2;
        this.favorites = favorites;
        this.favoriteChannels = map;
        this.favoriteKeys = keySet;
        this.groupList = new GroupList(favorites.lists);
        this.recent = list3;
        this.searchQuery = str3;
        this.playing = channelInfo;
        this.playerError = str4;
        this.archive = archive;
        this.programmeHits = list4;
        this.programmeSearch = programmeSearchState;
        this.fit = fitMode;
        this.parental = parentalControl;
        this.unlocked = z6;
        this.unlockedGroups = set;
        this.perGroupUnlock = z7;
        this.layout = layoutMode;
        this.vodCategories = map2;
        this.reminderDue = reminderState;
        this.fullScreenRequest = z8;
        // Groups under parental control that have not been unlocked individually
        Set locked;
        // If the parental groups are {A, B, C} and unlockedGroups is {B}, lockedGroups becomes {A,
        // C}. When parental control is off or unlocked is true, lockedGroups is EmptySet.INSTANCE
        // instead.
        if (parentalControl.enabled && !z6) {
            HashSet hashSet = CollectionUtils.toHashSet(parentalControl.locks);
            locked = hashSet;
            hashSet.removeAll(set);
        } else {
            locked = EmptySet.INSTANCE;
        }
        this.lockedGroups = locked;
    }

    /**
     * Checks the channel's group against lockedGroups, so whenever that set is empty no channel is
     * reported as locked.
     */
    public final boolean isChannelLocked(ChannelInfo channelInfo) {
        return this.lockedGroups.contains(channelInfo.group);
    }

    /**
     * Fields that may be null go through HandlerFactory.equal; all others are compared with equals
     * directly and so must be non-null. The exceptions are programmeSearch and fit, which are
     * compared by identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveUiState)) {
            return false;
        }
        LiveUiState liveUiState = (LiveUiState) obj;
        return this.loadingSources == liveUiState.loadingSources && this.sourcesError == liveUiState.sourcesError && this.offline == liveUiState.offline && this.sources.equals(liveUiState.sources) && HandlerFactory.areEqual(this.tvName, liveUiState.tvName) && HandlerFactory.areEqual(this.tvUuid, liveUiState.tvUuid) && HandlerFactory.areEqual(this.accountPlaylistCount, liveUiState.accountPlaylistCount) && this.checkingSources == liveUiState.checkingSources && HandlerFactory.areEqual(this.source, liveUiState.source) && this.loadingPlaylist == liveUiState.loadingPlaylist && HandlerFactory.areEqual(this.playlistError, liveUiState.playlistError) && HandlerFactory.areEqual(this.playlist, liveUiState.playlist) && this.filter.equals(liveUiState.filter) && this.channels.equals(liveUiState.channels) && this.favorites.equals(liveUiState.favorites) && this.favoriteChannels.equals(liveUiState.favoriteChannels) && this.favoriteKeys.equals(liveUiState.favoriteKeys) && this.recent.equals(liveUiState.recent) && this.searchQuery.equals(liveUiState.searchQuery) && HandlerFactory.areEqual(this.playing, liveUiState.playing) && HandlerFactory.areEqual(this.playerError, liveUiState.playerError) && HandlerFactory.areEqual(this.archive, liveUiState.archive) && this.programmeHits.equals(liveUiState.programmeHits) && this.programmeSearch == liveUiState.programmeSearch && this.fit == liveUiState.fit && this.parental.equals(liveUiState.parental) && this.unlocked == liveUiState.unlocked && this.unlockedGroups.equals(liveUiState.unlockedGroups) && this.perGroupUnlock == liveUiState.perGroupUnlock && this.layout.equals(liveUiState.layout) && this.vodCategories.equals(liveUiState.vodCategories) && HandlerFactory.areEqual(this.reminderDue, liveUiState.reminderDue) && this.fullScreenRequest == liveUiState.fullScreenRequest;
    }

    /**
     * Folds the same fields as equals, in constructor order, multiplying the running value by 31
     * before adding the next one; a null field adds 0, so equal states hash equally.
     */
    @Override
    public final int hashCode() {
        // For example, loadingSources true starts the fold at 1231 * 31 = 38161.
        int combineList = HashCombiner.combineList(HashCombiner.combineBoolean(HashCombiner.combineBoolean(Boolean.hashCode(this.loadingSources) * 31, 31, this.sourcesError), 31, this.offline), 31, this.sources);
        String str = this.tvName;
        // Stays 0 unless reminderDue is present, matching the null-as-0 rule used for the other
        // nullable fields.
        int i = 0;
        int hashCode = (combineList + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.tvUuid;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.accountPlaylistCount;
        int combineBoolean2 = HashCombiner.combineBoolean((hashCode2 + (num == null ? 0 : num.hashCode())) * 31, 31, this.checkingSources);
        SourceInfo channelSource = this.source;
        int combineBoolean3 = HashCombiner.combineBoolean((combineBoolean2 + (channelSource == null ? 0 : channelSource.hashCode())) * 31, 31, this.loadingPlaylist);
        PlaylistErrorState playlistErrorState = this.playlistError;
        int hashCode3 = (combineBoolean3 + (playlistErrorState == null ? 0 : playlistErrorState.hashCode())) * 31;
        PlaylistData playlistData = this.playlist;
        int hashCode4 = (hashCode3 + (playlistData == null ? 0 : playlistData.hashCode())) * 31;
        int combineList2 = HashCombiner.combineList((this.filter.hashCode() + hashCode4) * 31, 31, this.channels);
        int hashCode5 = (this.favorites.hashCode() + combineList2) * 31;
        int hashCode6 = (this.favoriteChannels.hashCode() + hashCode5) * 31;
        int combineString = HashCombiner.combineString(HashCombiner.combineList((this.favoriteKeys.hashCode() + hashCode6) * 31, 31, this.recent), 31, this.searchQuery);
        ChannelInfo channelInfo = this.playing;
        int hashCode7 = (combineString + (channelInfo == null ? 0 : channelInfo.hashCode())) * 31;
        String str3 = this.playerError;
        int hashCode8 = (hashCode7 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Archive archive2 = this.archive;
        int combineList3 = HashCombiner.combineList((hashCode8 + (archive2 == null ? 0 : archive2.hashCode())) * 31, 31, this.programmeHits);
        int hashCode9 = (this.programmeSearch.hashCode() + combineList3) * 31;
        int hashCode10 = (this.fit.hashCode() + hashCode9) * 31;
        int combineBoolean4 = HashCombiner.combineBoolean((this.parental.hashCode() + hashCode10) * 31, 31, this.unlocked);
        int combineBoolean5 = HashCombiner.combineBoolean((this.unlockedGroups.hashCode() + combineBoolean4) * 31, 31, this.perGroupUnlock);
        int hashCode11 = (this.layout.hashCode() + combineBoolean5) * 31;
        int hashCode12 = (this.vodCategories.hashCode() + hashCode11) * 31;
        ReminderState reminderState = this.reminderDue;
        if (reminderState != null) {
            i = reminderState.hashCode();
        }
        // fullScreenRequest is added last without a further multiply by 31.
        return Boolean.hashCode(this.fullScreenRequest) + ((hashCode12 + i) * 31);
    }

    /**
     * Prints the fields in constructor order under the label LiveUi; lockedGroups is not printed.
     */
    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("LiveUi(loadingSources=");
        m.append(this.loadingSources);
        m.append(", sourcesError=");
        m.append(this.sourcesError);
        m.append(", offline=");
        m.append(this.offline);
        m.append(", sources=");
        m.append(this.sources);
        m.append(", tvName=");
        // appendFields is given tvName, the tvUuid label and value, and the accountPlaylistCount
        // label, so the value appended next follows that label.
        HashCombiner.appendFields(m, this.tvName, ", tvUuid=", this.tvUuid, ", accountPlaylistCount=");
        m.append(this.accountPlaylistCount);
        m.append(", checkingSources=");
        m.append(this.checkingSources);
        m.append(", source=");
        m.append(this.source);
        m.append(", loadingPlaylist=");
        m.append(this.loadingPlaylist);
        m.append(", playlistError=");
        m.append(this.playlistError);
        m.append(", playlist=");
        m.append(this.playlist);
        m.append(", filter=");
        m.append(this.filter);
        m.append(", channels=");
        m.append(this.channels);
        m.append(", favorites=");
        m.append(this.favorites);
        m.append(", favoriteChannels=");
        m.append(this.favoriteChannels);
        m.append(", favoriteKeys=");
        m.append(this.favoriteKeys);
        m.append(", recent=");
        m.append(this.recent);
        m.append(", searchQuery=");
        m.append(this.searchQuery);
        m.append(", playing=");
        m.append(this.playing);
        m.append(", playerError=");
        m.append(this.playerError);
        m.append(", archive=");
        m.append(this.archive);
        m.append(", programmeHits=");
        m.append(this.programmeHits);
        m.append(", programmeSearch=");
        m.append(this.programmeSearch);
        m.append(", fit=");
        m.append(this.fit);
        m.append(", parental=");
        m.append(this.parental);
        m.append(", unlocked=");
        m.append(this.unlocked);
        m.append(", unlockedGroups=");
        m.append(this.unlockedGroups);
        m.append(", perGroupUnlock=");
        m.append(this.perGroupUnlock);
        m.append(", layout=");
        m.append(this.layout);
        m.append(", vodCategories=");
        m.append(this.vodCategories);
        m.append(", reminderDue=");
        m.append(this.reminderDue);
        m.append(", fullScreenRequest=");
        m.append(this.fullScreenRequest);
        m.append(")");
        return m.toString();
    }
}
