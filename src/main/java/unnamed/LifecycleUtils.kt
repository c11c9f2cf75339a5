/*
 * Lifecycle helpers for the app's Java classes: a view model's coroutine scope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object LifecycleUtils {
    @JvmStatic
    fun viewModelScope(model: ViewModel): CoroutineScope = model.viewModelScope
}
