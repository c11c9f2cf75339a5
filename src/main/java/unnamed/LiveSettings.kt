/*
 * What the live screen's settings panel shows besides the live state: the app's updater, whose
 * check the panel runs.
 */
package unnamed

class LiveSettings(@JvmField val uiState: UiState)
