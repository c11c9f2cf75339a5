/*
 * The receiver of an unbound function reference: Kotlin's own marker for it, so that all unbound
 * references' receivers compare equal.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;

public final class NoReceiver {
    public static final Object INSTANCE = CallableReference.NO_RECEIVER;

    private NoReceiver() {
    }
}
