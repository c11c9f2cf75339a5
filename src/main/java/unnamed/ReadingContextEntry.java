/*
 * The view model's coroutine scope for the app's Java code: viewModelScope is the scope the
 * lifecycle library keeps for a ViewModel, cancelled when the view model is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReadingContextEntry {
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
