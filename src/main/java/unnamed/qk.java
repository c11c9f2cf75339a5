/*
 * Small no-argument lambdas of the app's lazy layout body, by kind: 3 reads the current item
 * provider from the state that always holds the latest provider function, and gives the provider.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class qk implements dt0 {
    public final Object target;
    public final byte kind;

    public qk(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind != 3) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return ((Function0) ((State) target).getValue()).invoke();
    }
}
