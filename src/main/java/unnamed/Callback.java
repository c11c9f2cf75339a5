/*
 * A no-argument action (a key's press) as the search bar passes it: it goes wherever Kotlin's
 * Function0 is taken.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback extends Function0<Object> {
}
