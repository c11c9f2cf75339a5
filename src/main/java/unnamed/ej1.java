/*
 * One event sent to each listener of a media3 ListenerSet, its invoke passed on to a.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

public interface ej1 extends ListenerSet.Event {
    void a(Object listener);

    @Override
    default void invoke(Object listener) {
        a(listener);
    }
}
