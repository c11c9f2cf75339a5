/*
 * The channel capacity that flow operators use when none is given: the library's buffered
 * default.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;

public final class FlowDefaults {
    public static final int BUFFER_SETTING = Channel.BUFFERED;

    private FlowDefaults() {
    }
}
