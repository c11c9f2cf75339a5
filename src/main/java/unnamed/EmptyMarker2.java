/*
 * A layout node setter (measure policy, composition locals or key hash) as the search bar holds it:
 * it sets through Compose's own setter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyMarker2 implements Function2<Object, Object, Unit>, Setter, SetterKey, NodeSetter {
    public final Function2 setter;

    public EmptyMarker2(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        return SetterWrappers.set(setter, node, value);
    }
}
