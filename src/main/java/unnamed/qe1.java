/*
 * The scope of one lazy list item, as the app's list bodies receive it: Compose's LazyItemScope.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

public interface qe1 extends LazyItemScope {
}
