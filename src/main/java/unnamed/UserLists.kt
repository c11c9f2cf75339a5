/*
 * The user's own video-on-demand lists of one category, kept in the preferences as JSON: the saved
 * list under vod_list:<category> or series_list:<category> (newest first), and the watch history
 * under vod_history:<category> or series_history:<category>. An entry that no longer reads is
 * left out.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.serialization.builtins.ListSerializer

class UserLists(@JvmField val prefs: SharedPreferences) {
    fun savedList(type: ContentType, categoryId: String): List<StreamInfo> =
        read(key(type, "_list:", categoryId)) { AppJson.json.decodeFromString(ListSerializer(StreamInfo.serializer()), it) }

    fun history(type: ContentType, categoryId: String): List<SearchItem> =
        read(key(type, "_history:", categoryId)) { AppJson.json.decodeFromString(ListSerializer(SearchItem.serializer()), it) }

    private fun key(type: ContentType, kind: String, categoryId: String) =
        (if (type == ContentType.MOVIE) "vod" else "series") + kind + categoryId

    private fun <T> read(key: String, decode: (String) -> List<T>): List<T> {
        val text = prefs.getString(key, null) ?: return emptyList()
        return try {
            decode(text)
        } catch (_: IllegalArgumentException) {
            emptyList()
        }
    }
}
