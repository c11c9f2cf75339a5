/*
 * The heartbeat's state: idle, or reset and about to be scheduled again.
 */
package unnamed

enum class TokenState { EMPTY, RESET }

typealias ViewModelBase = androidx.lifecycle.ViewModel
