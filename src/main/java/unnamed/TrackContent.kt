/*
 * The items of one column of the track sheet: a card per option, marked when selected, that
 * chooses its option when pressed. The selected option of the first column with options takes
 * the sheet's focus requester, so focus starts there.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

class TrackContent(
    @JvmField val section: TrackSection,
    @JvmField val sectionIndex: Int,
    @JvmField val firstNonEmpty: Int,
    @JvmField val selected: Int,
    @JvmField val focusRequester: FocusRequester,
) : Function1<LazyListScope, kotlin.Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(section.options.size) { index ->
            val focused = sectionIndex == firstNonEmpty && index == selected
            ComponentsKt.InfoCard(
                section.options[index].toString(),
                { section.onSelect.invoke(index); kotlin.Unit },
                if (focused) Modifier.focusRequester(focusRequester) else Modifier,
                index == section.selectedIndex, true, false, null, currentComposer, 0, 0x40,
            )
        }
    }
}
