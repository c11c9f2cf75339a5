/*
 * A no-argument function as the app's Java lambda groups write it: b runs it, invoke calls b, so
 * it goes wherever Kotlin's Function0 is taken.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface dt0 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
