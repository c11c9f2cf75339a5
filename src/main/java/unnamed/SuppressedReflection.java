/*
 * Throwable.getSuppressed looked up by reflection, for platforms where it may be missing; null
 * when the lookup fails.
 */
package unnamed;

import java.lang.reflect.Method;

public final class SuppressedReflection {
    public static final Method getSuppressedMethod = find();

    private SuppressedReflection() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("getSuppressed");
        } catch (Throwable th) {
            return null;
        }
    }
}
