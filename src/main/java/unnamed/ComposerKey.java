/*
 * The factory of a layout node, as the app's Java composables pass it to createNode: invoke builds
 * the node through Compose's own constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposerKey implements Function0<Object> {
    public final Function0<?> factory;

    public ComposerKey(Function0<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
