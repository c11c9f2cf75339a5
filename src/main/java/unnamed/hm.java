/*
 * The box scope the card bodies align children in (a): a aligns a modifier's element in the box
 * (Compose's own box scope).
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

public final class hm {
    public static final hm a = new hm();

    private hm() {
    }

    public mv1 a(Modifier modifier, pj alignment) {
        return mv1.wrap(BoxScopeInstance.INSTANCE.align(modifier, alignment.alignment));
    }
}
