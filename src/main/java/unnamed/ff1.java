/*
 * A lazy layout's measure policy (policy): given the lazy measure scope and the packed
 * constraints, it measures and places the visible items and gives the measure result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ff1 {
    public final Function2 policy;

    public ff1(Function2 policy) {
        this.policy = policy;
    }
}
