/*
 * One event sent to each listener of a set: media3's ListenerSet.Event.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

public interface ListenerEvent extends ListenerSet.Event {
}
