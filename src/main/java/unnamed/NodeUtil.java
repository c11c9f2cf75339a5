/*
 * Helpers of the copied library nodes: a Kotlin lazy value computed once by the initializer, under
 * the given thread-safety mode.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class NodeUtil {
    private NodeUtil() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
