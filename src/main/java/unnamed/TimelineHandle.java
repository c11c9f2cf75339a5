/*
 * The timeline a position record refers to: media3's Timeline.
 */
package unnamed;

import androidx.media3.common.Timeline;

public abstract class TimelineHandle extends Timeline {
}
