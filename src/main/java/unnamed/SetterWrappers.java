/*
 * Node setters under the types the search bar holds them in: EmptyMarker2 (measure policy, locals,
 * key hash) and Dispatch2 (modifier). Each sets the value on the node through Compose's own setter,
 * a RememberHolder as the map it holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SetterWrappers {
    private SetterWrappers() {
    }

    @SuppressWarnings("unchecked")
    static Unit set(Function2 setter, Object node, Object value) {
        setter.invoke(node, value instanceof RememberHolder ? ((RememberHolder) value).inner
                : value instanceof LocalMap ? ((LocalMap) value).inner : value);
        return Unit.INSTANCE;
    }
}
