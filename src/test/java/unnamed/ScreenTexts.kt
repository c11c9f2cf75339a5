/*
 * The semantics nodes and texts the composed screens under a view show, for the screen tests.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

fun nodes(root: View): List<SemanticsNode> {
    // Laid out and drawn (into one pixel) at the screenshots' size first, as a screenshot is, so that
    // Compose lays out what changed and lazy lists have composed the items they show.
    root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1280, 720)
    root.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    val found = ArrayList<SemanticsNode>()
    fun walk(view: View) {
        // Not the deactivated nodes: a lazy list keeps the items it no longer shows for reuse.
        if (view is RootForTest) found.addAll(view.semanticsOwner.getAllSemanticsNodes(true).filter { !it.layoutInfo.isDeactivated })
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
    return found
}

fun texts(root: View): List<String> = nodes(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
