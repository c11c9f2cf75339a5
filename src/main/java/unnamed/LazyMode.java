/*
 * The thread-safety modes of Kotlin's lazy values, as the copied library classes name them.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class LazyMode {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    private LazyMode() {
    }
}
