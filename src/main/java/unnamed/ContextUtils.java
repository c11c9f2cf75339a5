/*
 * View tree helpers: the parent of a view, or the view tree's disjoint parent for a view that
 * lives outside its parent's hierarchy.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.core.viewtree.ViewTree;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static ViewParent getParentView(View view) {
        return ViewTree.getParentOrViewTreeDisjointParent(view);
    }
}
