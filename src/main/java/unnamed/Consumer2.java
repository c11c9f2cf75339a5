/*
 * A one-argument function as the search bar passes it (the key handler taking a query edit, a
 * canvas's draw block): it goes wherever Kotlin's Function1 is taken.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Consumer2 extends Function1<Object, Object> {
}
