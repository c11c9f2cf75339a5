/*
 * A lazy layout's item content: item scope, index, composer and changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ComposeFunction4 extends Function4<Object, Object, Object, Object, Object> {
}
