/*
 * A handle that removeFromHeap takes out of its heap for good. It is kotlinx.coroutines'
 * DisposableHandle: dispose calls removeFromHeap.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface Disposable extends DisposableHandle {
    void removeFromHeap();

    @Override
    default void dispose() {
        removeFromHeap();
    }
}
