/*
 * Pushes a route onto the media browser's stack, by kind: 0 a category's list, 1 an entry's
 * details, 2 the search screen (its argument unused), 3 and 4 the details of an entry picked in the
 * search results or a category's list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StackPushAction implements ResponseMapper {
    public final RouteStack routes;
    public final byte kind;

    public StackPushAction(RouteStack routes, byte kind) {
        this.routes = routes;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object argument) {
        switch (kind) {
            case 0:
                routes.add(new CategoryRoute((Category) argument));
                break;
            case 2:
                routes.add(SearchRoute.INSTANCE);
                break;
            case 1:
            case 3:
            case 4:
                routes.add(new DetailRoute((StreamInfo) argument));
                break;
            default:
                throw new IllegalStateException("Unknown push kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
