/*
 * Flow helpers through kotlinx.coroutines: a read-only view of a MutableStateFlow.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ModifierCache {
    private ModifierCache() {
    }

    public static StateFlow toReadOnly(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }
}
