/*
 * The layout node's modifier setter as the screen bodies hold it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ModifierSetterKey extends Function2<Object, Object, Unit> {
}
