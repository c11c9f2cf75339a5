/*
 * One child source's window in a playlist: its uid, the index of its first window in the outer
 * timeline, and the ids of the media periods created from it so far.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MediaWindow {
    public final Object uid;
    public final List mediaPeriodIds = new ArrayList();
    public int indexOffset;

    public MediaWindow(Object uid) {
        this.uid = uid;
    }
}
