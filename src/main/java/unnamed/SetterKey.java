/*
 * A layout node setter (measure policy, composition locals or key hash) as the screen bodies hold
 * it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface SetterKey extends Function2<Object, Object, Unit> {
}
