/*
 * What a video-on-demand screen of one source and kind shows: whether it is loading or failed, the
 * visible categories and the entries loaded per category, the recent and saved lists, the selected
 * entry and its details, and how many categories are hidden and how many pinned ones are shown.
 */
package unnamed

data class VodUiState(
    val loading: Boolean,
    val failed: Boolean,
    val visible: List<CategoryInfo>,
    val entries: Map<String, List<StreamInfo>>,
    val recent: List<SearchItem>,
    val saved: List<StreamInfo>,
    val selected: StreamInfo?,
    val details: VodDetails?,
    val count: Int,
    val pinned: Int,
)
