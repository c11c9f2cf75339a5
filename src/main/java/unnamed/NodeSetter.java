/*
 * A layout node setter (measure policy, composition locals or key hash) as the favourite picker
 * (ComposableContent) holds it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, Unit> {
}
