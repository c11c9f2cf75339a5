/*
 * A channel's programme on now and the one after it, as the guide's cards show them.
 */
package unnamed

class NowNextState(@JvmField val now: EpgEvent?, @JvmField val next: EpgEvent?) {
    companion object {
        /** The programme on at time and the next one starting after it, from a channel's guide. */
        @JvmStatic
        fun of(programmes: List<EpgEvent>, time: Long): NowNextState {
            val sorted = programmes.sortedBy { it.start }
            val now = sorted.firstOrNull { it.start <= time && time < it.end }
            val next = sorted.firstOrNull { it.start >= (now?.end ?: time) }
            return NowNextState(now, next)
        }
    }
}
