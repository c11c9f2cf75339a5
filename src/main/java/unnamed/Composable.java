/*
 * A lazy list's row content as the app's list bodies (ShowListContent) build it: Compose's
 * composable lambda under a fixed key over the row body block.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class Composable {
    public final ComposableLambda lambda;

    public Composable(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
