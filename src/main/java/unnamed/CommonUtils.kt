/*
 * Shared helpers of the Java screens: null-safe equality, padding in dp, and the media browser's
 * category and series screens (VodScreens.kt).
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CommonUtils {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** Padding on each side; bits 1, 2, 4 and 8 of mask leave start, top, end and bottom at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic fun paddingAll(modifier: Modifier, allDp: Float): Modifier = modifier.padding(allDp.dp)

    @JvmStatic
    @Composable
    fun categoryScreen(viewModel: VodSearchModel, category: Category, state: CategoryState, openItem: (Any?) -> Unit) {
        CategoryScreen(viewModel, category, state, openItem)
    }

    @JvmStatic
    @Composable
    fun seriesDetailScreen(viewModel: VodSearchModel, item: StreamInfo, play: (Any?, Any?, Any?) -> Unit) {
        SeriesDetailScreen(viewModel, item, play)
    }

    /** The string resource id in the composition's resources. */
    @JvmStatic fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String = PlayerHelpersKt.getStringRes(id, composer)
}
