/*
 * The scope of a box's content, as the app's card bodies receive it: Compose's BoxScope.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;

public interface kx extends BoxScope {
}
