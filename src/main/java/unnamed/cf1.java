/*
 * Makes the composable content of each lazy layout item, keeping its saveable state in the
 * holder (factory, Compose's own item content factory).
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import kotlin.jvm.functions.Function0;

public final class cf1 {
    public final LazyLayoutItemContentFactory factory;

    @SuppressWarnings("unchecked")
    public cf1(cp2 holder, Function0 itemProvider) {
        this.factory = new LazyLayoutItemContentFactory(holder.holder, itemProvider);
    }
}
