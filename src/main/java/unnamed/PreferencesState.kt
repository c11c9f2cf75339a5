/*
 * The app's preferences as a flow: state holds a snapshot of every value and gets a new one each
 * time a value changes, so screens that depend on settings can recompute.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PreferencesState(private val prefs: SharedPreferences) {
    private val values = MutableStateFlow<Map<String, Any?>>(prefs.all.toMap())
    val state: StateFlow<Map<String, Any?>> = values.asStateFlow()

    // SharedPreferences holds its listeners weakly, so this one is kept in a field.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, _ ->
        values.value = changed.all.toMap()
    }

    init {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }
}
