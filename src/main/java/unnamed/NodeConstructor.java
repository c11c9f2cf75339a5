/*
 * The layout node's constructor as the search bar passes it to createNode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeConstructor implements Function0<Object> {
    public final Function0<?> factory;

    public NodeConstructor(Function0<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
