/*
 * What the guide's header row shows: the label of the channels listed and the guide's time window
 * (startMs to endMs), which the header formats through the screen's time-range function.
 */
package unnamed

class ChannelPanelState(@JvmField val label: String, @JvmField val startMs: Long, @JvmField val endMs: Long)
