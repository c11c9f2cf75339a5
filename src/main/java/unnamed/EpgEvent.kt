/*
 * A programme of a channel's guide: start and end in epoch milliseconds, title and description.
 */
package unnamed

class EpgEvent(
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val title: String,
    @JvmField val description: String?,
) {
    companion object {
        /** Earliest start first. */
        @JvmField val BY_START: Comparator<Any?> = compareBy { (it as EpgEvent).startTime }
    }
}
