/*
 * A composable's restart scope as the guide composables fill it: d is the block recomposition runs
 * with the composer and the changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class pi2 {
    public Function2 d;
}
