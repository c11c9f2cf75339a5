/*
 * The programme on air at a given time among a channel's programmes.
 */
package unnamed

class ProgrammeWindow(@JvmField val current: EpgEvent?)

fun programmeWindow(time: Long, programmes: List<EpgEvent>): ProgrammeWindow =
    ProgrammeWindow(programmes.firstOrNull { it.start <= time && it.end > time })
