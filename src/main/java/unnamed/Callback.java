/*
 * A callback without arguments (a click or focus action) as the app's composables take it; it is
 * a Function0, so it goes straight into library calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback extends Function0<Object> {
}
