/*
 * A composable body of one parameter as the app's Java classes write it: invoke takes the
 * parameter, the composer and the change flags, so it goes wherever Kotlin's Function3 is taken
 * (a composable lambda's block).
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3<Object, Object, Object, Object> {
}
