/*
 * A node whose focus properties come from the Android View hosting it; hasFocusable counts only
 * while k.x is set.
 */
package unnamed;

import android.view.View;

public final class FocusableSemanticsNode extends lv1 implements jq0 {
    // Mirrors the hosting view's focus state into the given focus properties.
    @Override
    public final void P(fq0 properties) {
        boolean canFocus;
        View view = g50.t(this);
        if (k.x) {
            canFocus = g50.t(this).hasFocusable();
        } else {
            canFocus = false;
        }
        properties.b(canFocus);
        View findFocus = view.findFocus();
        // e is skipped when nothing in the view holds focus.
        if (findFocus != null) {
            properties.e(yp0.a(findFocus, view));
        }
    }
}
